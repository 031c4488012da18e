/*
 * Handles two unrelated clicks, chosen by kind. Kind 1 opens AlbumFragment's options sheet for the
 * image the pager shows, and any other kind shows HomeFragment's filter bar again.
 */
package app.listeners;

import android.view.View;

import app.ui.AlbumFragment;
import app.ui.HomeFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 1: the album slider's more button (owner an AlbumFragment) opens the options sheet for the
 * image shown. Kind 2: HomeFragment's filterBtn slides the filter bar in; hideFilterBar and
 * DelayedHideTask take it away again.
 */
public final class FilterClickListener implements View.OnClickListener {
    /**
     * 1 selects the album branch; every other value takes the HomeFragment branch.
     */
    public final int kind;
    /**
     * Its type has to match kind, or the cast in onClick throws.
     */
    public final Object owner;

    public FilterClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                AlbumFragment albumFragment = (AlbumFragment) this.owner;
                Intrinsics.checkNotNullParameter(albumFragment, "this$0");
                // The pager shows dataList, so its current item is a dataList index.
                albumFragment.showOptionsSheet(albumFragment.getBinding().pager.getCurrentItem());
                return;
            default:
                HomeFragment homeFragment = (HomeFragment) this.owner;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // The reverse of hideFilterBar: the layout comes back first, then the bar slides
                // down to its resting place over the same 300 ms.
                homeFragment.getBinding().filterLayout.setVisibility(View.VISIBLE);
                // animate() starts on the next frame without a start() call, and translationY 0 is
                // the bar's unshifted place.
                homeFragment.getBinding().filterRecycler.animate().translationY(0.0f).setDuration(300L);
                return;
        }
    }
}
