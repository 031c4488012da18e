/*
 * Closes FavoriteFragment's slider from its back arrow. It re-enables pager swiping, hides the
 * slider, then clears the fragment's slider state and flag.
 */
package d5;

import android.view.View;

import com.velranix.bhabhisinsarees.MainActivity;

import app.ui.FavoriteFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 2: FavoriteFragment's slider back arrow, which closes the slider as system back does. It is
 * the only kind the app builds.
 */
public final class SliderBackClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public SliderBackClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        FavoriteFragment favoriteFragment = (FavoriteFragment) this.owner;
        Intrinsics.checkNotNullParameter(favoriteFragment, "this$0");
        MainActivity activity = (MainActivity) favoriteFragment.getActivity();
        // When the fragment is detached, pager swiping is left as it was.
        if (activity != null) {
            activity.enablePagerSwipe();
        }
        favoriteFragment.hideSlider();
        // Both slider fields are reset only after hideSlider has run.
        favoriteFragment.sliderState = 0;
        favoriteFragment.inSlider = false;
    }
}
