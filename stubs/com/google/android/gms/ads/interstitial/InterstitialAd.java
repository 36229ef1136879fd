// Stand-in for the AdMob SDK (no ad server here): only the members the app calls.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * Loads fail with no fill, unless a test has called fillNextLoad(). There is no ad UI: a shown
 * ad stays up until its callback hears the dismissal.
 */
public class InterstitialAd {
    private static InterstitialAd nextFill;
    private FullScreenContentCallback fullScreenContentCallback;

    private InterstitialAd() {
    }

    /** For tests only: the next load delivers the returned ad. */
    public static InterstitialAd fillNextLoad() {
        nextFill = new InterstitialAd();
        return nextFill;
    }

    /**
     * This answers at once on the calling thread, unlike the SDK, which loads over the network and
     * calls back later.
     */
    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback callback) {
        InterstitialAd ad = nextFill;
        nextFill = null;
        if (ad != null)
            callback.onAdLoaded(ad);
        else
            callback.onAdFailedToLoad(LoadAdError.noFill());
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
    }
}
