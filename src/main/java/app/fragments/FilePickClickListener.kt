/*
 * Handles the click that hides the keyboard and opens a file chooser dialog. The dialog starts at
 * the fragment's current fileAsset and offers only common image extensions and txt. Choosing a
 * file stores its path in fileAsset and shows it in tvResultFilePath, where the encode and decode
 * listeners read it.
 */
package app.fragments

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.obsez.android.lib.filechooser.ChooserDialog
import com.santodev.base64encoderdecoder.R

class FilePickClickListener(private val fragment: ImagesFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.apply {
            try {
                val focusedView = activity?.currentFocus
                val token = focusedView?.windowToken
                val imm =
                    (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)!!
                imm.hideSoftInputFromWindow(token, 0)
            } catch (ignored: Exception) {/* IGNORE */
            }
            try {
                ChooserDialog(requireContext())
                    .withFilter(false, false, "jpg", "jpeg", "png", "gif", "webp", "svg", "bmp", "txt")
                    .withStartFile(fileAsset)
                    .withResources(
                        R.string.title_choose_file,
                        R.string.title_choose,
                        R.string.dialog_cancel
                    )
                    .withChosenListener { path, _ ->
                        fileAsset = path
                        // Once this label holds a real path, EncodeClickListener's "-" check no
                        // longer rejects the request.
                        binding.tvResultFilePath.text = path
                    }
                    .build()
                    .withNavigateUpTo { true }
                    .withNavigateTo { true }
                    .show()
            } catch (e: Exception) {
            }
        }

    }
}
