/*
 * Robolectric tests of the home page (pager index 0, tag "f0") on the sample data, covering
 * category filters, cursor paging, pull to refresh, the post slider, back handling and the
 * fallbacks after an empty or failed first page. setUp builds the activity and takes the fragment.
 * The helpers build touch gestures from MotionEvents and advance the main looper in fixed 600 ms
 * steps, and SheetActionsTest reuses them. Shown posts are compared as sets of their o numbers
 * read back from the names, and cursor() reads o from the fragment's lastVisible to check which
 * post paging continues after.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.velranix.bhabhisinsarees.BugTest;
import com.velranix.bhabhisinsarees.MainActivity;
import app.media.ListCallback;
import datastore.QueryResult;
import java.time.Duration;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import querycore.QueryView;

/** Home page on stubs/firestore-sample.json: posts "Saree k" have o = k and tags a1, b1, o1 in turn. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
  private ActivityController<MainActivity> controller;
  private MainActivity activity;
  private HomeFragment home;

  @Before
  public void setUp() {
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    activity = controller.get();
    // The idle lets the pager attach its first page before the fragment is looked up.
    idle();
    home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
  }

  static void idle() {
    // 600 ms is enough for loads and animations to finish, and gesture relies on it to hold a
    // finger down long enough for a long press.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
  }

  static void touch(View view, int action, float x, float y, long downTime) {
    // Every event shares the gesture's downTime but carries the current time, so the view treats
    // them as one gesture; recycle returns the event to the pool after dispatch.
    MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
    view.dispatchTouchEvent(event);
    event.recycle();
  }

  /** A finger down at (x, y0), held past the long-press timeout if asked, moved to y1 and lifted. */
  static void gesture(View view, float x, float y0, float y1, boolean hold) {
    long down = SystemClock.uptimeMillis();
    touch(view, MotionEvent.ACTION_DOWN, x, y0, down);
    if (hold) {
      idle();
    }
    // Twenty equal steps move the finger gradually, so it crosses the touch slop and the view sees
    // a drag; when y1 equals y0, no move is sent and the gesture is a tap or long press. Example:
    // from 795 to -5 each step moves 40 px.
    for (int step = 1; step <= 20 && y1 != y0; step++) {
      touch(view, MotionEvent.ACTION_MOVE, x, y0 + (y1 - y0) * step / 20, down);
    }
    touch(view, MotionEvent.ACTION_UP, x, y1, down);
    idle();
  }

  /** Taps (or long-presses) the grid's child and gives its adapter position. */
  static int press(RecyclerView grid, int child, boolean longPress) {
    View cell = grid.getChildAt(child);
    // The vertical centre of the cell, with the horizontal centre computed below, so the touch
    // lands inside the cell.
    float y = cell.getTop() + cell.getHeight() / 2f;
    gesture(grid, cell.getLeft() + cell.getWidth() / 2f, y, y, longPress);
    return grid.getChildAdapterPosition(cell);
  }

  /** The o of each shown post (its name's number). */
  static Set<Integer> shown(List<BugTest> posts) {
    Set<Integer> result = new TreeSet<>();
    for (BugTest post : posts) {
      // "Saree 14" becomes 14; a TreeSet ignores order, so a set can be compared with range.
      result.add(Integer.parseInt(post.getN().replace("Saree ", "")));
    }
    return result;
  }

  static Set<Integer> range(int from, int to, int step) {
    Set<Integer> result = new TreeSet<>();
    // Both ends are included: range(2, 17, 3) gives {2, 5, 8, 11, 14, 17}.
    for (int o = from; o <= to; o += step) {
      result.add(o);
    }
    return result;
  }

  private int cursor() {
    // lastVisible's o field is read as an int, which tells the test which post the next page
    // continues after.
    return home.lastVisible.field("o").getAsInt();
  }

  private void network(boolean up) {
    ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
    for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
      if (up) {
        callback.onAvailable(connectivity.getActiveNetwork());
      } else {
        callback.onLost(connectivity.getActiveNetwork());
      }
    }
    idle();
  }

  private void scrollToEnd() {
    RecyclerView grid = home.getBinding().homeRecycler;
    // The finger goes from 5 px above the bottom to 805 px higher, which scrolls the content
    // toward its end.
    gesture(grid, 100, grid.getHeight() - 5, grid.getHeight() - 805, false);
  }

  @Test
  public void homeListsFiltersPagesRefreshesAndOpensTheSlider() {
    // First load: the hot category (b1), newest first, and the grid shows it.
    assertEquals(range(2, 17, 3), shown(home.dataList));
    // The first load shows b1 posts, which are every third post from 2: six posts, 17 down to 2.
    // The cursor is the smallest o, the last post shown, because posts come newest first.
    assertEquals(2, cursor());
    assertEquals(6, home.getBinding().homeRecycler.getAdapter().getItemCount());
    assertEquals(View.GONE, home.getBinding().homeProgressBar.getVisibility());

    // The filter button shows the bar; the "all" chip hides it and loads the 14 newest of all tags.
    home.getBinding().filterBtn.performClick();
    // The filter bar opens, and choosing a chip hides it again.
    assertEquals(View.VISIBLE, home.getBinding().filterLayout.getVisibility());
    home.getBinding().allFilter.performClick();
    idle();
    assertEquals(View.GONE, home.getBinding().filterLayout.getVisibility());
    // All tags give the 14 newest of 18 posts, 18 down to 5, so the cursor is 5.
    assertEquals(range(5, 18, 1), shown(home.dataList));
    assertEquals(5, cursor());

    // A drag near the end appends the page after the cursor.
    scrollToEnd();
    // The next page fills positions 14 to 17 with posts 4 down to 1, and the cursor moves to 1.
    assertEquals(range(1, 4, 1), shown(home.dataList.subList(14, 18)));
    assertEquals(1, cursor());

    // Pull to refresh from the top reloads the first page of the same filter and stops the spinner.
    home.getBinding().homeRecycler.scrollToPosition(0);
    // Pull to refresh starts only when the list is at its top.
    idle();
    SwipeRefreshLayout swipe = home.getBinding().hSwipeRefresh;
    // A 600 px pull from y 20 starts the spinner.
    gesture(swipe, 100, 20, 620, false);
    assertTrue(swipe.isRefreshing());
    // Robolectric never ends the spinner's view animation, which is what calls the listener.
    ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
    // After the reload, the grid is back to the first page of the all filter: the four paged posts
    // are gone, the cursor is reset to 5 and the spinner has stopped.
    idle();
    assertEquals(range(5, 18, 1), shown(home.dataList));
    assertEquals(5, cursor());
    assertFalse(swipe.isRefreshing());

    // A tap opens the slider on that post with its title; back closes it, the arrow too.
    for (int pass = 0; pass < 2; pass++) {
      // Pass 0 closes the slider with back and pass 1 with the slider's arrow; both must give the
      // same closed state.
      int position = press(home.getBinding().homeRecycler, 1, false);
      assertTrue(home.inDetailView);
      assertEquals(position, home.getBinding().homeViewPager.getCurrentItem());
      // The title shows the name of the post at the tapped position.
      assertEquals(home.dataList.get(position).getN(), home.getBinding().homeTvTitle.getText().toString());
      assertFalse(activity.binding.pager.isUserInputEnabled());
      if (pass == 0) {
        activity.getOnBackPressedDispatcher().onBackPressed();
      } else {
        home.getBinding().sliderBack.performClick();
      }
      idle();
      assertFalse(home.inDetailView);
      assertTrue(home.isHomeVisible);
      assertTrue(activity.binding.pager.isUserInputEnabled());
    }
    // Back outside the slider leaves through the activity.
    activity.getOnBackPressedDispatcher().onBackPressed();
    // With no slider open, back reaches the activity and finishes it.
    assertTrue(activity.isFinishing());
    // Back in the app, back closes a slider opened again.
    press(home.getBinding().homeRecycler, 1, false);
    // The same activity object is still usable here; back is taken by the reopened slider first.
    activity.getOnBackPressedDispatcher().onBackPressed();
    assertFalse(home.inDetailView);
  }

  @Test
  public void categoryPicksItsTags() {
    // Beautiful gives the a1 posts, every third from 1: 1, 4, 7, 10, 13 and 16.
    home.getBinding().beautifulFilter.performClick();
    idle();
    assertEquals(range(1, 16, 3), shown(home.dataList)); // a1 only
    home.getBinding().hotFilter.performClick();
    idle();
    assertEquals(range(2, 17, 3), shown(home.dataList)); // b1 only
  }

  @Test
  public void pagingFollowsTheCursorAndStopsAtTheEndOrOffline() {
    // loadPosts(0) loads the 14 newest posts of the filter now chosen.
    home.loadPosts(0);
    idle();
    // Offline, a drag to the end asks for nothing.
    network(false);
    // Offline, the drag to the end asks for nothing, so the list stays at 14.
    scrollToEnd();
    assertEquals(14, home.dataList.size());
    // Back online, the progress sheet goes, and the slider asks when four slides are left.
    home.getBottomSheet().show();
    // Back online, the callback dismisses the progress sheet shown just before.
    network(true);
    assertFalse(home.getBottomSheet().isShowing());
    press(home.getBinding().homeRecycler, 0, false);
    // Slide 10 of 14 leaves four after it, which is the point where the slider asks for the next
    // page.
    home.getBinding().homeViewPager.setCurrentItem(10, false);
    idle();
    // The page brings only four posts, fewer than the 14 of a full page, so it counts as the last
    // page.
    assertEquals(range(1, 4, 1), shown(home.dataList.subList(14, 18)));
    assertEquals(1, cursor());
    // A short page is the last: no more asking, even from the end of the grid.
    assertTrue(home.reachedEnd);
    assertEquals("Last page for now.", ShadowToast.getTextOfLatestToast());
    assertFalse(home.isFetching);
    home.getBinding().homeViewPager.setCurrentItem(14, false);
    scrollToEnd();
    // After the last page, neither the slider at its end nor a drag at the end of the grid adds
    // posts; the size stays at 18.
    assertEquals(18, home.dataList.size());
  }

  @Test
  public void emptyOrFailedFirstPageToastsAndAllowsANewFirstLoad() {
    Set<Integer> before = shown(home.dataList);
    // The callback is called by hand, so the flag it clears is first set by hand as a real fetch
    // would set it.
    home.isFetching = true;
    // An empty result: the toast appears, while the list and cursor keep the first load's posts.
    new ListCallback(home, 2).onSuccess(new QueryResult(null, new QueryView(List.of()), null));
    assertEquals("Try refreshing again![error 10062]", ShadowToast.getTextOfLatestToast());
    assertEquals(before, shown(home.dataList));
    assertEquals(2, cursor());
    // firstLoad is true again and isFetching is cleared, so a later resume can start the first
    // load over.
    assertTrue(home.firstLoad);
    assertFalse(home.isFetching);
    home.loadPosts(0); // the filter now chosen
    idle();
    // After the failure is passed to the listener, firstLoad is true again and the progress bar is
    // hidden.
    new app.loading.LoadErrorListener(home, 8).b(new IllegalStateException("offline"));
    assertTrue(home.firstLoad);
    assertEquals(View.GONE, home.getBinding().homeProgressBar.getVisibility());
    // The next resume loads the first page again, of the category Q() names (hot).
    controller.pause().resume();
    idle();
    // The resume starts a first load again, clears firstLoad and shows the b1 posts again.
    assertFalse(home.firstLoad);
    assertEquals(range(2, 17, 3), shown(home.dataList));
  }
}
