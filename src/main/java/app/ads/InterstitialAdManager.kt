/*
 * Alternates fragment swaps in the view pager container with full-screen interstitial ads.
 * loadInterstitialAd fills a single cached ad slot asynchronously and also preloads a StartApp ad.
 * switchFragment uses up that slot on each adInterval-th call and hands the swap to
 * ShowInterstitialAction, which reloads an ad and swaps the fragment once the ad is dismissed.
 * Other calls, and calls made while no ad is loaded, swap at once through addFragment.
 */
package app.ads

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.santodev.base64encoderdecoder.R
import com.startapp.sdk.adsbase.StartAppAd

class InterstitialAdManager(private val context: Context) {
    private var interstitialAd: InterstitialAd? = null
    private var startAppAd: StartAppAd = StartAppAd(context)
    /**
     * Counts every switchFragment call, whether or not an ad was shown.
     */
    private var switchCount = 0

    companion object {
        /**
         * Shared by all instances and must be positive, because the modulo in switchFragment
         * throws for zero.
         */
        var adInterval = 2
    }


    fun addFragment(fragmentManager: FragmentManager, fragment: Fragment?) {
        if (fragment != null)
            // A null fragment leaves the container as it is.
            fragmentManager.beginTransaction().replace(R.id.view_pager, fragment)
                .commit()
    }


    /**
     * Every adInterval-th switch shows the loaded interstitial, whose dismissal swaps the fragment;
     * any other switch swaps it at once.
     */
    fun switchFragment(activity: Activity, fragmentManager: FragmentManager, fragment: Fragment?) {
        val ad = interstitialAd
        // The counter is incremented before the null check, so it advances on every call: with
        // adInterval 2 and no ad at call 2, the next chance to show an ad is call 4.
        if (++switchCount % adInterval == 0 && ad != null) {
            // Clears the slot before showing, so a later switch cannot show this ad again; a new
            // one arrives only through loadInterstitialAd.
            interstitialAd = null
            ad.fullScreenContentCallback = ShowInterstitialAction(this, fragmentManager, fragment)
            ad.show(activity)
        } else
            addFragment(fragmentManager, fragment)
    }


    fun loadInterstitialAd() {
        val adRequest = createAdRequest(context)

        InterstitialAd.load(
            context,
            context.getString(R.string.ads_admob_interstitial_id),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // A failed load leaves the slot empty, so later switches swap fragments
                    // directly.
                    interstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    this@InterstitialAdManager.interstitialAd = interstitialAd

                }
            })


        // Loaded alongside the AdMob ad, but switchFragment never shows it.
        startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC)
    }
}
