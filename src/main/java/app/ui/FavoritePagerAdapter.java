package app.ui;

import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class FavoritePagerAdapter extends FragmentStateAdapter {
    public FavoritePagerAdapter(androidx.fragment.app.FragmentManager fragmentManager, androidx.lifecycle.Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public int getItemCount() {
        // Always returns 4, independent of any data.
        return 4;
    }
}
