/*
 * Animator listener for a ZoomImageView that acts only on cancellation. It reapplies a zero
 * translation through translateImage with its last argument true, then clears dismissing. End,
 * start and repeat events only check their argument.
 */
package app.ui;

import android.animation.Animator;

import com.velranix.bhabhisinsarees.ZoomImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ZoomResetAnimatorListener implements Animator.AnimatorListener {
  public final ZoomImageView zoomView;

  @Override // android.animation.Animator.AnimatorListener
  public void onAnimationCancel(Animator animator) {
    Intrinsics.checkNotNullParameter(animator, "animator");
    // The zero move runs before the flag is cleared, so translateImage still sees dismissing as
    // true while it runs.
    this.zoomView.translateImage(0.0f, 0.0f, true);
    this.zoomView.dismissing = false;
  }

  @Override // android.animation.Animator.AnimatorListener
  public void onAnimationEnd(Animator animator) {
    Intrinsics.checkNotNullParameter(animator, "animator");
  }

  @Override // android.animation.Animator.AnimatorListener
  public void onAnimationRepeat(Animator animator) {
    Intrinsics.checkNotNullParameter(animator, "animator");
  }

  public ZoomResetAnimatorListener(ZoomImageView zoomImageView) {
    this.zoomView = zoomImageView;
  }

  @Override // android.animation.Animator.AnimatorListener
  public void onAnimationStart(Animator animator) {
    Intrinsics.checkNotNullParameter(animator, "animator");
  }
}
