// Plain stand-in for what the ad SDK's full-screen ads (app-open, interstitial, rewarded) share (no
// network, no key): the ad unit id, the full-screen content callback set on the ad, and a show that
// reports shown, the reward if there is one, then dismissed, on the main looper; an ad shows once,
// and showing it again reports a failure to show.
package i5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    public final String adUnitId;
    protected d_2 callback;
    private boolean shown;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** A load's checks, then its answer on the main looper. */
    protected static void answerLoad(Context context, String adUnitId, f_2 request, Object loadCallback, Runnable answer) {
        h6.m_2.h(context, "Context cannot be null.");
        h6.m_2.h(adUnitId, "AdUnitId cannot be null.");
        h6.m_2.h(request, "AdRequest cannot be null.");
        h6.m_2.h(loadCallback, "LoadCallback cannot be null.");
        // No network request is made; the SDK's loads can fail.
        new Handler(Looper.getMainLooper()).post(answer);
    }

    protected final void show(Activity activity, Runnable reward) {
        h6.m_2.h(activity, "activity cannot be null");
        Handler main = new Handler(Looper.getMainLooper());
        if (shown) {
            main.post(() -> {
                if (callback != null) {
                    callback.c(new a_2("The ad has already been shown."));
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
        if (reward != null) {
            main.post(reward);
        }
        // Dismissal follows at once; the SDK reports it only when the user closes the ad.
        main.post(() -> {
            if (callback != null) {
                callback.a();
            }
        });
    }
}
