/*
 * Finishes a deferred fragment swap: once the shown interstitial is dismissed, it asks the manager
 * to load the next ad and then replaces the fragment.
 */
package app.ads

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.android.gms.ads.FullScreenContentCallback

class ShowInterstitialAction(private val manager: InterstitialAdManager, private val fragmentManager: FragmentManager, private val fragment: Fragment?) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        manager.loadInterstitialAd()
        manager.addFragment(fragmentManager,fragment)
    }
}
