/*
 * Decodes the fragment's source text from Base64 and shows it in the result panel, or puts an
 * error on the source field. The steps run in order: hide the keyboard, hide the result panel,
 * reject blank input, then decode. The decoded bytes become a String through Kotlin's
 * String(ByteArray), which reads them as UTF-8.
 */
package app.fragments

import android.content.Context.INPUT_METHOD_SERVICE
import android.util.Base64
import android.view.View
import android.view.inputmethod.InputMethodManager

class DecodeTextClickListener(val fragment: StringFragment) : View.OnClickListener {


    override fun onClick(v: View?) {
        // Hide the soft keyboard; failures are ignored
        try {
            (fragment.activity?.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                fragment.activity?.currentFocus?.windowToken,
                0
            )
        } catch (e: Exception) {
        }
        // The result panel is hidden first, so it only reappears after a successful decode.
        fragment.binding.llResult.visibility = View.GONE
        // Input that is empty or whitespace only is rejected before decoding.
        if (fragment.binding.edtSource.text!!.isBlank()) {
            // Clearing the result here means the copy button then copies empty text rather than an
            // earlier result.
            fragment.binding.edtSource.error = "Something wrong!"
            fragment.binding.tvResult.text = ""
        } else {

            // Malformed Base64 makes decode throw; the catch below shows the error and clears any
            // earlier result.
            try {
                // For example, "aGVsbG8=" decodes to the bytes of "hello". "aGVsb" has five
                // characters, which is not a valid Base64 length, so decode throws and the catch
                // runs.
                fragment.binding.tvResult.text =
                    String(Base64.decode(fragment.binding.edtSource.text.toString(), Base64.DEFAULT))
                fragment.binding.llResult.visibility = View.VISIBLE

            } catch (e: Exception) {
                fragment.binding.edtSource.error = "Something wrong!"
                fragment.binding.tvResult.text = ""
                fragment.binding.llResult.visibility = View.GONE
            }

        }
    }
}
