package app.ui;

import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class FavoritePagerAdapter extends FragmentStateAdapter {
    public FavoritePagerAdapter(androidx.fragment.app.c0_2 fragmentManager, androidx.lifecycle.f_2 lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public int c() {
        // Always returns 4, independent of any data.
        return 4;
    }
}
