/*
 * Animator listener for a ZoomImageView that clears the view's dismissing flag when the animation
 * ends. ZoomGestureListener.onScroll sets that flag during a vertical dismiss drag, and while it
 * is true the parent is barred from intercepting touches. Start, repeat and cancel events only
 * check their argument.
 */
package app.ui;

import android.animation.Animator;

import com.velranix.bhabhisinsarees.ZoomImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ZoomDismissAnimatorListener implements Animator.AnimatorListener {
  public final ZoomImageView zoomView;

  @Override // android.animation.Animator.AnimatorListener
  public void onAnimationCancel(Animator animator) {
    Intrinsics.checkNotNullParameter(animator, "animator");
  }

  @Override // android.animation.Animator.AnimatorListener
  public void onAnimationEnd(Animator animator) {
    Intrinsics.checkNotNullParameter(animator, "animator");
    // Android's Animator also calls onAnimationEnd after a cancel, so the flag is cleared whether
    // the animation finishes or is cut short.
    this.zoomView.dismissing = false;
  }

  @Override // android.animation.Animator.AnimatorListener
  public void onAnimationRepeat(Animator animator) {
    Intrinsics.checkNotNullParameter(animator, "animator");
  }

  public ZoomDismissAnimatorListener(ZoomImageView zoomImageView) {
    this.zoomView = zoomImageView;
  }

  @Override // android.animation.Animator.AnimatorListener
  public void onAnimationStart(Animator animator) {
    Intrinsics.checkNotNullParameter(animator, "animator");
  }
}
