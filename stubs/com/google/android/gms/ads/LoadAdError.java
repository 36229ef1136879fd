// Stand-in for the AdMob SDK (no ad server here): only the members the app calls.
package com.google.android.gms.ads;

public class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** What every load gets here: there is no ad server to fill it. */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill: no ad server");
    }
}
