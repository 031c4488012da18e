package g3;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.FavoriteFragment;
import app.ui.ShortsFragment;

/**
 * Registered twice with different owners: kind 6 observes NetworkLiveData for ShortsFragment (d),
 * kind 4 is FavoriteFragment's pull to refresh (onRefresh). Each method casts owner to the type
 * its registration gives.
 */
public final class ObserverRefreshListener implements androidx.lifecycle.r_2, SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object owner;

    public ObserverRefreshListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void d(Object result) {
        ShortsFragment shortsFragment = (ShortsFragment) this.owner;
        Boolean isConnected = (Boolean) result;
        q4.a_2.g(shortsFragment, "this$0");
        q4.a_2.f(isConnected, "isConnected");
        // Paging and pull to refresh run only while connected.
        shortsFragment.isReady = isConnected;
    }

    @Override
    public void onRefresh() {
        FavoriteFragment favoriteFragment = (FavoriteFragment) this.owner;
        q4.a_2.g(favoriteFragment, "this$0");
        favoriteFragment.loadFavorites();
        ((SwipeRefreshLayout) favoriteFragment.getBinding().d).setRefreshing(false);
    }
}
