/*
 * Handles a failed ShortsFragment.loadShorts: it tells the user, marks the list to be loaded
 * again, and removes both the progress bar and the refresh spinner.
 */
package b3;

import android.view.View;

import app.ui.ShortsFragment;
import kotlin.jvm.internal.Intrinsics;
import x.ToastUtils;

/**
 * Kind 9: the failure listener of ShortsFragment.loadShorts. It is the only kind the app builds.
 */
public final class ShortsFailureListener implements g7.e_2 {
    public final int kind;
    public final Object owner;

    public ShortsFailureListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void b(Exception exception) {
        // The owner must be a ShortsFragment, since the cast does not look at kind.
        ShortsFragment shortsFragment = (ShortsFragment) this.owner;
        Intrinsics.checkNotNullParameter(shortsFragment, "this$0");
        ToastUtils.showToast(shortsFragment.requireContext(), "Try refreshing again![error 10062]");
        // As after an empty result: the next onResume() loads again, and a pull to refresh may start
        // another load.
        shortsFragment.needsInitialLoad = true;
        shortsFragment.isFirstLoad = false;
        // Both indicators are cleared, whichever of them the failed load had shown.
        shortsFragment.getBinding().hotShortProgressBar.setVisibility(View.GONE);
        shortsFragment.getBinding().shortRefresh.setRefreshing(false);
    }
}
