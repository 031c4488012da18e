/*
 * Serves two registrations through one class, and each method casts owner to the type its own
 * registration uses. onChanged copies network connectivity into ShortsFragment.isReady. onRefresh
 * reloads FavoriteFragment's favourites and stops the refresh spinner.
 */
package g3;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.FavoriteFragment;
import app.ui.ShortsFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Registered twice with different owners: kind 6 observes NetworkLiveData for ShortsFragment (onChanged),
 * kind 4 is FavoriteFragment's pull to refresh (onRefresh). Each method casts owner to the type
 * its registration gives.
 */
public final class ObserverRefreshListener implements Observer, SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object owner;

    public ObserverRefreshListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onChanged(Object result) {
        // The cast is valid only for the ShortsFragment registration, so this class must not
        // observe with a FavoriteFragment owner.
        ShortsFragment shortsFragment = (ShortsFragment) this.owner;
        Boolean isConnected = (Boolean) result;
        Intrinsics.checkNotNullParameter(shortsFragment, "this$0");
        // A null value throws NullPointerException here before it can be unboxed.
        Intrinsics.checkNotNullExpressionValue(isConnected, "isConnected");
        // Paging and pull to refresh run only while connected.
        shortsFragment.isReady = isConnected;
    }

    @Override
    public void onRefresh() {
        FavoriteFragment favoriteFragment = (FavoriteFragment) this.owner;
        Intrinsics.checkNotNullParameter(favoriteFragment, "this$0");
        favoriteFragment.loadFavorites();
        ((SwipeRefreshLayout) favoriteFragment.getBinding().d).setRefreshing(false);
    }
}
