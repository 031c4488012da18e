// Plain stand-in for the ad SDK's app-open ad (no network, no key): it keeps its ad unit id and
// the full-screen content callback set on it; `b(activity)` shows it, which reports shown, then
// dismissed, on the main looper (an ad shows once; showing it again reports a failure to show).
// Its nested `a_3` is the app-open load callback.
package k5;

import android.app.Activity;

import i5.d_2;

public final class a_2 extends i5.FullScreenAd {
    public a_2(String adUnitId) {
        super(adUnitId);
    }

    /** setFullScreenContentCallback */
    public void a(d_2 callback) {
        this.callback = callback;
    }

    /** show */
    public void b(Activity activity) {
        show(activity, null);
    }

    /** AppOpenAd.AppOpenAdLoadCallback */
    public abstract static class a_3 {
        /** onAdLoaded, with the k5.a_2 */
        public abstract void d(Object ad);

        /** onAdFailedToLoad */
        public abstract void b(i5.j_2 error);
    }
}
