// Plain stand-in for the ad SDK's native-ad-loaded listener wrapper (no network, no key): it keeps
// the app's listener; `b(ad)` hands it a loaded native ad.
package r6;

import com.google.android.gms.ads.nativead.NativeAd;

public final class u10 {
    public final NativeAd.OnNativeAdLoadedListener a;

    public u10(NativeAd.OnNativeAdLoadedListener listener) {
        this.a = listener;
    }

    /** loaded */
    public void b(NativeAd ad) {
        a.onNativeAdLoaded(ad);
    }
}
