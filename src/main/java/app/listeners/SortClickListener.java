/*
 * Handles two back-style clicks, chosen by kind. Kind 1 takes AlbumFragment from its image slider
 * back to the gallery. It first restores pager swipes and, in portrait, the status bar, and only
 * then hides the panel. Any other kind, 3 included, closes HomeFragment's filter bar.
 */
package app.listeners;

import android.view.View;

import com.velranix.bhabhisinsarees.MainActivity;

import app.ui.AlbumFragment;
import app.ui.HomeFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 1: the album slider's back arrow (owner an AlbumFragment) steps back to the gallery, as
 * system back does from the slider. Kind 3: a tap on HomeFragment's filterLayout, outside the
 * chips, closes the filter bar without changing the filter.
 */
public final class SortClickListener implements View.OnClickListener {
    /**
     * 1 takes the album branch and every other value the HomeFragment branch, so owner must fit
     * the kind given.
     */
    public final int kind;
    public final Object owner;

    public SortClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                AlbumFragment albumFragment = (AlbumFragment) this.owner;
                Intrinsics.checkNotNullParameter(albumFragment, "this$0");
                albumFragment.viewState2 = 1;
                MainActivity activity = (MainActivity) albumFragment.getActivity();
                // getActivity() is null after detachment, and the swipe setting is then left as it
                // is.
                if (activity != null) {
                    activity.enablePagerSwipe();
                }
                // 1 is portrait, where the day/night status bar comes back.
                if (albumFragment.orientation2 == 1) {
                    MainActivity activity1 = (MainActivity) albumFragment.getActivity();
                    if (activity1 != null) {
                        activity1.applyDayNightStatusBar();
                    }
                }
                // The panel is hidden last, once the pager and the status bar are already back in
                // their gallery state.
                albumFragment.hideGalleryPanel();
                return;
            default:
                HomeFragment homeFragment = (HomeFragment) this.owner;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                homeFragment.hideFilterBar();
                return;
        }
    }
}
