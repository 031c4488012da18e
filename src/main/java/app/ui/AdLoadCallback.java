/*
 * When i5.d_2 calls e(), the activity's appOpenAd is cleared and a new ad is requested for
 * appOpenAdUnitId; InterstitialCallback stores that result back on the same activity, and
 * progressVisibility is set to GONE. The c() and a() callbacks do nothing.
 */
package app.ui;

import android.view.View;

import com.velranix.bhabhisinsarees.MainActivity;

public final class AdLoadCallback extends i5.d_2 {
    public final MainActivity activity;

    public AdLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void e() {
        activity.appOpenAd = null;
        MainActivity mainActivity = activity;
        i5.f_2.a_2 builder = new i5.f_2.a_2();
        i5.f_2 adRequest = new i5.f_2(builder);
        r5.a_2.a(mainActivity, mainActivity.appOpenAdUnitId, adRequest, new InterstitialCallback(mainActivity));
        activity.progressVisibility = View.GONE;
    }

    @Override
    public void c(i5.a_2 adError) {
    }

    @Override
    public void a() {
    }
}
