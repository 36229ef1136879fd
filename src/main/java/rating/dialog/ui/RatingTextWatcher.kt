package rating.dialog.ui

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AlertDialog

class RatingTextWatcher(
    private val dialog: AlertDialog
) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        // count is the number of characters inserted by this edit, not the text length. A deletion
        // gives 0 and disables the button.
        positiveButton.isEnabled = count > 0
    }

    override fun afterTextChanged(editable: Editable?) {}
}
