/*
 * On click, this listener plays the fragment's fade animation on the clicked view, hides the soft
 * keyboard, then copies the fragment's result text to the clipboard under the label Base64. With
 * no activity, the cast of null throws and the empty catch swallows it, so copying still happens.
 */
package app.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context.INPUT_METHOD_SERVICE
import android.view.View
import android.view.inputmethod.InputMethodManager

class CopyClickListener(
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

        // Copy the result onto the clipboard
        clipboard.setPrimaryClip(ClipData.newPlainText("Base64", fragment.binding.tvResult.text))
    }
}
