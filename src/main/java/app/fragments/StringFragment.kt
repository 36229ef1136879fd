/*
 * Builds the Base64 text screen, where text is encoded, decoded, pasted in or copied out.
 * onCreateView inflates the binding, sets the title, loads ads and hands this fragment to four
 * click listeners, which work on its binding. The paste and copy listeners share one
 * ClipboardManager and the fadeAnimation field. The reset menu item empties the input and the
 * result.
 */
package app.fragments

import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
import android.content.Context.INPUT_METHOD_SERVICE
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.santodev.base64encoderdecoder.R

import app.ads.loadNativeAd
import app.databinding.TextScreenBindingBase
import app.ui.util.setTitleAndSubtitle

class StringFragment : Fragment() {
    /**
     * Shared fade from full to 80% opacity, played by PasteClickListener and CopyClickListener
     * on each tap.
     */
    val fadeAnimation = AlphaAnimation(1f, 0.80f)

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Assigned in onCreateView; the listeners read it through the fragment, so it must be set
     * before any tap.
     */
    lateinit var binding: TextScreenBindingBase
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TextScreenBindingBase.inflate(inflater, container, false)
        setTitleAndSubtitle(
            activity, "Base64 String", getString(R.string.app_name)
        )
        this.context?.let {
            loadNativeAd(
                it, binding.nativeAdmob, binding.bannerStartapp
            )

        }
        // Needed so onOptionsItemSelected receives the reset item.
        setHasOptionsMenu(true)
        // The !! throws if the fragment is not attached to an activity. One manager is fetched
        // here and given to both the paste and the copy listener.
        val clipboard =
            activity!!.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        binding.btnEncode.setOnClickListener(EncodeTextClickListener(this))

        binding.btnDecode.setOnClickListener(DecodeTextClickListener(this))
        binding.ivPaste.setOnClickListener(
            PasteClickListener(
                this, clipboard
            )
        )
        binding.ivCopy.setOnClickListener(CopyClickListener(this, clipboard))

        return binding.root

    }



    /**
     * Reset hides the keyboard, clears the source and result text and hides the result panel.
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
                binding.edtSource.setText("")
                binding.tvResult.text = ""
                binding.llResult.visibility = View.GONE
                Toast.makeText(context, "Reset", Toast.LENGTH_SHORT).show()
            }
        }

        // The super result is returned even after a reset, so the item is not marked as handled
        // here.
        return super.onOptionsItemSelected(item)
    }

}
