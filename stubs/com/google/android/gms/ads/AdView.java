// Plain stand-in for the ad SDK's banner view (no network, no key): a FrameLayout usable in
// layouts; `a(request)` is loadAd, which answers on the main looper by telling the ad listener set
// on the view that the banner loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import i5.c_2;
import i5.f_2;

public final class AdView extends FrameLayout {
    private c_2 adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(c_2 listener) {
        this.adListener = listener;
    }

    /** loadAd */
    public void a(f_2 request) {
        h6.m_2.h(request, "AdRequest cannot be null.");
        // Needs no ad size or ad unit id; the SDK's loadAd throws without them.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.e();
            }
        });
    }
}
