/*
 * Handles rewarded-ad events for MainActivity. The a() override requests the next rewarded ad.
 * When consentShown is set, it also cancels the handler's pending tasks, hides the ad view, shows
 * a three-minute status and posts a DelayedTask. e() drops the held rewarded ad and marks it not
 * ready. Every step reads activity.binding, which must already be set.
 */
package com.velranix.bhabhisinsarees;

import android.view.View;

import androidx.appcompat.widget.DelayedTask;

import kotlin.jvm.internal.Intrinsics;
import ui.LayoutBinding;

public final class Ads3minCooldownCallback extends i5.d_2 {
    public final MainActivity activity;

    @Override
    public void a() {
        activity.loadRewardedAd();
        if (activity.consentShown) {
            // All pending runnables are dropped first, so tasks posted earlier cannot fire during
            // the pause. The new task's delay is 200000 ms, which is 200 seconds.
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
            statusBinding.textOne.setText("Ads status: Ads are disabled for 3 min.");
            activity.handler.postDelayed(new DelayedTask(activity, 5), 200000L);
            // Clearing the flag means the pause starts only once for each time consentShown is
            // set.
            activity.consentShown = false;
        }
    }

    @Override
    public void e() {
        activity.rewardedAd = null;
        LayoutBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.subtitleText.setText("ads not ready");
    }

    public Ads3minCooldownCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(i5.a_2 error) {
    }
}
