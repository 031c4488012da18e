/*
 * Chooses which list item should play video once a vertical list stops scrolling, and moves the
 * shared player onto it. It reads and writes state kept on the wrapped ExoPlayerRecyclerView:
 * playingIndex, the current item's thumbnail, progress bar, volume button, click overlay and
 * container, plus the player and its view. When the chosen index changes, the player view is taken
 * off the old item and that item's views are replaced by the new one's, read from its
 * BugViewHolder tag. A media item is then built from that entry's URL and handed to the player.
 * Scroll deltas are ignored, and only the change to idle does work.
 */
package app.ui;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.velranix.bhabhisinsarees.ExoPlayerRecyclerView;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class AutoPlayScrollListener extends RecyclerView.OnScrollListener {
  public final ExoPlayerRecyclerView playerView;

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int i) {
    int i3;
    // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the choice is made only once the list comes to
    // rest. The current item's thumbnail is shown again before anything else.
    if (i == 0) {
      ExoPlayerRecyclerView exoPlayerRecyclerView2 = this.playerView;
      ImageView imageView = exoPlayerRecyclerView2.thumbnail;
      if (imageView != null) {
        imageView.setVisibility(0);
      }
      ExoPlayerRecyclerView exoPlayerRecyclerView3 = this.playerView;
      // While the list can still scroll down, only the first visible item and the one after it
      // compete. At the bottom, the last media entry is chosen outright.
      if (recyclerView.canScrollVertically(1)) {
        RecyclerView.LayoutManager layoutManager = exoPlayerRecyclerView3.getLayoutManager();
        Objects.requireNonNull(layoutManager);
        i3 = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        int lastPosition = ((LinearLayoutManager) exoPlayerRecyclerView3.getLayoutManager()).findLastVisibleItemPosition();
        // This caps the pair at two neighbours. With items 3 to 5 visible, lastPosition becomes 4,
        // so item 5 is never picked here.
        if (lastPosition - i3 > 1) {
          lastPosition = i3 + 1;
        }
        // A negative position means no item is laid out as visible, so nothing changes.
        if (i3 < 0 || lastPosition < 0) {
          return;
        }
        // Prefer the later item when it shows at least as much as the first one
        if (i3 != lastPosition && exoPlayerRecyclerView3.getChildVisibleOffset(i3) <= exoPlayerRecyclerView3.getChildVisibleOffset(lastPosition)) {
          i3 = lastPosition;
        }
      } else {
        i3 = exoPlayerRecyclerView3.mediaObjects.size() - 1;
      }
      // Playback is rebuilt only when the chosen index moves, so repeated idle events on the same
      // item leave the player as it is.
      if (i3 != exoPlayerRecyclerView2.playingIndex) {
        exoPlayerRecyclerView2.playingIndex = i3;
        StyledPlayerView styledPlayerView = exoPlayerRecyclerView2.playerView;
        if (styledPlayerView != null) {
          // Value 4 is View.INVISIBLE. The view is hidden and removed from the old item before it
          // is bound to the new one.
          styledPlayerView.setVisibility(4);
          exoPlayerRecyclerView2.removePlayerView(exoPlayerRecyclerView2.playerView);
          RecyclerView.LayoutManager layoutManager2 = exoPlayerRecyclerView2.getLayoutManager();
          Objects.requireNonNull(layoutManager2);
          // Children are indexed from the first visible position, so item 4 with item 3 at the top
          // is child 1. A null child leaves playingIndex set but with no player bound.
          View childAt = exoPlayerRecyclerView2.getChildAt(i3 - ((LinearLayoutManager) layoutManager2).findFirstVisibleItemPosition());
          if (childAt != null) {
            BugViewHolder bugViewHolder = (BugViewHolder) childAt.getTag();
            // With no holder tag there are no views to bind, so playingIndex goes back to -1 and
            // the next idle event can pick this item again.
            if (bugViewHolder == null) {
              exoPlayerRecyclerView2.playingIndex = -1;
              return;
            }
            // These fields now point at the new item's views. ChildDetachListener compares
            // clickOverlay against detached children to decide when to reset.
            exoPlayerRecyclerView2.thumbnail = bugViewHolder.thumbImage;
            exoPlayerRecyclerView2.progressBar = bugViewHolder.progressBar;
            exoPlayerRecyclerView2.volumeButton = bugViewHolder.volumeButton;
            exoPlayerRecyclerView2.clickOverlay = bugViewHolder.itemView;
            exoPlayerRecyclerView2.playerContainer = bugViewHolder.mediaContainer;
            exoPlayerRecyclerView2.playerView.setPlayer(exoPlayerRecyclerView2.player);
            g3.d1_2.d_2.a_2 clippingBuilder = new g3.d1_2.d_2.a_2();
            g3.d1_2.f_2.a_2 drmBuilder = new g3.d1_2.f_2.a_2(null);
            List list = Collections.emptyList();
            u8.t_2<Object> emptyItems = u8.m0_2.q;
            g3.d1_2.g.a_2 liveBuilder = new g3.d1_2.g.a_2();
            String url = exoPlayerRecyclerView2.mediaObjects.get(i3).getU();
            // A null URL gives a null uri, and with it a media item that has no local
            // configuration.
            Uri uri = url == null ? null : Uri.parse(url);
            preconditions.Checks.checkState(drmBuilder.b == null || drmBuilder.a != null);
            // The stream type is fixed to the HLS playlist MIME type, whatever the URL looks like.
            g3.d1_2.i localConfiguration = uri != null ? new g3.d1_2.i(uri, "application/x-mpegURL", drmBuilder.a != null ? new g3.d1_2.f_2(drmBuilder, null) : null, null, list, null, emptyItems, null, null) : null;
            g3.d1_2 mediaItem = new g3.d1_2("", clippingBuilder.a(), localConfiguration, liveBuilder.a(), g3.e1_2.T, null);
            ((g3.e_2) exoPlayerRecyclerView2.player).e0(mediaItem);
            ((g3.n0_2) exoPlayerRecyclerView2.player).b();
            ((g3.n0_2) exoPlayerRecyclerView2.player).h(true);
            ((g3.n0_2) exoPlayerRecyclerView2.player).B(1);
          }
        }
      }
    }
  }

  public AutoPlayScrollListener(ExoPlayerRecyclerView exoPlayerRecyclerView) {
    this.playerView = exoPlayerRecyclerView;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int i, int i2) {
  }
}
