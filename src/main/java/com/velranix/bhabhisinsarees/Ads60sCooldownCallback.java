/*
 * Handles interstitial-ad events for MainActivity, in the same way as the rewarded callback. a()
 * requests the next interstitial. When consentShown is set, it also clears the handler, hides the
 * ad view, shows a sixty-second status and posts a DelayedResumeTask. e() drops the held
 * interstitial. Every step reads activity.binding, which must already be set.
 */
package com.velranix.bhabhisinsarees;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import ui.LayoutBinding;

public final class Ads60sCooldownCallback extends i5.d_2 {
    public final MainActivity activity;

    @Override
    public void a() {
        activity.loadInterstitialAd();
        if (activity.consentShown) {
            // Removing all pending runnables first keeps earlier tasks from firing during the
            // pause. The task posted below waits 70000 ms, which is 70 seconds.
            activity.handler.removeCallbacksAndMessages(null);
            activity.adsActive = false;
            LayoutBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.adView.setVisibility(View.GONE);
            LayoutBinding statusBinding = activity.binding;
            if (statusBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            statusBinding.textOne.setText("Ads status: Ads are disabled for 60 sec.");
            activity.handler.postDelayed(new l4.DelayedResumeTask(activity, 2), 70000L);
            // Resetting consentShown limits the pause to one start per time the flag is set.
            activity.consentShown = false;
        }
    }

    @Override
    public void e() {
        activity.interstitialAd = null;
        LayoutBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Readiness of the interstitial is reported in titleText, while the rewarded callback uses
        // subtitleText.
        binding.titleText.setText("ads not ready");
    }

    public Ads60sCooldownCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(i5.a_2 error) {
    }
}
