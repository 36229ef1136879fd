package app.main.events;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.santodev.base64encoderdecoder.activity.MainActivity;

/**
 * Holds no state, so the single INSTANCE serves every caller.
 */
public final class MainActivityListener implements OnInitializationCompleteListener {
    public static final MainActivityListener INSTANCE = new MainActivityListener();

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // The value is unused; reading the field forces MainActivity's static initialization.
        int marker = MainActivity.classInitMarker;
    }
}
