/*
 * On a successful load, d() stores the ad as the activity's appOpenAd and attaches an
 * AdLoadCallback, which starts the next load. On failure, b() clears appOpenAd.
 */
package app.ui;

import com.velranix.bhabhisinsarees.MainActivity;

public final class InterstitialCallback extends r5.b_2 {
    public final MainActivity activity;

    public InterstitialCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d(Object ad) {
        r5.a_2 interstitialAd = (r5.a_2) ad;
        MainActivity mainActivity = activity;
        mainActivity.appOpenAd = interstitialAd;
        interstitialAd.b(new AdLoadCallback(mainActivity));
    }

    @Override
    public void b(i5.j_2 adError) {
        activity.appOpenAd = null;
    }
}
