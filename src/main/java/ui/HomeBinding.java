/*
 * Holds fragment_home's views as typed fields, so HomeFragment reaches them without lookups or
 * casts. The constructor keeps each view as passed, with no checks, so a null shows up only when
 * that field is used.
 */
package ui;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

/** The views of fragment_home, in the order HomeFragment looks them up. */
public final class HomeBinding {

    public final FrameLayout root;
    /**
     * allFilter, beautifulFilter and hotFilter are CardViews; together with filterBtn and
     * filterLayout they make up the filter controls.
     */
    public final CardView allFilter;
    public final CardView beautifulFilter;
    public final ImageButton filterBtn;
    public final LinearLayout filterLayout;
    /**
     * filterRecycler is a LinearLayout, not a RecyclerView, so list calls do not apply to it.
     */
    public final LinearLayout filterRecycler;
    /**
     * The main grid with its pull-to-refresh and loading bar.
     */
    public final SwipeRefreshLayout hSwipeRefresh;
    public final ProgressBar homeProgressBar;
    public final RecyclerView homeRecycler;
    public final TextView homeTvTitle;
    /**
     * The pager and the two image buttons come just before sliderFrame, as in the layout's lookup
     * order.
     */
    public final ViewPager2 homeViewPager;
    public final CardView hotFilter;
    public final ImageView moreAction;
    public final ImageView sliderBack;
    public final FrameLayout sliderFrame;

    public HomeBinding(
            FrameLayout root,
            CardView allFilter,
            CardView beautifulFilter,
            ImageButton filterBtn,
            LinearLayout filterLayout,
            LinearLayout filterRecycler,
            SwipeRefreshLayout hSwipeRefresh,
            ProgressBar homeProgressBar,
            RecyclerView homeRecycler,
            TextView homeTvTitle,
            ViewPager2 homeViewPager,
            CardView hotFilter,
            ImageView moreAction,
            ImageView sliderBack,
            FrameLayout sliderFrame) {
        this.root = root;
        this.allFilter = allFilter;
        this.beautifulFilter = beautifulFilter;
        this.filterBtn = filterBtn;
        this.filterLayout = filterLayout;
        this.filterRecycler = filterRecycler;
        this.hSwipeRefresh = hSwipeRefresh;
        this.homeProgressBar = homeProgressBar;
        this.homeRecycler = homeRecycler;
        this.homeTvTitle = homeTvTitle;
        this.homeViewPager = homeViewPager;
        this.hotFilter = hotFilter;
        this.moreAction = moreAction;
        this.sliderBack = sliderBack;
        this.sliderFrame = sliderFrame;
    }
}
