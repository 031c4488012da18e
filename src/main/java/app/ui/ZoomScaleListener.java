/*
 * Applies pinch gestures to a ZoomImageView. onScale() reads the current scale from
 * transformMatrix and passes the gesture's factor and focus point to applyScale. onScaleEnd()
 * zooms back to 1x when the gesture left the scale below 1.
 */
package app.ui;

import android.view.ScaleGestureDetector;

import com.velranix.bhabhisinsarees.ZoomImageView;

public final class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final ZoomImageView zoomView;

    public ZoomScaleListener(ZoomImageView view) {
        this.zoomView = view;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // A NaN or infinite factor is rejected before it reaches the matrix. Returning false tells
        // ScaleGestureDetector the event was not consumed, so the factor keeps accumulating from
        // the last accepted event.
        if (Float.isNaN(detector.getScaleFactor()) || Float.isInfinite(detector.getScaleFactor())) {
            return false;
        }
        this.zoomView.transformMatrix.getValues(this.zoomView.matrixValues);
        // Do not zoom in any further beyond 8x
        if ((this.zoomView.matrixValues[0] > 8.0F && detector.getScaleFactor() > 1.0f)) {
            // Only zooming in is blocked. For example, a scale of 9.0 with a factor of 0.9 passes
            // the check and zooms out.
            return false;
        }
        // Read again so that currentScale holds the scale in effect just before applyScale changes
        // it.
        this.zoomView.transformMatrix.getValues(this.zoomView.matrixValues);
        ZoomImageView view = this.zoomView;
        view.currentScale = view.matrixValues[0];
        view = this.zoomView;
        ZoomImageView.applyScale(view, detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        super.onScaleEnd(detector);
        this.zoomView.transformMatrix.getValues(this.zoomView.matrixValues);
        ZoomImageView view = this.zoomView;
        view.currentScale = view.matrixValues[0];
        view = this.zoomView;
        view.transformMatrix.getValues(this.zoomView.matrixValues);
        // Snap back to the original size when zoomed out below 1x
        if (view.matrixValues[0] < 1.0f) {
            // For example, a gesture ending at a scale of 0.6 is zoomed back to 1.0 around the
            // last focus point.
            this.zoomView.zoomTo(1.0f,detector.getFocusX(), detector.getFocusY());
        }
    }
}
