/*
 * Works through a MainActivity when a() is called. It calls the activity's interstitial and
 * rewarded loaders, hands a new i5.f_2 built from an empty builder to binding.adView, and attaches
 * an AdEventListener to that view. It then passes a second fresh i5.f_2, appOpenAdUnitId and an
 * InterstitialCallback to r5.a_2.a.
 */
package app.ui;

import com.velranix.bhabhisinsarees.MainActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import ui.LayoutBinding;

public final class AdInitListener implements n5.c_2 {

    public final MainActivity activity;

    public AdInitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(n5.b_2 initStatus) {
        MainActivity host = this.activity;
        Intrinsics.checkNotNullParameter(host, "this$0");
        // The adapter statuses are read but not used.
        Map<String, n5.a_2> statusMap = initStatus.h();
        for (String adapterName : statusMap.keySet()) {
            n5.a_2 adapterStatus = statusMap.get(adapterName);
        }

        host.loadInterstitialAd();
        host.loadRewardedAd();
        i5.f_2.a_2 requestBuilder = new i5.f_2.a_2();

        i5.f_2 adRequest = new i5.f_2(requestBuilder);

        // binding must be set before a() runs. If it is null, UninitializedPropertyAccessException
        // is thrown after both load calls have already been made.
        LayoutBinding binding = host.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.adView.a(adRequest);

        LayoutBinding binding1 = host.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding1.adView.setAdListener(new AdEventListener());
        i5.f_2.a_2 requestBuilder1 = new i5.f_2.a_2();
        i5.f_2 adRequest1 = new i5.f_2(requestBuilder1);
        r5.a_2.a(host, host.appOpenAdUnitId, adRequest1, new InterstitialCallback(host));
    }
}
