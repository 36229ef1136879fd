/*
 * Pastes the clipboard's first item into the string screen's source field when the paste icon is
 * tapped, after a short fade and after hiding the keyboard.
 */
package app.fragments

import android.content.ClipboardManager
import android.content.Context.INPUT_METHOD_SERVICE
import android.view.View
import android.view.inputmethod.InputMethodManager

class PasteClickListener(
    val fragment: StringFragment,
    val clipboard: ClipboardManager,
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        v.startAnimation(fragment.fadeAnimation)
        // Hide the soft keyboard; failures are ignored
        try {
            (fragment.activity?.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                fragment.activity?.currentFocus?.windowToken,
                0
            )
        } catch (e: Exception) {
        }

        // Paste the first clipboard item into the source field
        try {
            // A clipboard with no primary clip makes the !! throw. The catch swallows that, so the
            // source field then keeps its old text.
            fragment.binding.edtSource.setText(
                clipboard.primaryClip!!.getItemAt(0).text.toString()
            )

        } catch (e: Exception) {

        }


    }
}
