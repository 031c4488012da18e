/*
 * Displays an image that can be pinched or double-tapped to zoom, panned and flung while zoomed,
 * and dragged away at 1x. Every touch goes through onTouchEvent to a ScaleGestureDetector and a
 * GestureDetector. Their listeners call back into zoomTo, applyScale, translateImage and
 * updatePosition. Each of these loads transformMatrix into the shared matrixValues array, edits
 * it, and commits through setMatrix, which optionally clamps, stores the matrix, refreshes
 * imageRect and redraws. onDraw then applies transformMatrix on top of the ImageView's own
 * drawing.
 */
package com.velranix.bhabhisinsarees;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.OverScroller;

import app.ui.FlingRunnable;
import app.ui.ZoomAnimationListener;
import app.ui.ZoomDismissAnimatorListener;
import app.ui.ZoomGestureListener;
import app.ui.ZoomResetAnimatorListener;
import app.ui.ZoomScaleListener;

/**
 * The slider's image: pinch and double-tap zoom, pan and fling when zoomed, swipe to dismiss at 1x.
 * transformMatrix (scale and translation only) is drawn over the ImageView's own fitting, so at 1x
 * imageRect is exactly the view's rectangle; when zoomed it is kept covering the view.
 */
public class ZoomImageView extends ImageView {
    /**
     * Caps only pinch growth in applyScale; zoomTo accepts any scale.
     */
    public static final float MAX_ZOOM = 8.0f;

    public final Matrix transformMatrix = new Matrix();
    /**
     * Scratch copy of transformMatrix: index 0 and 4 hold the x and y scale, 2 and 5 the
     * translation. Every method reloads it before editing, because other calls leave stale values
     * in it.
     */
    public final float[] matrixValues = new float[9];
    /** The view's rectangle under transformMatrix. */
    public final RectF imageRect = new RectF();
    /**
     * Set only in onSizeChanged; both are 0 until the first layout.
     */
    public float viewWidth;
    public float viewHeight;
    /** Scale before the running pinch step (set by ZoomScaleListener). */
    public float currentScale = 1.0f;
    /** Scale before the running double-tap animation (set by ZoomGestureListener). */
    public float startZoom = 1.0f;
    public final float touchSlop;
    public final FlingRunnable flingRunnable = new FlingRunnable(this);
    public OverScroller scroller;
    public ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    /** The dismiss drag's snap-back; a new touch cancels it. */
    public ValueAnimator zoomAnimator;
    /**
     * While set, lifting or cancelling the touch starts the slide back in onTouchEvent.
     */
    public boolean dismissing;
    /**
     * Kept so listeners can call them, because onTouchEvent never reaches View's own click
     * handling.
     */
    public OnClickListener clickListener;
    public OnLongClickListener longClickListener;
    private boolean swipeToDismissEnabled;
    private boolean disallowPagingWhenZoomed;
    /**
     * Defaults to a no-op, so progress can be reported before anyone listens.
     */
    private kotlin.jvm.functions.Function1<Float, kotlin.Unit> dismissProgressListener = progress -> kotlin.Unit.INSTANCE;

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new OverScroller(context);
        scaleDetector = new ScaleGestureDetector(context, new ZoomScaleListener(this));
        gestureDetector = new GestureDetector(context, new ZoomGestureListener(this));
    }

    /**
     * The x scale alone is the zoom, because zoomTo always writes the same value to both scales.
     */
    public float getCurrentZoom() {
        transformMatrix.getValues(matrixValues);
        return matrixValues[0];
    }

    public boolean getSwipeToDismissEnabled() {
        return swipeToDismissEnabled;
    }

    public void setSwipeToDismissEnabled(boolean enabled) {
        swipeToDismissEnabled = enabled;
    }

    public boolean getDisallowPagingWhenZoomed() {
        return disallowPagingWhenZoomed;
    }

    public void setDisallowPagingWhenZoomed(boolean disallow) {
        disallowPagingWhenZoomed = disallow;
    }

    /** Hears the dismiss progress: the drag's vertical offset over a third of the view height. */
    public kotlin.jvm.functions.Function1<Float, kotlin.Unit> getDismissProgressListener() {
        return dismissProgressListener;
    }

    public void setDismissProgressListener(kotlin.jvm.functions.Function1<Float, kotlin.Unit> listener) {
        dismissProgressListener = listener;
    }

    /** Scales to scale, keeping the image point under (focusX, focusY) there, within bounds. */
    public void zoomTo(float scale, float focusX, float focusY) {
        transformMatrix.getValues(matrixValues);
        // The ratio is taken against the present scale, so it is the step this call makes, not the
        // total zoom.
        float ratio = scale / matrixValues[0];
        // Keeps the focus point fixed. For example, going from 1x to 2x with focus 100 and offset
        // 0 gives 100 - 100 * 2 = -100, and image x 100 lands at 200 - 100 = 100.
        matrixValues[2] = focusX - (focusX - matrixValues[2]) * ratio;
        matrixValues[5] = focusY - (focusY - matrixValues[5]) * ratio;
        matrixValues[0] = scale;
        matrixValues[4] = scale;
        setMatrix(true);
    }

    public void animateZoom(float scale, float focusX, float focusY) {
        // Starts from startZoom rather than the matrix, so callers must set startZoom before
        // calling.
        ValueAnimator animator = ValueAnimator.ofFloat(startZoom, scale);
        animator.addUpdateListener(a -> zoomTo((Float) a.getAnimatedValue(), focusX, focusY));
        animator.start();
    }

    /** One pinch step: currentScale times factor, growing to MAX_ZOOM at most. */
    public static void applyScale(ZoomImageView view, float factor, float focusX, float focusY) {
        // The factor multiplies currentScale, not the matrix's present scale. For example, 2 * 5 =
        // 10 is capped at 8, while shrinking has no floor here and setMatrix's clamp centres the
        // smaller image.
        float scale = view.currentScale * factor;
        view.zoomTo(factor > 1.0f ? Math.min(scale, MAX_ZOOM) : scale, focusX, focusY);
    }

    /** Moves the image against a scroll distance (dx, dy); clamp keeps it covering the view. */
    public void translateImage(float dx, float dy, boolean clamp) {
        transformMatrix.getValues(matrixValues);
        // Subtracting follows the finger, because a scroll distance is the previous position minus
        // the current one.
        matrixValues[2] -= dx;
        matrixValues[5] -= dy;
        setMatrix(clamp);
    }

    /** translateImage with clamp left out (mask bit 4): clamped. */
    public static void translateImageDefault(ZoomImageView view, float dx, float dy, boolean clamp, int mask) {
        view.translateImage(dx, dy, (mask & 4) != 0 || clamp);
    }

    /** Puts the image's top left at (x, y), or moves it by (x, y) when not absolute. */
    public void updatePosition(float x, float y, boolean absolute) {
        transformMatrix.getValues(matrixValues);
        // Never clamped, so the image can be moved off its edges.
        matrixValues[2] = absolute ? x : matrixValues[2] + x;
        matrixValues[5] = absolute ? y : matrixValues[5] + y;
        setMatrix(false);
    }

    /** Where the image is shown now, or null without an image. */
    public static RectF getDisplayRect(ZoomImageView view) {
        if (view.getDrawable() == null) {
            return null;
        }
        // A fresh array leaves matrixValues untouched for a caller that is part way through an
        // edit.
        float[] values = new float[9];
        view.transformMatrix.getValues(values);
        return mapView(view, values);
    }

    private static RectF mapView(ZoomImageView view, float[] values) {
        // Scales the whole view rectangle and offsets it by the translation. For example, width
        // 400 at 2x with offset -100 gives a left of -100 and a right of 700.
        return new RectF(values[2], values[5], values[2] + view.viewWidth * values[0], values[5] + view.viewHeight * values[4]);
    }

    /** Applies matrixValues; clamp centres a smaller image and keeps a larger one over the view. */
    private void setMatrix(boolean clamp) {
        if (clamp) {
            // Clamping happens before the matrix is stored, so transformMatrix and imageRect never
            // see an out-of-bounds offset.
            matrixValues[2] = bound(matrixValues[2], viewWidth, viewWidth * matrixValues[0]);
            matrixValues[5] = bound(matrixValues[5], viewHeight, viewHeight * matrixValues[4]);
        }
        transformMatrix.setValues(matrixValues);
        imageRect.set(mapView(this, matrixValues));
        invalidate();
    }

    private static float bound(float offset, float view, float size) {
        // With view 400 and size 800, offset 50 becomes 0 (left edge pinned) and -500 becomes -400
        // (right edge pinned). With size 200 the result is 100, which centres the image.
        return size <= view ? (view - size) / 2.0f : Math.min(0.0f, Math.max(view - size, offset));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        transformMatrix.getValues(matrixValues);
        // Re-clamps the existing zoom and offset against the new size, so a resize cannot leave a
        // gap.
        setMatrix(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // save and restore keep the transform from leaking into anything drawn after the image.
        canvas.save();
        canvas.concat(transformMatrix);
        super.onDraw(canvas);
        canvas.restore();
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        super.setOnClickListener(listener);
        clickListener = listener;
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener listener) {
        super.setOnLongClickListener(listener);
        longClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        ViewParent parent = getParent();
        if (action == MotionEvent.ACTION_DOWN && parent != null) {
            // Until ZoomGestureListener.onScroll finds the image at the edge it is dragged towards.
            parent.requestDisallowInterceptTouchEvent(true);
        }
        // Both detectors see every event, including the ones that end a gesture.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (dismissing && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            // A released dismiss drag slides back, its progress falling to 0 on the way.
            transformMatrix.getValues(matrixValues);
            ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
            // The starting progress is |y| over a third of the height. For example, y 150 in a
            // 900-high view gives 150 / 300 = 0.5. Nothing here caps it at 1.
            animator.addUpdateListener(new ZoomAnimationListener(matrixValues[2], 0.0f, matrixValues[5], 0.0f, this,
                    Math.abs(matrixValues[5]) / (viewHeight / 3.0f)));
            animator.addListener(new ZoomDismissAnimatorListener(this));
            animator.addListener(new ZoomResetAnimatorListener(this));
            zoomAnimator = animator;
            animator.start();
        }
        // Consuming every event keeps the gesture stream coming, but it bypasses
        // super.onTouchEvent, which is why the stored click listeners exist.
        return true;
    }
}
