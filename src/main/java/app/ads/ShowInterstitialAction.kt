package app.ads

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import c.b.b.d.a.k

class ShowInterstitialAction(private val manager: InterstitialAdManager, private val fragmentManager: FragmentManager, private val fragment: Fragment?) : k() {
    /**
     * Ad loading starts first, but the fragment swap does not wait for it.
     */
    override fun a() {
        manager.loadInterstitialAd()
        manager.addFragment(fragmentManager,fragment)
    }
}
