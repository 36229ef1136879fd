/*
 * Checks the ad wiring on both screens under Robolectric. With no native ad loaded, each screen
 * shows the StartApp banner and hides the native view. A loaded interstitial holds back every
 * second screen switch until it is dismissed.
 */
package com.santodev.base64encoderdecoder

import android.view.View

import app.ads.ShowInterstitialAction
import app.fragments.ImagesFragment
import app.fragments.StringFragment

import com.google.android.gms.ads.interstitial.InterstitialAd

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @Test
    fun eachScreenShowsTheBannerWhenTheNativeAdFails() {
        val activity = startApp()
        val images = activity.images().binding
        assertEquals(View.VISIBLE, images.bannerStartapp.visibility)
        assertEquals(View.GONE, images.nativeAdmob.visibility)

        activity.switchTo(R.id.nav_string)
        val text = (activity.screen() as StringFragment).binding
        assertEquals(View.VISIBLE, text.bannerStartapp.visibility)
        assertEquals(View.GONE, text.nativeAdmob.visibility)
    }

    @Test
    fun everySecondSwitchShowsTheLoadedInterstitialAndSwapsOnDismissal() {
        // Filled before startApp, so the interstitial load that onCreate starts receives this ad.
        val ad = InterstitialAd.fillNextLoad()
        val activity = startApp()
        activity.switchTo(R.id.nav_string)
        assertTrue(activity.screen() is StringFragment)
        activity.switchTo(R.id.nav_image)
        // The second switch keeps the text screen: the new fragment waits while the interstitial
        // is up.
        assertTrue(activity.screen() is StringFragment)

        // Filled before the dismissal, so whichever load follows it receives this ad.
        val next = InterstitialAd.fillNextLoad()
        ad.fullScreenContentCallback.onAdDismissedFullScreenContent()
        idle()
        assertTrue(activity.screen() is ImagesFragment)
        activity.switchTo(R.id.nav_string)
        activity.switchTo(R.id.nav_image)
        // After two more switches, the new ad carries the callback that shows it.
        assertTrue(next.fullScreenContentCallback is ShowInterstitialAction)
    }
}
