/*
 * Steps a fling on a ZoomImageView one animation frame at a time. ZoomGestureListener.onFling
 * seeds lastX and lastY, starts the view's OverScroller and posts this runnable. Each run reads
 * the scroller's new position, moves the image by the difference from the last position, and posts
 * itself again. The scroller is shared with the view, and ZoomGestureListener.onDown can stop it
 * and remove this runnable at any time.
 */
package app.ui;

import android.view.View;
import android.widget.OverScroller;

import androidx.core.view.ViewCompat;
import com.velranix.bhabhisinsarees.ZoomImageView;


import kotlin.jvm.internal.Intrinsics;

public final class FlingRunnable implements Runnable {
  /**
   * These hold the scroller position already applied to the image, so each frame moves only by the
   * new delta.
   */
  public float lastX;
  public float lastY;
  public final ZoomImageView zoomView;

  @Override
  public void run() {
    OverScroller overScroller = this.zoomView.scroller;
    if (overScroller == null) {
      Intrinsics.throwUninitializedPropertyAccessException("scroller");
      throw null;
    } else if (!overScroller.isFinished()) {
      OverScroller overScroller2 = this.zoomView.scroller;
      if (overScroller2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("scroller");
        throw null;
      } else if (overScroller2.computeScrollOffset()) {
        OverScroller overScroller3 = this.zoomView.scroller;
        if (overScroller3 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("scroller");
          throw null;
        }
        float currX = (float) overScroller3.getCurrX();
        OverScroller overScroller4 = this.zoomView.scroller;
        if (overScroller4 != null) {
          float currY = (float) overScroller4.getCurrY();
          // Delta example: with lastX 100 and currX 130, the image shifts by 30 in x.
          ZoomImageView.translateImageDefault(this.zoomView, currX - this.lastX, currY - this.lastY, false, 4);
          this.lastX = currX;
          this.lastY = currY;
          ZoomImageView zoomImageView = this.zoomView;
          // Run again on the next animation frame until the fling ends
          ViewCompat.postOnAnimation(zoomImageView, this);
          return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("scroller");
        throw null;
      }
    }
  }

  public FlingRunnable(ZoomImageView zoomImageView) {
    this.zoomView = zoomImageView;
  }
}
