/*
 * Runs one of two deferred UI steps, chosen by kind. Kind 5 restores the pager's resting elevation
 * for a FavoriteFragment, but only if its slider is still hidden. Every other kind hides
 * MainActivity's info panel. The owner passed in must match the kind, because the branch casts it.
 */
package d5;

import android.view.View;

import com.velranix.bhabhisinsarees.MainActivity;

import app.ui.FavoriteFragment;
import kotlin.jvm.internal.Intrinsics;
import ui.LayoutBinding;

/**
 * The app's delayed tasks of this lambda group. Kind 5: FavoriteFragment, after the slider has
 * slid out. Kind 6: MainActivity, after the info panel has faded out (FadeOutClickListener).
 */
public final class DelayedUiTask implements Runnable {
    public final int kind;
    public final Object owner;

    public DelayedUiTask(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Any kind other than 5 takes the MainActivity branch, so the owner's type must follow.
        switch (this.kind) {
            case 5: {
                FavoriteFragment favoriteFragment = (FavoriteFragment) this.owner;
                Intrinsics.checkNotNullParameter(favoriteFragment, "this$0");
                // As on the other pages, the pager goes back to its resting elevation once the
                // slider is gone; skipped when an item was opened again in the meantime.
                if (favoriteFragment.sliderHidden) {
                    MainActivity activity = (MainActivity) favoriteFragment.getActivity();
                    // getActivity() is null once the fragment is detached, and in that case the
                    // task does nothing.
                    if (activity != null) {
                        activity.resetPagerElevation();
                    }
                }
                return;
            }
            default: {
                MainActivity mainActivity = (MainActivity) this.owner;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                LayoutBinding binding = mainActivity.binding;
                if (binding == null) {
                    // A binding that was never assigned raises
                    // UninitializedPropertyAccessException, and the throw after it is never
                    // reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // At alpha 0 the panel still takes taps; gone, it does not. OverlayClickListener
                // makes it visible again before fading it in.
                binding.panel.setVisibility(View.GONE);
                return;
            }
        }
    }
}
