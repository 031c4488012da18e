/*
 * Reloads FavoriteFragment's favourites when run, as a step posted after the network returns.
 */
package callbacks;

import app.ui.FavoriteFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 3: posted by ResultCallback half a second after FavoriteFragment comes back online. It is
 * the only kind built.
 */
public final class FragmentRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public FragmentRunnable(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        // The owner must be a FavoriteFragment, since the cast ignores kind.
        FavoriteFragment favoriteFragment = (FavoriteFragment) this.owner;
        Intrinsics.checkNotNullParameter(favoriteFragment, "this$0");
        // Reloads the grid, so the pictures that failed offline load again.
        favoriteFragment.loadFavorites();
    }
}
