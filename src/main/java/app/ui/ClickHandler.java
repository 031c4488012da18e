/*
 * One click listener class serves three targets, chosen by action. 0 opens FavoriteFragment's
 * bottom sheet for the pager's current item. 1 hides HomeFragment's filter bar and reloads posts
 * from 0. Any other value shows MainActivity's three-dot menu.
 */
package app.ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.velranix.bhabhisinsarees.MainActivity;

public final class ClickHandler implements View.OnClickListener {
    public final int action;
    public final Object target;

    /**
     * target must have the type that action expects, since onClick casts it without a check and a
     * mismatch throws ClassCastException.
     */
    public ClickHandler(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                FavoriteFragment fragment = (FavoriteFragment) target;
                fragment.showBottomSheet(((ViewPager2) fragment.getBinding().g).getCurrentItem());
                break;
            }
            case 1: {
                HomeFragment homeFragment = (HomeFragment) target;
                homeFragment.hideFilterBar();
                homeFragment.loadPosts(0);
                break;
            }
            default: {
                MainActivity activity = (MainActivity) target;
                activity.showThreeDotMenu();
                break;
            }
        }
    }
}
