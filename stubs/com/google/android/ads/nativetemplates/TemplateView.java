// Stand-in for AdMob's native template view: a plain placeholder that the layouts show.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * A bare TextView here, unlike AdMob's TemplateView, a FrameLayout that inflates a template and
 * fills it in setNativeAd.
 */
public class TemplateView extends TextView {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No ad is ever loaded here, so there is nothing to draw. */
    public void setNativeAd(NativeAd nativeAd) {
    }
}
