/*
 * Robolectric tests drive MainActivity to its fourth pager page (index 3, tag "f3") and check how
 * FavoriteFragment reads, shows and reloads the favourites JSON stored under "favList" in the
 * "mPrefs" preferences. Each test writes that JSON with save first, then calls startOnFavourites,
 * which builds the activity and jumps the pager. Later steps make the page reload, either through
 * resume or through the network callbacks. Time moves only through idle, which advances the main
 * looper, so every step that posts work, animates or waits is followed by an idle long enough for
 * it to finish.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.velranix.bhabhisinsarees.BugTest;
import com.velranix.bhabhisinsarees.MainActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetwork;

/** The favourites page reads the saved list, shows it, opens the slider and reloads. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteFragmentTest {
    /**
     * Three favourites with distinct names, so the test can compare sorted names without depending
     * on list order; each object's n is what getN returns.
     */
    private static final String THREE = "[{\"u\":\"a.png\",\"n\":\"A\"},{\"u\":\"b.png\",\"n\":\"B\"},{\"u\":\"c.png\",\"n\":\"C\"}]";

    /**
     * Set by startOnFavourites and used by resume and network, so those helpers work only after
     * startOnFavourites has run in the same test.
     */
    private ActivityController<MainActivity> controller;

    @Test
    public void savedFavouritesFillTheGridAndATapOpensTheSliderThatBackCloses() {
        // The JSON is written before the activity exists, so the first load already finds three
        // items.
        save(THREE);
        FavoriteFragment page = startOnFavourites();
        MainActivity activity = controller.get();
        RecyclerView grid = (RecyclerView) page.getBinding().e;
        // Three items fit on screen, so the grid lays out one child per favourite; the order of
        // favList is not asserted, hence the sort on the next line.
        assertEquals(3, grid.getChildCount());
        assertEquals(List.of("A", "B", "C"), names(page.favList).stream().sorted().toList());
        assertEquals(View.GONE, ((View) page.getBinding().b).getVisibility());
        assertEquals(View.GONE, ((View) page.getBinding().c).getVisibility());

        // Child index 1 is a laid-out view; the slider is expected to open on that view's adapter
        // position, whichever it is.
        View item = grid.getChildAt(1);
        tap(grid, item);
        ViewPager2 slider = (ViewPager2) page.getBinding().g;
        View frame = (View) page.getBinding().j;
        assertEquals(grid.getChildAdapterPosition(item), slider.getCurrentItem());
        // The slider's adapter holds the page's own list object, so both show the same items.
        assertSame(page.favList, ((SliderAdapter) slider.getAdapter()).items);
        // Open state: the frame is fully opaque at translation 0, orientation is locked, and the
        // outer pager stops taking swipes so they reach the slider.
        assertEquals(1f, frame.getAlpha(), 0f);
        assertEquals(0f, frame.getTranslationX(), 0f);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LOCKED, activity.getRequestedOrientation());
        assertFalse(activity.binding.pager.isUserInputEnabled());

        // Back while the slider is open closes the slider instead of leaving the page; 1000 ms
        // covers the closing animation.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(1000);
        assertFalse(page.inSlider);
        assertEquals(0f, frame.getAlpha(), 0f);
        // Closed, the frame rests transparent at sliderOffset, orientation is released and the
        // outer pager swipes again.
        assertEquals(page.sliderOffset, frame.getTranslationX(), 0f);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());
        assertTrue(activity.binding.pager.isUserInputEnabled());
        // The pager stays on page 3, which shows that the back press was taken by the slider.
        assertEquals(3, activity.binding.pager.getCurrentItem());

        // The same tap reopens the slider, and this time the on-screen arrow closes it, with the
        // same closed state.
        tap(grid, item);
        ((View) page.getBinding().i).performClick(); // the slider's back arrow
        idle(1000);
        assertFalse(page.inSlider);
        assertEquals(0f, frame.getAlpha(), 0f);

        activity.getOnBackPressedDispatcher().onBackPressed(); // outside the slider: home
        idle(1000);
        // A second back with no slider open moves the outer pager to page 0.
        assertEquals(0, activity.binding.pager.getCurrentItem());
    }

    /**
     * Nothing is saved before start, so the preference is absent: the blank text shows, the grid
     * stays hidden and needsLoad stays true, so each resume tries again.
     */
    @Test
    public void noListOrAnEmptyOneLeavesTheBlankTextAndLoadsAgainOnResume() {
        FavoriteFragment page = startOnFavourites();
        assertEquals(View.VISIBLE, ((View) page.getBinding().b).getVisibility());
        assertEquals(View.GONE, ((View) page.getBinding().c).getVisibility());
        assertTrue(page.needsLoad);

        // An empty array counts as no favourites, the same as a missing value.
        save("[]");
        resume();
        assertEquals(View.VISIBLE, ((View) page.getBinding().b).getVisibility());
        assertTrue(page.needsLoad);

        // An empty string and the literal text null are both treated as blank, and needsLoad stays
        // set.
        for (String blank : new String[] {"", "null"}) {
            save(blank);
            resume();
            assertEquals(View.VISIBLE, ((View) page.getBinding().b).getVisibility());
            assertTrue(page.needsLoad);
        }

        save(THREE);
        // Once three valid items are saved, the resume loads them, hides the blank text and clears
        // needsLoad.
        resume();
        assertEquals(View.GONE, ((View) page.getBinding().b).getVisibility());
        assertEquals(3, ((RecyclerView) page.getBinding().e).getChildCount());
        assertFalse(page.needsLoad);

        // A truncated document and one with a second value both fail with JsonSyntaxException.
        save("[{\"u\":\"a.png\"");
        // loadFavorites is called directly, so the parse failure reaches the test instead of being
        // handled by the page.
        assertThrows(com.google.gson.JsonSyntaxException.class, page::loadFavorites);
        save("[] []");
        assertThrows(com.google.gson.JsonSyntaxException.class, page::loadFavorites);
    }

    /**
     * Losing the network changes nothing; regaining it schedules a reload between 400 and 600 ms
     * later: after 400 ms the old list object is still shown, and after 600 ms it has been
     * replaced.
     */
    @Test
    public void comingBackOnlineReloadsHalfASecondLater() {
        save(THREE);
        FavoriteFragment page = startOnFavourites();
        // The reference is kept so that assertSame can prove no reload has replaced the list yet.
        ArrayList<BugTest> shown = page.favList;
        // The stored list changes after the page has loaded, so only a reload can bring in D.
        save("[{\"u\":\"d.png\",\"n\":\"D\"}]");

        network(false);
        idle(1000);
        assertSame(shown, page.favList);

        network(true);
        idle(400);
        assertSame(shown, page.favList);
        idle(200);
        assertEquals(List.of("D"), names(page.favList));
        // The grid's adapter receives the same new list object, not the old one.
        assertSame(page.favList, page.getAdapter().items);
        assertEquals(1, ((RecyclerView) page.getBinding().e).getChildCount());
    }

    private FavoriteFragment startOnFavourites() {
        // setup takes the activity through create, start and resume; the jump is unanimated, and
        // the idle lets ViewPager2's FragmentStateAdapter create the page under tag "f" plus its
        // item id.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().binding.pager.setCurrentItem(3, false);
        idle(1000);
        return (FavoriteFragment) controller.get().getSupportFragmentManager().findFragmentByTag("f3");
    }

    private void resume() {
        // A pause followed by a resume runs the fragment's resume path again, which is where it
        // reloads.
        controller.pause().resume();
        idle(1000);
    }

    private static void save(String json) {
        // commit writes synchronously, so the value is in place before the next step reads it;
        // mode 0 is MODE_PRIVATE.
        RuntimeEnvironment.getApplication().getSharedPreferences("mPrefs", 0).edit().putString("favList", json).commit();
    }

    private void network(boolean available) {
        ConnectivityManager manager = controller.get().getSystemService(ConnectivityManager.class);
        // Calls every callback registered with the shadowed ConnectivityManager directly, as the
        // system would; newInstance(1) gives a network with id 1 to pass along.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            if (available) {
                callback.onAvailable(ShadowNetwork.newInstance(1));
            } else {
                callback.onLost(ShadowNetwork.newInstance(1));
            }
        }
    }

    private static List<String> names(List<BugTest> items) {
        return items.stream().map(BugTest::getN).toList();
    }

    private static void tap(View grid, View item) {
        long time = SystemClock.uptimeMillis();
        // Touches 5 px inside the item's top-left corner; getLeft and getTop are relative to the
        // grid, which is the view receiving the events.
        float x = item.getLeft() + 5;
        float y = item.getTop() + 5;
        grid.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // UP follows 50 ms after DOWN, well short of a long press, so the grid sees a click; the
        // idle lets the click and the opening animation run.
        grid.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(1000);
    }

    private static void idle(long millis) {
        // The main looper is paused in Robolectric; idleFor moves its clock forward and runs every
        // task that comes due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
