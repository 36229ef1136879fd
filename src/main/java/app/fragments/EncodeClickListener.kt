/*
 * Handles the click that encodes the image chosen in ImagesFragment into a Base64 file. After
 * clearing the status and hiding the keyboard as far as possible, it requires a parsable quality
 * value no greater than 100 and a file path label other than "-". It then calls
 * convertImageToBase64File with the activity, the fileAsset path, the compression name and the
 * quality text. A non-empty return string is shown as the result; an empty string or an exception
 * shows an "Encode failed" status with "-" as the result.
 */
package app.fragments

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import image.base64.convertImageToBase64File

class EncodeClickListener(private val fragment: ImagesFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.apply {
                binding.apply {
                    tvStatus.text = ""
                    textView1.text = ""
                    llResult.visibility = View.VISIBLE
                    try {
                        val focusedView = activity?.currentFocus
                        val token = focusedView?.windowToken
                        val imm =
                            (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)!!
                        imm.hideSoftInputFromWindow(token, 0)
                    } catch (ignored: Exception) {/* IGNORE */
                    }
                    try{
                        // Only the upper bound is checked, so "-5" passes on to the encoder, while
                        // "" or "abc" fails to parse and is reported as a quality error.
                        if (binding.edtQuality.text.toString().toInt() > 100) {
                            edtQuality.error = "0-100"
                            return
                        }
                    }catch(e:Exception){
                        edtQuality.error = "0-100"
                        return
                    }
                    try {
                        // Repeats the upper-bound check from the block above before the file path
                        // is tested.
                        if (binding.edtQuality.text.toString().toInt() > 100) {
                            edtQuality.error = "0-100"
                            return
                        }
                        // A path label equal to "-", compared ignoring case, is treated as no file
                        // chosen and stops the encode.
                        if (binding.tvResultFilePath.text.toString().equals("-", true)) {
                            tvResultFilePath.error = "File is empty!"
                            return
                        }
                    } catch (e: Exception) {
                        // The quality text has already parsed once by this point, yet any
                        // exception in this block is still reported on the quality field.
                        edtQuality.error = "0-100"
                        return
                    }
                    try {
                        val encoded =
                            convertImageToBase64File(
                                fragment.activity,
                                fileAsset,
                                spnCompression.selectedItem.toString(),
                                edtQuality.text.toString()
                            )
                        // An empty result string is shown as a failure, just like an exception.
                        if (encoded.isNotEmpty()) {
                            tvStatus.text = "Encode successfully"
                            textView1.text = encoded
                        } else {
                            tvStatus.text = "Encode failed"
                            textView1.text = "-"
                        }
                    } catch (ex: Exception) {
                        tvStatus.text = "Encode failed (${ex.message})"
                        textView1.text = "-"
                    }
                }
        }
    }
}
