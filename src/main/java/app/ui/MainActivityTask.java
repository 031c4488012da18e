/*
 * Runnable for a MainActivity that does one of two jobs, chosen by kind. Kind 0 starts the in-app
 * review flow from the activity's stored ReviewInfo and review manager. Any other kind slides
 * binding.frameLayout down by the network_sheet_height dimension, moves adView back to
 * translationY 0 over the same second, and clears unusedFlag. reviewInfo and reviewManager must be
 * set before a kind 0 run, and binding before any other run.
 */
package app.ui;

import android.content.Intent;
import android.os.Handler;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.velranix.bhabhisinsarees.MainActivity;
import com.velranix.bhabhisinsarees.R;

import kotlin.jvm.internal.Intrinsics;
import ui.LayoutBinding;

public final class MainActivityTask implements Runnable {

    public final int kind;
    public final MainActivity activity;

    public MainActivityTask(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0: {
                MainActivity host = this.activity;
                Intrinsics.checkNotNullParameter(host, "this$0");
                ReviewInfo info = host.reviewInfo;
                if (info == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("reviewInfo");
                    throw null;
                }

                g3.w0_2 manager = host.reviewManager;
                if (manager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("manager");
                    throw null;
                }

                // Launch the in-app review flow.
                s8.o_2 reviewTask;
                // When info.b() is true, no screen is started and reviewTask is a fresh s8.o_2
                // given null through e(). Otherwise PlayCoreDialogWrapperActivity is started, and
                // the task comes from taskSource, which is handed to that activity inside the
                // p8.c_2 result receiver.
                if (info.b()) {
                    reviewTask = new s8.o_2<>();
                    reviewTask.e(null);
                } else {
                    Intent intent = new Intent(host, PlayCoreDialogWrapperActivity.class);
                    intent.putExtra("confirmation_intent", info.a());
                    intent.putExtra("window_flags", host.getWindow().getDecorView().getWindowSystemUiVisibility());
                    s8.k_2 taskSource = new s8.k_2();
                    intent.putExtra("result_receiver", new p8.c_2((Handler) manager.o, taskSource));
                    host.startActivity(intent);
                    reviewTask = taskSource.a;
                }

                Intrinsics.checkNotNullExpressionValue(reviewTask, "manager.launchReviewFlow(this, reviewInfo)");
                // Either way, a g3.ReviewCompletionListener with code 4 is attached, so the same
                // follow-up runs whether or not a screen was shown.
                reviewTask.a(new g3.ReviewCompletionListener(host, 4));
                return;
            }

            default: {
                MainActivity host = this.activity;
                Intrinsics.checkNotNullParameter(host, "this$0");

                // Slide the network sheet out and the ad view back in.
                LayoutBinding binding = host.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // translationY is in pixels, so the dimension is read with getDimensionPixelSize.
                // Both animations use 1000 ms, so the sheet and the ad view move together.
                binding.frameLayout.animate().translationY(host.getResources().getDimensionPixelSize(R.dimen.network_sheet_height)).setDuration(1000L);
                LayoutBinding binding1 = host.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding1.adView.animate().translationY(0.0F).setDuration(1000L);
                host.unusedFlag = false;
                return;
            }
        }
    }
}
