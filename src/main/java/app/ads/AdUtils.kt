/*
 * Builds AdMob ad requests and loads a native ad, with the StartApp banner shown in its place when
 * that load fails. createAdRequest reads the is_debug string resource. When it reads true,
 * createAdRequest registers the comma-separated test device ids on MobileAds before it returns a
 * plain request. loadNativeAd sends that request, so debug builds have the test devices set before
 * the native load starts. Both listener callbacks set the visibility of both views, so whichever
 * result comes last decides what shows.
 */
package app.ads

import android.content.Context
import android.view.View

import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.santodev.base64encoderdecoder.R
import com.startapp.sdk.ads.banner.Banner

fun createAdRequest(context: Context): AdRequest {
    val adsRequestBuilder = AdRequest.Builder()
    // Only "true" (any case) enables debug; any other value leaves test devices unregistered.
    val isDebug = context.getString(R.string.is_debug).toBoolean()
    if (isDebug) {
        // split does not trim, so a resource of "a, b" gives the ids "a" and " b", the second with
        // a leading space.
        val testDeviceIdList = context.getString(R.string.ads_admob_test_device_id).split(",")
        val configuration: RequestConfiguration = RequestConfiguration.Builder()
            .setTestDeviceIds(testDeviceIdList)
            .build()
        // This configuration is global to MobileAds, so later requests use it too, not just this
        // one.
        MobileAds.setRequestConfiguration(configuration)
    }
    return adsRequestBuilder.build()
}


/**
 * The native template and the StartApp banner are mutually exclusive: the native ad hides the
 * banner once loaded, and a failed load shows the banner instead.
 */
fun loadNativeAd(ctx: Context, nativeView: TemplateView, startAppBanner: Banner) {

    val builder =
        AdLoader.Builder(ctx, ctx.getString(R.string.ads_admob_native_id))
    builder.forNativeAd { nativeAd ->
        nativeView.setNativeAd(nativeAd)
    }
    val adLoader: AdLoader = builder
        .withAdListener(object : AdListener() {
            override fun onAdLoaded() {
                startAppBanner.visibility = View.GONE
                nativeView.visibility = View.VISIBLE
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                startAppBanner.visibility = View.VISIBLE
                nativeView.visibility = View.GONE
            }
        })
        .build()
    // createAdRequest runs here, so the global test-device setting is applied before this load
    // begins.
    adLoader.loadAd(createAdRequest(ctx))

}
