// Plain stand-in for the ad SDK's app-open ad (no network, no key): it keeps its ad unit id and
// the full-screen content callback set on it; `b(activity)` shows it, which reports shown, then
// dismissed, on the main looper (an ad shows once; showing it again reports a failure to show).
// Its nested `a_3` is the app-open load callback.
package k5;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import i5.d_2;

public final class a_2 {
    public final String adUnitId;
    private d_2 callback;
    private boolean shown;

    public a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** setFullScreenContentCallback */
    public void a(d_2 callback) {
        this.callback = callback;
    }

    /** show */
    public void b(Activity activity) {
        h6.m_2.h(activity, "activity cannot be null");
        Handler main = new Handler(Looper.getMainLooper());
        if (shown) {
            main.post(() -> {
                if (callback != null) {
                    callback.c(new i5.a_2("The ad has already been shown."));
                }
            });
            return;
        }
        shown = true;
        main.post(() -> {
            if (callback != null) {
                callback.e();
            }
        });
        main.post(() -> {
            if (callback != null) {
                callback.a();
            }
        });
    }

    /** AppOpenAd.AppOpenAdLoadCallback */
    public abstract static class a_3 {
        /** onAdLoaded, with the k5.a_2 */
        public abstract void d(Object ad);

        /** onAdFailedToLoad */
        public abstract void b(i5.j_2 error);
    }
}
