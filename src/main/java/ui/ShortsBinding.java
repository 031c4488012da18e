/*
 * Holds fragment_shorts's views as typed fields for ShortsFragment. They are three tab cards with
 * their labels, the shorts list with its refresh layout and progress bar, a player view, and the
 * slider frame. Fields are stored as passed, so a missing view shows up only when it is used.
 */
package ui;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.card.MaterialCardView;
import com.velranix.bhabhisinsarees.ExoPlayerRecyclerView;

/** The views of fragment_shorts, in the order ShortsFragment looks them up. */
public final class ShortsBinding {

    public final FrameLayout root;
    /**
     * allTab is a MaterialCardView, while beautifulTab and hotTab are plain CardViews. Code that
     * treats the three alike must use the CardView type.
     */
    public final MaterialCardView allTab;
    public final TextView allText;
    public final CardView beautifulTab;
    public final TextView beautifulText;
    public final ProgressBar hotShortProgressBar;
    public final CardView hotTab;
    public final TextView hotText;
    public final ImageView moreAction;
    public final LinearLayout optionLayout;
    public final StyledPlayerView playerView;
    /**
     * Typed as ExoPlayerRecyclerView rather than RecyclerView, so its own methods need no cast.
     */
    public final ExoPlayerRecyclerView shortRecycler;
    public final SwipeRefreshLayout shortRefresh;
    public final FrameLayout sliderFrame;

    public ShortsBinding(
            FrameLayout root,
            MaterialCardView allTab,
            TextView allText,
            CardView beautifulTab,
            TextView beautifulText,
            ProgressBar hotShortProgressBar,
            CardView hotTab,
            TextView hotText,
            ImageView moreAction,
            LinearLayout optionLayout,
            StyledPlayerView playerView,
            ExoPlayerRecyclerView shortRecycler,
            SwipeRefreshLayout shortRefresh,
            FrameLayout sliderFrame) {
        this.root = root;
        this.allTab = allTab;
        this.allText = allText;
        this.beautifulTab = beautifulTab;
        this.beautifulText = beautifulText;
        this.hotShortProgressBar = hotShortProgressBar;
        this.hotTab = hotTab;
        this.hotText = hotText;
        this.moreAction = moreAction;
        this.optionLayout = optionLayout;
        this.playerView = playerView;
        this.shortRecycler = shortRecycler;
        this.shortRefresh = shortRefresh;
        this.sliderFrame = sliderFrame;
    }
}
