/*
 * Drives a ZoomImageView, built by SliderAdapter inside a FrameLayout subclass that records
 * intercept requests, with hand-made MotionEvents under Robolectric. It checks the zoom level, the
 * image rectangle in view pixels and the dismiss state. Every gesture helper builds on touch,
 * which keeps the gesture's down time and moves the main looper clock 10 ms per event. Detection
 * that depends on timing (taps, long press, double taps, settle animations) therefore follows the
 * idle calls. Every expected rectangle rests on setUp's layout: at 1x the image covers the 1000 by
 * 1000 view exactly.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.velranix.bhabhisinsarees.ZoomImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the view needs no app of its own
public class ZoomImageViewTest {
    /** The pager stand-in: remembers what its slide last asked about intercepting. */
    static final class Pager extends FrameLayout {
        /**
         * Null until the view first calls requestDisallowInterceptTouchEvent; afterwards the last
         * value it asked for, true while the view keeps the drag for itself.
         */
        Boolean disallow;

        Pager(Context context) {
            super(context);
        }

        @Override
        public void requestDisallowInterceptTouchEvent(boolean disallow) {
            this.disallow = disallow;
            // Passing the call on keeps the framework's own intercept flag in step with what is
            // recorded here.
            super.requestDisallowInterceptTouchEvent(disallow);
        }
    }

    private Pager pager;
    private ZoomImageView view;
    /**
     * Event time of the last ACTION_DOWN, shared by every later event of that gesture, as
     * MotionEvent expects.
     */
    private long downTime;
    /**
     * Span the last pinch ended at, so release lifts the fingers where they are.
     */
    private float lastSpan;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        pager = new Pager(context);
        // The zoomable image of a slide, as the slider makes it.
        SliderAdapter.SliderViewHolder slide = (SliderAdapter.SliderViewHolder) new SliderAdapter().onCreateViewHolder(pager, 0);
        // The adapter is given the pager as parent, and once its item view is added below, the
        // view's intercept requests travel up through it to the Pager.
        view = (ZoomImageView) slide.binding.o;
        // A 500 by 800 bitmap gives the view an image with a size of its own to fit into the 1000
        // by 1000 view.
        view.setImageDrawable(new BitmapDrawable(context.getResources(), Bitmap.createBitmap(500, 800, Bitmap.Config.ARGB_8888)));
        pager.addView(slide.itemView);
        // Every level is laid out by hand to 1000 by 1000, since nothing measures or lays out this
        // detached hierarchy; without it the view would have zero size.
        pager.layout(0, 0, 1000, 1000);
        slide.itemView.layout(0, 0, 1000, 1000);
        view.layout(0, 0, 1000, 1000);
    }

    @Test
    public void pinchDragTapLongPressAndDismissThroughTouchEvents() {
        List<String> clicks = new ArrayList<>();
        view.setOnClickListener(v -> clicks.add("click"));
        view.setOnLongClickListener(v -> clicks.add("long"));

        pinch(300, 400, 800);
        // pinch(300, 400, 800): the fingers start 300 px apart, the detector begins at 400 and
        // ends at 800, so the zoom is 800 / 400 = 2.
        assertEquals(2.0f, view.getCurrentZoom(), 0.0f);
        // Around the fingers' centre (500, 500): the view's 0..1000 now spans -500..1500.
        assertRect(-500, -500, 1500, 1500);

        drag(300, 500, 600, 0); // 600 px to the right, but the image stops at its left edge
        // Panning 600 px would move the left edge from -500 to 100 and open a gap, so it stops at
        // 0, and the 2000 px wide image then ends at 2000.
        assertRect(0, -500, 2000, 1500);

        tap(500, 500);
        idle(400);
        assertEquals(List.of("click"), clicks);
        touch(MotionEvent.ACTION_DOWN, 500, 500);
        // Held 700 ms without moving, the long-click listener fires, and the list shows that
        // lifting afterwards adds no second click.
        idle(700);
        touch(MotionEvent.ACTION_UP, 500, 500);
        assertEquals(List.of("click", "long"), clicks);

        // At 1x with swipe-to-dismiss on, a downward drag moves the image and reports progress.
        doubleTap(500, 500);
        // From 2x a double tap goes back to 1x, and the idle lets that animation end, so the
        // dismiss drag starts at 1x.
        idle(1000);
        List<Float> progress = new ArrayList<>();
        view.setSwipeToDismissEnabled(true);
        view.setDismissProgressListener(p -> {
            progress.add(p);
            // The listener is a Kotlin function type, so the Java lambda has to return Unit.
            return kotlin.Unit.INSTANCE;
        });
        touch(MotionEvent.ACTION_DOWN, 500, 300);
        // Down at y 300, then moves to 400 and 466: the image follows the full 166 px from the
        // down point, and the 10 px sideways move does not stop it.
        touch(MotionEvent.ACTION_MOVE, 500, 400);
        touch(MotionEvent.ACTION_MOVE, 510, 466);
        assertTrue(view.dismissing);
        assertEquals(166.0f, view.imageRect.top, 0.0f);
        // Progress is the drag over a third of the 1000 px height: 166 / 333.33 ≈ 0.498.
        assertEquals(166.0f / (1000 / 3.0f), progress.get(progress.size() - 1), 1e-6f);
        touch(MotionEvent.ACTION_UP, 510, 466);
        idle(1000); // slides back
        assertFalse(view.dismissing);
        assertRect(0, 0, 1000, 1000);
        // Sliding back reports progress again, and the last value is 0.
        assertEquals(0.0f, progress.get(progress.size() - 1), 1e-6f);
    }

    @Test
    public void pinchGrowsToEightAtMostAndSnapsBackToOneBelowOne() {
        pinch(300, 400, 1000); // each pinch grows 2.5 times
        pinch(300, 400, 1000);
        // Two pinches from 400 to 1000 give 2.5 × 2.5 = 6.25.
        assertEquals(6.25f, view.getCurrentZoom(), 0.0f);
        pinch(300, 400, 1000);
        // A third pinch would give 15.625, so the zoom is held at the maximum of 8, and a fourth
        // pinch leaves it there.
        assertEquals(8.0f, view.getCurrentZoom(), 0.0f);
        pinch(300, 400, 1000);
        assertEquals(8.0f, view.getCurrentZoom(), 0.0f);

        // zoomTo sets 1x directly, with no gesture and no idle, before the shrinking pinch.
        view.zoomTo(1.0f, 500, 500);
        pinchWithoutRelease(900, 800, 400);
        // Spans 800 to 400 halve the zoom, and while the fingers stay down it may go below 1.
        assertEquals(0.5f, view.getCurrentZoom(), 0.0f);
        release();
        // Lifting the fingers, with the 400 ms idle inside release, brings the zoom back to 1 and
        // the image fills the view again.
        assertEquals(1.0f, view.getCurrentZoom(), 0.0f);
        assertRect(0, 0, 1000, 1000);
    }

    @Test
    public void doubleTapZoomsFromOneToThreeAroundTheTapAndOtherwiseToOne() {
        doubleTap(250, 250);
        idle(1000);
        assertEquals(3.0f, view.getCurrentZoom(), 0.0f);
        // The image point under the tap stays there: 250 - 3 * 250 = -500.
        assertRect(-500, -500, 2500, 2500);

        // A double tap at 3x goes back to 1x.
        doubleTap(250, 250);
        idle(1000);
        assertEquals(1.0f, view.getCurrentZoom(), 0.0f);

        pinch(300, 400, 1000);
        assertEquals(2.5f, view.getCurrentZoom(), 0.0f);
        // At 2.5x, which is neither 1x nor 3x, a double tap still returns to 1x with the image
        // filling the view.
        doubleTap(700, 700);
        idle(1000);
        assertEquals(1.0f, view.getCurrentZoom(), 0.0f);
        assertRect(0, 0, 1000, 1000);
    }

    @Test
    public void thePagerTakesADragOnlyAtTheImageEdge() {
        // 1x: the image touches every edge, so a sideways drag goes to the pager.
        touch(MotionEvent.ACTION_DOWN, 500, 500);
        // Any press makes the view ask its parents not to intercept, even at 1x.
        assertTrue(pager.disallow);
        touch(MotionEvent.ACTION_MOVE, 400, 500);
        // Moving 100 px left at 1x: the image can't pan, so the view lets the pager intercept.
        assertFalse(pager.disallow);
        touch(MotionEvent.ACTION_UP, 400, 500);
        idle(400);

        doubleTap(500, 500); // 3x: -1000..2000
        idle(1000);
        touch(MotionEvent.ACTION_DOWN, 100, 500);
        assertTrue(pager.disallow);
        touch(MotionEvent.ACTION_MOVE, 600, 500); // pans to -500
        assertTrue(pager.disallow);
        // 890 px from the down point puts the left edge at -1000 + 890 = -110, still inside, so
        // the view keeps the drag.
        touch(MotionEvent.ACTION_MOVE, 990, 500); // pans to -110
        assertTrue(pager.disallow);
        touch(MotionEvent.ACTION_MOVE, 1200, 500); // stops at the left edge: the pager may page back
        // The 1100 px drag would put the left edge at 100; it is clamped to 0.
        assertEquals(0.0f, view.imageRect.left, 0.0f);
        assertFalse(pager.disallow);
        touch(MotionEvent.ACTION_MOVE, 1100, 500); // back left, away from the edge
        // Moving back 100 px puts the edge at -100, so the view takes the drag back from the
        // pager.
        assertTrue(pager.disallow);
        touch(MotionEvent.ACTION_UP, 1100, 500);
    }

    /**
     * Compares all four edges within a summed tolerance of 0.001 px, since float arithmetic rarely
     * hits the expected values exactly, and the message shows both rectangles.
     */
    private void assertRect(float left, float top, float right, float bottom) {
        RectF rect = view.imageRect;
        assertEquals(new RectF(left, top, right, bottom) + " expected, was " + rect, 0.0f,
                Math.abs(rect.left - left) + Math.abs(rect.top - top) + Math.abs(rect.right - right) + Math.abs(rect.bottom - bottom), 1e-3f);
    }

    /**
     * A full pinch lifts both fingers and idles 400 ms, so any snap-back has run before the caller
     * asserts.
     */
    private void pinch(float fromSpan, float beginSpan, float toSpan) {
        pinchWithoutRelease(fromSpan, beginSpan, toSpan);
        release();
    }

    /** Two fingers centred on (500, 500); the detector starts at beginSpan and scales to toSpan. */
    private void pinchWithoutRelease(float fromSpan, float beginSpan, float toSpan) {
        // The first finger goes down alone, then the second joins with pointer index 1 encoded in
        // the action, as in a real two-finger touch.
        touch(MotionEvent.ACTION_DOWN, 500 - fromSpan / 2, 500);
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 500 - fromSpan / 2, 500, 500 + fromSpan / 2, 500);
        // The move to beginSpan lets the detector start, so only toSpan / beginSpan changes the
        // zoom, for example 1000 / 400 = 2.5; fromSpan does not count.
        for (float span : new float[] {beginSpan, toSpan}) {
            touch(MotionEvent.ACTION_MOVE, 500 - span / 2, 500, 500 + span / 2, 500);
        }
        lastSpan = toSpan;
    }

    private void release() {
        // Pointer index 1 goes up first, then the first finger alone ends the gesture with
        // ACTION_UP.
        touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 500 - lastSpan / 2, 500, 500 + lastSpan / 2, 500);
        touch(MotionEvent.ACTION_UP, 500 - lastSpan / 2, 500);
        idle(400);
    }

    private void drag(float x, float y, float dx, float dy) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_MOVE, x + dx, y + dy);
        touch(MotionEvent.ACTION_UP, x + dx, y + dy);
        idle(400);
    }

    private void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    private void doubleTap(float x, float y) {
        tap(x, y);
        // With touch adding 10 ms per event, the second down follows the first down by 70 ms and
        // the first up by 60 ms.
        idle(50);
        tap(x, y);
    }

    /** One event at the looper's time; each event moves the clock on 10 ms. xy holds x, y per pointer. */
    private void touch(int action, float... xy) {
        // Pointer i gets id i and the coordinates at xy[2i] and xy[2i + 1]; an odd last value is
        // ignored.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // The looper's clock, which idle advances, so event times match the time the view's
        // handlers see.
        long now = SystemClock.uptimeMillis();
        if (action == MotionEvent.ACTION_DOWN) {
            // Only a new gesture resets the down time; moves, pointer changes and ups keep it.
            downTime = now;
        }
        // metaState, buttonState, deviceId, edgeFlags, source and flags are all 0, and both
        // precisions are 1.
        MotionEvent event = MotionEvent.obtain(downTime, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        view.dispatchTouchEvent(event);
        // The event goes back to the pool once dispatched, so it can't be read again here.
        event.recycle();
        // Moving the clock after every event means no two events in a gesture share a time.
        idle(10);
    }

    private static void idle(long millis) {
        // Runs the main-looper tasks that fall due within the period while moving the clock
        // forward by it, which drives the view's animations and delayed callbacks.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }
}
