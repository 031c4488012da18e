/*
 * Holds the views AlbumFragment works with, typed as their widget classes, so code reaches them as
 * fields without casts. Two lists share the screen: the album grid with its refresh layout,
 * progress bar and title, and the gallery inside galleryContainer with its own grid, refresh
 * layout and title. The pager and sliderFrame carry the full-screen slider. Every view is stored
 * as passed, with no checks.
 */
package ui;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/** The views of fragment_album, in the order AlbumFragment looks them up; filterAction and sortAction are the slider's more and back buttons. */
public final class AlbumBinding {

    public final FrameLayout root;
    public final ProgressBar albumProgressBar;
    public final RecyclerView albumRecycler;
    public final SwipeRefreshLayout albumRefresh;
    public final TextView albumTitle;
    /**
     * The slider's pager. Its current item is the index of the gallery image being shown.
     */
    public final ViewPager2 pager;
    /**
     * Shown while an album is open, and hidden again by back.
     */
    public final LinearLayout galleryContainer;
    public final RecyclerView galleryRecycler;
    public final SwipeRefreshLayout galleryRefresh;
    public final MaterialTextView galleryTitle;
    public final ImageView filterAction;
    public final ImageView sortAction;
    /**
     * Moved sideways to hide the slider; a translationX of 0 means the slider is on screen.
     */
    public final FrameLayout sliderFrame;
    public final MaterialCardView toolBar;

    public AlbumBinding(
            FrameLayout root,
            ProgressBar albumProgressBar,
            RecyclerView albumRecycler,
            SwipeRefreshLayout albumRefresh,
            TextView albumTitle,
            ViewPager2 pager,
            LinearLayout galleryContainer,
            RecyclerView galleryRecycler,
            SwipeRefreshLayout galleryRefresh,
            MaterialTextView galleryTitle,
            ImageView filterAction,
            ImageView sortAction,
            FrameLayout sliderFrame,
            MaterialCardView toolBar) {
        this.root = root;
        this.albumProgressBar = albumProgressBar;
        this.albumRecycler = albumRecycler;
        this.albumRefresh = albumRefresh;
        this.albumTitle = albumTitle;
        this.pager = pager;
        this.galleryContainer = galleryContainer;
        this.galleryRecycler = galleryRecycler;
        this.galleryRefresh = galleryRefresh;
        this.galleryTitle = galleryTitle;
        this.filterAction = filterAction;
        this.sortAction = sortAction;
        this.sliderFrame = sliderFrame;
        this.toolBar = toolBar;
    }
}
