/*
 * Builds the Base64 image screen and lets the user reset it. onCreateView inflates the binding,
 * sets the action-bar title, loads ads into the two ad views and passes this fragment to the
 * select, encode and decode click listeners. Those listeners reach back into the fragment's
 * binding and fields, so the binding must exist before any tap. The reset menu item clears the
 * visible results.
 */
package app.fragments

import android.content.Context.INPUT_METHOD_SERVICE
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.santodev.base64encoderdecoder.R

import app.ads.loadNativeAd
import app.databinding.EncoderBindingBase
import app.ui.util.setTitleAndSubtitle

class ImagesFragment : Fragment() {
    /**
     * Assigned in onCreateView; being lateinit, any read before that throws, and the click
     * listeners use it.
     */
    lateinit var binding: EncoderBindingBase
    var subtitle: String? = null

    /**
     * The path picked in the file chooser, which encode and decode read.
     */
    var fileAsset: String? = null

    companion object {
        const val defaultIndex = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = EncoderBindingBase.inflate(inflater, container, false)
        // Without this flag the fragment is never asked about menu items, and the reset branch
        // below would not run.
        setHasOptionsMenu(true)
        setTitleAndSubtitle(
            activity, "Base64 Image", getString(R.string.app_name)
        )
        // Ads load only while a context is attached; with a null context this step is skipped.
        this.context?.let {
            loadNativeAd(
                it, binding.nativeAdmob, binding.bannerStartapp
            )

        }


        binding.btnSelectFile.setOnClickListener(FilePickClickListener(this))
        binding.btnEncode.setOnClickListener(EncodeClickListener(this))
        binding.btnDecode.setOnClickListener(DecodeClickListener(this))
        return binding.root
    }


    /**
     * Reset hides the keyboard, empties the text and status views, hides the result panel and puts
     * the placeholder back in the file path view.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.mnReset -> {
                // Hide the soft keyboard; failures are ignored
                try {
                    (this.activity?.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                        this.activity?.currentFocus?.windowToken,
                        0
                    )
                } catch (e: Exception) {
                }
                binding.textView1.text = ""
                binding.tvStatus.text = ""
                binding.llResult.visibility = View.GONE
                binding.tvResultFilePath.text = "-"
                Toast.makeText(context, "Reset", Toast.LENGTH_SHORT).show()
            }
        }

        // The super result is returned even after a reset is handled, so the click is not reported
        // as consumed here.
        return super.onOptionsItemSelected(item)
    }
}
