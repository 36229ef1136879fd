/*
 * Handles the click that decodes the Base64 file chosen in ImagesFragment back into an image. It
 * clears the previous status, hides the keyboard and checks that the quality field is an integer
 * from 0 to 100. It then passes the activity, the fileAsset path, the selected compression name
 * and the quality text to convertBase64FileToImage, and shows either the returned string or a
 * failure message.
 */
package app.fragments

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import image.base64.convertBase64FileToImage

class DecodeClickListener(private val fragment: ImagesFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.apply {
            binding.apply {
                tvStatus.text = ""
                textView1.text = ""
                llResult.visibility = View.VISIBLE
                try {
                    val focusedView = activity?.currentFocus
                    val token = focusedView?.windowToken
                    // The !! turns a missing activity into an exception, which the catch swallows
                    // so that decoding still goes ahead.
                    val imm =
                        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)!!
                    imm.hideSoftInputFromWindow(token, 0)
                } catch (ignored: Exception) {/* IGNORE */
                }
                try {
                    // Text like "abc" or "" fails toInt and reaches the catch, while "150" or "-1"
                    // fails the range check; either way the field is marked and the click is
                    // abandoned.
                    if (binding.edtQuality.text.toString().toInt() > 100 || binding.edtQuality.text.toString()
                            .toInt() < 0
                    ) {
                        edtQuality.error = "0-100"
                        return
                    }
                } catch (e: Exception) {
                    edtQuality.error = "0-100"
                    return
                }
                try {
                    val decoded =
                        convertBase64FileToImage(
                            fragment.activity,
                            fileAsset,
                            spnCompression.selectedItem.toString(),
                            edtQuality.text.toString()
                        )
                    // An empty result counts as a failure, just as a thrown exception does.
                    if (decoded.isNotEmpty()) {
                        tvStatus.text = "Decode successfully"
                        textView1.text = decoded
                    } else {
                        tvStatus.text = "Decode failed"
                        textView1.text = "-"
                    }
                } catch (ex: Exception) {
                    tvStatus.text = "Decode failed (${ex.message})"
                    textView1.text = "-"
                }

            }
        }
    }
}
