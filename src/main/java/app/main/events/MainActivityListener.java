/*
 * Single shared listener for Google Mobile Ads initialization whose onInitializationComplete does
 * nothing, so completing initialization triggers no further work.
 */
package app.main.events;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MainActivityListener implements OnInitializationCompleteListener {
    public static final MainActivityListener INSTANCE = new MainActivityListener();

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
