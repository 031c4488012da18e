/*
 * Shows a native ad as a single padded TextView inside a FrameLayout. The constructor builds and
 * attaches the label, and setNativeAd replaces its text with a prefix and the ad's adUnitId.
 */
package com.velranix.bhabhisinsarees;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

/** The card that shows a native ad between the shorts. */
public final class TemplateView extends FrameLayout {

    private final TextView headline;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headline = new TextView(context);
        // setPadding takes pixels, so the 24 margin is not scaled by screen density.
        headline.setPadding(24, 24, 24, 24);
        addView(headline);
    }

    public void setNativeAd(NativeAd ad) {
        // Each call overwrites the previous text, so the card can be rebound to another ad.
        headline.setText("Ad · " + ad.adUnitId);
    }
}
