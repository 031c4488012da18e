/*
 * Watches list children leave the window and resets the ExoPlayerRecyclerView's player when the
 * child leaving is the one stored as its clickOverlay. Attach events are ignored.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velranix.bhabhisinsarees.ExoPlayerRecyclerView;

public class ChildDetachListener implements RecyclerView.OnChildAttachStateChangeListener {
  public final ExoPlayerRecyclerView playerView;

  @Override
  public void onChildViewAttachedToWindow(View view) {
  }

  @Override
  public void onChildViewDetachedFromWindow(View view) {
    // Reset playback when the item holding the player leaves the window
    View view2 = this.playerView.clickOverlay;
    // A null clickOverlay means no item is bound to the player, so no detach can trigger a reset.
    if (view2 != null && view2.equals(view)) {
      this.playerView.resetPlayer();
    }
  }

  public ChildDetachListener(ExoPlayerRecyclerView exoPlayerRecyclerView) {
    this.playerView = exoPlayerRecyclerView;
  }
}
