// Plain stand-in for the ad SDK's rewarded (interstitial) ad (no network, no key): `a(...)` loads
// one, which answers its load callback on the main looper with an ad for that ad unit id; the ad
// keeps the full-screen content callback set on it (`c`), and `b(activity, rewardListener)` shows
// it, which reports shown, hands a reward item to the listener, then reports dismissed, on the
// main looper (an ad shows once; showing it again reports a failure to show).
package y5;

import android.app.Activity;
import android.content.Context;

import i5.d_2;
import i5.f_2;
import i5.n_2;
import r6.a7_2;

public final class a_2 extends i5.FullScreenAd {
    public a_2(String adUnitId) {
        super(adUnitId);
    }

    /** load */
    public static void a(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
        answerLoad(context, adUnitId, request, loadCallback, () -> loadCallback.d(new a_2(adUnitId)));
    }

    /** show */
    public void b(Activity activity, n_2 rewardListener) {
        show(activity, rewardListener == null ? null : () -> rewardListener.f(new a7_2("reward", 1)));
    }

    /** setFullScreenContentCallback */
    public void c(d_2 callback) {
        this.callback = callback;
    }
}
