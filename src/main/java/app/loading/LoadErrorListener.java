/*
 * Serves two owners. onRefresh starts a reload of AlbumFragment's album list unless a load is
 * already running. b resets HomeFragment after its first page has failed to load. Which role
 * applies follows from the owner's type.
 */
package app.loading;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.AlbumFragment;
import app.ui.HomeFragment;
import kotlin.jvm.internal.Intrinsics;
import x.ToastUtils;

/**
 * Registered twice with different owners: kind 7 is the pull to refresh of AlbumFragment's album
 * list (onRefresh), kind 8 the failure listener of HomeFragment's first page (b). Each method casts
 * owner to the type its registration gives.
 */
public final class LoadErrorListener implements g7.e_2, SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object owner;

    public LoadErrorListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        AlbumFragment albumFragment = (AlbumFragment) this.owner;
        Intrinsics.checkNotNullParameter(albumFragment, "this$0");
        // One load at a time: while a page is on its way the pull only stops the spinner.
        // AlbumLoadCallback and ConnectionObserver clear the flag and the spinner.
        if (albumFragment.isLoadingMore) {
            albumFragment.getBinding().albumRefresh.setRefreshing(false);
            return;
        }
        // Set before loadAlbums is called, so a second pull that arrives in the meantime is
        // stopped by the check above.
        albumFragment.isLoadingMore = true;
        albumFragment.loadAlbums();
    }

    @Override
    public void b(Exception exception) {
        HomeFragment homeFragment = (HomeFragment) this.owner;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        ToastUtils.showToast(homeFragment.requireContext(), "Try refreshing again![error 10062]");
        // As after an empty result, the next onResume() loads the first page again.
        homeFragment.firstLoad = true;
        // Cleared together with the spinner and the progress bar, so a pull to refresh can start a
        // new first-page load at once.
        homeFragment.isFetching = false;
        homeFragment.getBinding().homeProgressBar.setVisibility(View.GONE);
        homeFragment.getBinding().hSwipeRefresh.setRefreshing(false);
    }
}
