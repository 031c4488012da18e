// Plain stand-in for the ad SDK's native ad (no network, no key): the ad object a native load
// hands to its OnNativeAdLoadedListener; it keeps the ad unit id it was loaded for.
package com.google.android.gms.ads.nativead;

public final class NativeAd {
    public final String adUnitId;

    public NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** NativeAd.OnNativeAdLoadedListener */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
