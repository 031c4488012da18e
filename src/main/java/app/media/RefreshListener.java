/*
 * Turns HomeFragment's pull to refresh into a first-page reload, and refuses while another load
 * holds isFetching.
 */
package app.media;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.HomeFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 7: HomeFragment's pull to refresh. It is the only kind built.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object owner;

    public RefreshListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        // The owner must be a HomeFragment, since the cast does not look at kind.
        HomeFragment homeFragment = (HomeFragment) this.owner;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        // One load at a time: while a page is on its way the pull only stops the spinner.
        if (homeFragment.isFetching) {
            homeFragment.getBinding().hSwipeRefresh.setRefreshing(false);
            return;
        }
        // ListCallback (or LoadErrorListener) clears the flag and stops the spinner. A category
        // other than 0, 1 and 2 reloads the first page of the filter now chosen.
        homeFragment.isFetching = true;
        homeFragment.loadPosts(-1);
    }
}
