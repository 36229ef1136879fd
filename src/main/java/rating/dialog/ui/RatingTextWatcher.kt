/*
 * Ties an AlertDialog's positive button to the watched text, re-checked on every change. Paired
 * with ConfirmDialogShowListener, which disables the button on show, submitting needs at least one
 * typed character.
 */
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
        // Submit stays enabled while any text is left.
        positiveButton.isEnabled = !charSequence.isNullOrEmpty()
    }

    override fun afterTextChanged(editable: Editable?) {}
}
