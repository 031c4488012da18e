// Plain stand-in for the ad SDK's interstitial ad (no network, no key): `a(...)` loads one, which
// answers its load callback on the main looper with an ad for that ad unit id; the ad keeps the
// full-screen content callback set on it (`b`), and `c(activity)` shows it, which reports shown,
// then dismissed, on the main looper (an ad shows once; showing it again reports a failure).
package r5;

import android.app.Activity;
import android.content.Context;

import i5.d_2;
import i5.f_2;

public final class a_2 extends i5.FullScreenAd {
    public a_2(String adUnitId) {
        super(adUnitId);
    }

    /** InterstitialAd.load */
    public static void a(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
        answerLoad(context, adUnitId, request, loadCallback, () -> loadCallback.d(new a_2(adUnitId)));
    }

    /** setFullScreenContentCallback */
    public void b(d_2 callback) {
        this.callback = callback;
    }

    /** show */
    public void c(Activity activity) {
        show(activity, null);
    }
}
