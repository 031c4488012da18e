// Plain stand-in for the ad SDK's native ad loader builder (no network, no key): it keeps the
// native ad listener (`U2`), the ad listener (`Y2`) and the native ad options (`C0`) given to it;
// `a()` builds the loader (cn), whose load answers on the main looper with a native ad for the ad
// unit id: first to the native ad listener, then onAdLoaded to the ad listener.
package r6;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

public final class fn {
    public final String a;
    public u10 b;
    public kl c;
    public us d;

    public fn(String adUnitId) {
        this.a = adUnitId;
    }

    /** forNativeAd */
    public void U2(u10 listener) throws RemoteException {
        this.b = listener;
    }

    /** withAdListener */
    public void Y2(kl listener) throws RemoteException {
        this.c = listener;
    }

    /** withNativeAdOptions */
    public void C0(us options) throws RemoteException {
        this.d = options;
    }

    /** build */
    public cn a() throws RemoteException {
        final String adUnitId = a;
        final u10 nativeListener = b;
        final kl adListener = c;
        // Every load succeeds here and the options kept by C0 play no part, whereas the SDK can
        // report a failed load and applies those options to the ad.
        return request -> {
            h6.m_2.h(request, "AdRequest cannot be null.");
            new Handler(Looper.getMainLooper()).post(() -> {
                if (nativeListener != null) {
                    nativeListener.b(new NativeAd(adUnitId));
                }
                if (adListener != null) {
                    adListener.b();
                }
            });
        };
    }
}
