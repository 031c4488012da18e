/*
 * Finishes hiding HomeFragment's filter bar once its slide-out has had time to run, by taking the
 * whole filter layout out of view.
 */
package app.media;

import android.view.View;

import app.ui.HomeFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 5: posted by HomeFragment.hideFilterBar for when the bar has slid away. It is the only kind
 * built.
 */
public final class DelayedHideTask implements Runnable {
    public final int kind;
    public final Object owner;

    public DelayedHideTask(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        // The owner must be a HomeFragment whatever kind says, because run casts it without
        // checking.
        HomeFragment homeFragment = (HomeFragment) this.owner;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        // Gone, the layout no longer takes the taps meant for the grid under it; FilterClickListener
        // shows it again.
        homeFragment.getBinding().filterLayout.setVisibility(View.GONE);
    }
}
