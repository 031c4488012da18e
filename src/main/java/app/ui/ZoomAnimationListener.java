/*
 * Moves a ZoomImageView linearly from a start point to an end point while a ValueAnimator runs.
 * Near the end of the run it can also report dismiss progress. Each frame recomputes the position
 * from the animated fraction, so the result does not depend on earlier frames.
 */
package app.ui;

import android.animation.ValueAnimator;

import com.velranix.bhabhisinsarees.ZoomImageView;

public final class ZoomAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final float fromX;
    public final float toX;
    public final float fromY;
    public final float toY;
    public final ZoomImageView zoomImageView;
    public final Float dismissThreshold;

    public ZoomAnimationListener(float fromX, float toX, float fromY, float toY, ZoomImageView zoomImageView, Float dismissThreshold) {
        this.fromX = fromX;
        this.toX = toX;
        this.fromY = fromY;
        this.toY = toY;
        this.zoomImageView = zoomImageView;
        this.dismissThreshold = dismissThreshold;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Each coordinate is from - f * (from - to). For example, fromX 100, toX 0 and f 0.25 give
        // 75, while f 0 gives the start and f 1 gives the end.
        this.zoomImageView.updatePosition(this.fromX - valueAnimator.getAnimatedFraction() * (this.fromX - this.toX), this.fromY - valueAnimator.getAnimatedFraction() * (this.fromY - this.toY), true);
        // Report dismiss progress once the remaining fraction drops below the threshold
        if (this.dismissThreshold != null) {
            float threshold = this.dismissThreshold.floatValue();
            // With a threshold of 0.3, progress is reported only once the fraction passes 0.7, and
            // the reported value falls from just under 0.3 toward 0. A null threshold reports
            // nothing.
            if (1.0F - valueAnimator.getAnimatedFraction() < threshold) {
                this.zoomImageView.getDismissProgressListener().invoke(1.0F - valueAnimator.getAnimatedFraction());
            }
        }
    }
}
