package app.main.events;

import c.b.b.d.a.w.b_2;
import c.b.b.d.a.w.c_2;

import com.santodev.base64encoderdecoder.activity.MainActivity;

/**
 * Holds no state, so the single INSTANCE serves every caller.
 */
public final class MainActivityListener implements c_2 {
    public static final MainActivityListener INSTANCE = new MainActivityListener();

    @Override
    public final void a(b_2 adValue) {
        // The value is unused; reading the field forces MainActivity's static initialization.
        int marker = MainActivity.classInitMarker;
    }
}
