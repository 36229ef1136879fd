/*
 * Handles the click for StringFragment that encodes the source text as UTF-8 bytes into Base64 and
 * shows the result. Hiding the keyboard is best effort. Blank input sets an error and clears the
 * result. Otherwise the result panel is shown only after encoding succeeds.
 */
package app.fragments

import android.content.Context
import android.util.Base64
import android.view.View
import android.view.inputmethod.InputMethodManager

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

class EncodeTextClickListener(private val fragment: StringFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.apply {
                binding.apply {
                    try {
                        val focusedView = activity?.currentFocus
                        val token = focusedView?.windowToken
                        val imm =
                            (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)!!
                        imm.hideSoftInputFromWindow(token, 0)
                    } catch (ignored: Exception) {/* IGNORE */
                    }
                    // Hidden first, so a blank or failed attempt leaves no stale result on screen.
                    llResult.visibility = View.GONE
                    // Blank means null, empty or only whitespace, for example "   ".
                    if (edtSource.text.isNullOrBlank()) {
                        edtSource.error = "Something wrong!"
                        tvResult.text = ""
                    } else {
                        try {
                            tvResult.text = try {
                                // Base64.DEFAULT wraps lines at 76 characters and ends with a
                                // newline; for example "hi" becomes "aGk=" followed by a line
                                // break.
                                Base64.encodeToString(
                                    edtSource.text.toString().toByteArray(Charset.forName("UTF-8")),
                                    Base64.DEFAULT
                                )
                            } catch (e: UnsupportedEncodingException) {
                                "Not found"
                            }
                            llResult.visibility = View.VISIBLE
                        } catch (ex: Exception) {
                            // Any other failure returns the view to the same state as blank input.
                            edtSource.error = "Something wrong!"
                            tvResult.text = ""
                            llResult.visibility = View.GONE
                        }
                    }
                }

        }
    }
}
