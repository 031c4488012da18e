/*
 * Runs one of three deferred UI steps, chosen by kind and applied to owner, whose type must match
 * that kind or the cast in run throws. Kind 4 finishes closing HomeFragment's detail view and kind
 * 5 ends MainActivity's ad pause. Every other kind, 6 included, finishes closing ShortsFragment's
 * player panel.
 */
package androidx.appcompat.widget;

import com.velranix.bhabhisinsarees.MainActivity;

import app.ui.HomeFragment;
import app.ui.ShortsFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's delayed tasks of this lambda group. Kind 4: HomeFragment, after the slider has slid
 * out. Kind 5: MainActivity, at the end of the 3-min pause of ads (Ads3minCooldownCallback).
 * Kind 6: ShortsFragment, after the full player panel has slid out.
 */
public final class DelayedTask implements Runnable {
    /**
     * Set in the constructor and final, so it alone picks the branch of run for the whole life of
     * the task.
     */
    public final int kind;
    /**
     * The fragment or activity the task acts on; its runtime type has to be the one its kind
     * expects.
     */
    public final Object owner;

    public DelayedTask(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4: {
                HomeFragment homeFragment = (HomeFragment) this.owner;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Skipped when a post was opened again in the meantime. The slider's back arrow
                // only calls hideSlider, so the rest of closing is done here for both ways out.
                if (homeFragment.isHomeVisible) {
                    homeFragment.inDetailView = false;
                    MainActivity activity = (MainActivity) homeFragment.getActivity();
                    // getActivity() returns null once the fragment is detached, and then the pager
                    // is left as it is.
                    if (activity != null) {
                        activity.enablePagerSwipe();
                        activity.resetPagerElevation();
                    }
                }
                return;
            }
            case 5: {
                MainActivity mainActivity = (MainActivity) this.owner;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.resumeAds();
                return;
            }
            // Every kind other than 4 and 5 lands here, so the owner must be a ShortsFragment for
            // all of them.
            default: {
                ShortsFragment shortsFragment = (ShortsFragment) this.owner;
                Intrinsics.checkNotNullParameter(shortsFragment, "this$0");
                // Skipped when the player was opened again in the meantime.
                if (!shortsFragment.isBackAnimating) {
                    // The panel parks at its resting offset again and follows rotations.
                    shortsFragment.slideEnabled = true;
                    shortsFragment.updateTranslation();
                    MainActivity activity = (MainActivity) shortsFragment.getActivity();
                    if (activity != null) {
                        activity.resetPagerElevation();
                    }
                }
                return;
            }
        }
    }
}
