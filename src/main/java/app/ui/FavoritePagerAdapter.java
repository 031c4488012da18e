/*
 * FragmentStateAdapter with a fixed count of four pages. It creates a new fragment for each
 * position when ViewPager2 asks for one.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class FavoritePagerAdapter extends FragmentStateAdapter {
    public FavoritePagerAdapter(androidx.fragment.app.FragmentManager fragmentManager, androidx.lifecycle.Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public int getItemCount() {
        return 4;
    }

    /** The four pages in the order of the bottom bar: home, albums, shorts, favourites. */
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new HomeFragment();
            case 1:
                return new AlbumFragment();
            case 2:
                return new ShortsFragment();
            // Any position outside 0 to 2 gets FavoriteFragment; with getItemCount() of 4, that is
            // position 3.
            default:
                return new FavoriteFragment();
        }
    }
}
