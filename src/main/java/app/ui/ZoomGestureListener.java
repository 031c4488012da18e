/*
 * Turns taps, drags and flings on a ZoomImageView into zoom, pan, fling and swipe-to-dismiss
 * actions, writing directly into the view's matrix, rects and flags. Scale and offset are read
 * from transformMatrix into matrixValues, where index 0 is the x scale and index 5 the y
 * translation, as android.graphics.Matrix lays them out. onDown stops any running fling or zoom
 * animation. onFling starts the shared OverScroller and posts FlingRunnable. onScroll pans a
 * zoomed image or drags an unzoomed one toward dismissal, and decides whether the parent may take
 * the gesture.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.widget.OverScroller;

import androidx.core.view.ViewCompat;
import com.velranix.bhabhisinsarees.ZoomImageView;


import kotlin.jvm.internal.Intrinsics;

public final class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {
  public final ZoomImageView zoomView;

  @Override // android.view.GestureDetector.OnDoubleTapListener
  public boolean onDoubleTap(MotionEvent motionEvent) {
    Intrinsics.checkNotNullParameter(motionEvent, "e");
    ZoomImageView zoomImageView = this.zoomView;
    zoomImageView.transformMatrix.getValues(zoomImageView.matrixValues);
    // startZoom records the scale in effect before the double-tap animation starts.
    zoomImageView.startZoom = zoomImageView.matrixValues[0];
    ZoomImageView zoomImageView2 = this.zoomView;
    zoomImageView2.transformMatrix.getValues(zoomImageView2.matrixValues);
    float f = 1.0f;
    // A double tap toggles between two levels. At a scale of exactly 1 it zooms to 3 around the
    // tap point, and at any other scale it returns to 1, so a pinch to 1.5 double-taps back to 1
    // rather than to 3.
    this.zoomView.animateZoom(zoomImageView2.matrixValues[0] == 1.0f ? 3.0f : f, motionEvent.getX(), motionEvent.getY());
    return true;
  }

  @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
  public boolean onDown(MotionEvent motionEvent) {
    ZoomImageView zoomImageView = this.zoomView;
    // Each touch-down removes any pending fling step and stops the scroller, so a new gesture
    // starts from a still image.
    zoomImageView.removeCallbacks(zoomImageView.flingRunnable);
    OverScroller overScroller = this.zoomView.scroller;
    if (overScroller != null) {
      overScroller.forceFinished(true);
      // imageRect is refreshed from the current display rect, because onFling and onScroll read
      // its edges and they must match what is on screen.
      RectF displayRect = ZoomImageView.getDisplayRect(this.zoomView);
      if (displayRect != null) {
        this.zoomView.imageRect.set(displayRect);
      }
      // Update listeners are removed before the cancel, so the cancelled zoom animation sends no
      // further frames to the matrix.
      ValueAnimator valueAnimator = this.zoomView.zoomAnimator;
      if (valueAnimator != null) {
        valueAnimator.removeAllUpdateListeners();
      }
      ValueAnimator valueAnimator2 = this.zoomView.zoomAnimator;
      if (valueAnimator2 != null) {
        valueAnimator2.cancel();
      }
      return true;
    }
    Intrinsics.throwUninitializedPropertyAccessException("scroller");
    throw null;
  }

  @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
  public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
    Intrinsics.checkNotNullParameter(motionEvent, "e1");
    Intrinsics.checkNotNullParameter(motionEvent2, "e2");
    // Flings apply only to zoomed images. Returning false leaves a fling on an unzoomed image
    // unhandled.
    if (this.zoomView.getCurrentZoom() <= 1.0f) {
      return false;
    }
    // The scroll range is how far the scaled image overhangs the view. For example, a
    // 3000-pixel-wide image rect in a 1000-pixel view allows x from 0 to 2000.
    int width = (int) (this.zoomView.imageRect.width() - this.zoomView.viewWidth);
    int height = (int) (this.zoomView.imageRect.height() - this.zoomView.viewHeight);
    FlingRunnable flingRunnable = this.zoomView.flingRunnable;
    RectF rectF = this.zoomView.imageRect;
    // Scroller positions are the negated rect origin, so an image whose left edge sits at -500
    // starts the fling at x = 500. FlingRunnable takes the same values as its last applied
    // position.
    float f3 = -rectF.left;
    flingRunnable.lastX = f3;
    float f4 = -rectF.top;
    flingRunnable.lastY = f4;
    OverScroller overScroller = this.zoomView.scroller;
    if (overScroller != null) {
      // The velocities are negated because content moving one way means the scroll offset moves
      // the other way.
      overScroller.fling((int) f3, (int) f4, -(int) f, -(int) f2, 0, width, 0, height);
      ZoomImageView zoomImageView = this.zoomView;
      FlingRunnable flingRunnable2 = zoomImageView.flingRunnable;
      // Start stepping the fling on the next animation frame
      ViewCompat.postOnAnimation(zoomImageView, flingRunnable2);
      return true;
    }
    Intrinsics.throwUninitializedPropertyAccessException("scroller");
    throw null;
  }

  @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
  public void onLongPress(MotionEvent motionEvent) {
    View.OnLongClickListener onLongClickListener = this.zoomView.longClickListener;
    if (onLongClickListener != null) {
      onLongClickListener.onLongClick(this.zoomView);
    }
  }

  @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
  public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
    Intrinsics.checkNotNullParameter(motionEvent, "e1");
    Intrinsics.checkNotNullParameter(motionEvent2, "e2");
    ScaleGestureDetector scaleGestureDetector = this.zoomView.scaleDetector;
    if (scaleGestureDetector == null) {
      Intrinsics.throwUninitializedPropertyAccessException("scaleDetector");
      throw null;
    } else if (scaleGestureDetector.isInProgress()) {
      return false;
    } else {
      float abs = Math.abs(f);
      float abs2 = Math.abs(f2);
      ZoomImageView zoomImageView = this.zoomView;
      zoomImageView.transformMatrix.getValues(zoomImageView.matrixValues);
      boolean z = false;
      // At a scale of 1 or less, only a mostly vertical drag has an effect, and only when
      // swipe-to-dismiss is enabled. Horizontal drags on an unzoomed image are not applied.
      if (zoomImageView.matrixValues[0] <= 1.0f) {
        if (this.zoomView.getSwipeToDismissEnabled() && abs2 > abs) {
          ZoomImageView zoomImageView2 = this.zoomView;
          zoomImageView2.dismissing = true;
          // Only the vertical distance is applied, so the image moves without any sideways motion.
          zoomImageView2.translateImage(0.0f, f2, false);
          // Progress example: with viewHeight 1200 and a y translation of 200, the listener
          // receives 200 / 400 = 0.5. The value reaches 1 once the image has moved a third of the
          // view height.
          kotlin.jvm.functions.Function1<Float, kotlin.Unit> dismissProgressListener = this.zoomView.getDismissProgressListener();
          ZoomImageView zoomImageView3 = this.zoomView;
          zoomImageView3.transformMatrix.getValues(zoomImageView3.matrixValues);
          // Vertical offset measured against a third of the view height
          dismissProgressListener.invoke(Math.abs(zoomImageView3.matrixValues[5]) / (zoomImageView3.viewHeight / 3.0f));
        }
      } else {
        // A zoomed image pans by both distances.
        ZoomImageView.translateImageDefault(this.zoomView, f, f2, false, 4);
      }
      ZoomImageView zoomImageView4 = this.zoomView;
      // The edge tests use exact equality, so the parent is let in only when imageRect sits
      // exactly on the view edge. While dismissing, or when getDisallowPagingWhenZoomed() is true,
      // the parent is always kept out.
      boolean disallowIntercept;
      // Let the parent take the gesture only when the image already touches the edge it is scrolled towards
      if (!zoomImageView4.getDisallowPagingWhenZoomed() && !zoomImageView4.dismissing && (abs > abs2
          ? (f > 0.0f && zoomImageView4.imageRect.right == zoomImageView4.viewWidth) || (f < 0.0f && zoomImageView4.imageRect.left == 0.0f)
          : (f2 > 0.0f && zoomImageView4.imageRect.bottom == zoomImageView4.viewHeight) || (f2 < 0.0f && zoomImageView4.imageRect.top == 0.0f))) {
        disallowIntercept = false;
      } else {
        disallowIntercept = true;
      }
      ViewParent parent = this.zoomView.getParent();
      if (parent != null) {
        parent.requestDisallowInterceptTouchEvent(disallowIntercept);
      }
      float f4 = this.zoomView.touchSlop;
      // The event counts as consumed only when either per-event distance exceeds touchSlop.
      if (abs > f4 || abs2 > f4) {
        z = true;
      }
      return z;
    }
  }

  @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
  public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
    // Single taps are confirmed only after the double-tap window has passed, so a double tap never
    // also fires clickListener.
    View.OnClickListener onClickListener = this.zoomView.clickListener;
    if (onClickListener != null) {
      onClickListener.onClick(this.zoomView);
    }
    return true;
  }

  public ZoomGestureListener(ZoomImageView zoomImageView) {
    this.zoomView = zoomImageView;
  }
}
