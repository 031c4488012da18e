/*
 * Drives the real MainActivity under Robolectric. Each test opens the albums tab, finds the
 * fragment by its tag f1, and then acts only through taps, drags, back presses and network
 * callbacks, running the main looper after each. The helpers at the bottom turn a list position
 * into a touch on that item, fake pulls, and build name sets so that checks ignore order.
 */
package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.velranix.bhabhisinsarees.BugTest;
import com.velranix.bhabhisinsarees.MainActivity;
import com.velranix.bhabhisinsarees.R;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.*;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowToast;

/** Albums on the sample data: 16 albums in SAREE_ALBUMS, 16 posts (o 1..16) under ALBUMS/Silk/posts. */
@RunWith(RobolectricTestRunner.class)
public class AlbumFragmentTest {
  private ActivityController<MainActivity> controller;
  private MainActivity activity;
  private AlbumFragment f;

  @Before
  public void openAlbumsPage() {
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    activity = controller.get();
    activity.findViewById(R.id.navAlbums).performClick();
    idle(1000);
    f = (AlbumFragment) activity.getSupportFragmentManager().findFragmentByTag("f1");
  }

  @Test
  public void albumGalleryAndSliderThenBackStepsHome() {
    // After a pause and resume, the first page must still hold 14 albums and no more.
    resume();
    assertEquals(14, f.getBinding().albumRecycler.getAdapter().getItemCount());
    assertEquals(14, names(f.albumList).size());
    openSilk();
    assertEquals(View.VISIBLE, f.getBinding().galleryContainer.getVisibility());
    assertEquals("Silk", ((TextView) f.getBinding().galleryContainer.findViewById(R.id.albumTvTitle)).getText().toString());
    // The first gallery page holds posts 3 to 16, fourteen of the sixteen.
    assertEquals(silk(3, 16), names(f.dataList));
    // Gallery position 5 opens slider page 5, so the two lists share their order.
    tap(gallery(), 5);
    assertEquals(5, f.getBinding().pager.getCurrentItem());
    assertEquals(0f, f.getBinding().sliderFrame.getTranslationX(), 0f);
    // Back steps one layer at a time: the slider, then the gallery, then to the home tab (pager
    // item 0), then out of the app.
    back();
    assertTrue(f.getBinding().sliderFrame.getTranslationX() > 0);
    assertEquals(View.VISIBLE, f.getBinding().galleryContainer.getVisibility());
    back();
    assertEquals(View.GONE, f.getBinding().galleryContainer.getVisibility());
    assertEquals(1, activity.binding.pager.getCurrentItem());
    back();
    assertEquals(0, activity.binding.pager.getCurrentItem());
    back(); // home's own back leaves
    assertTrue(activity.isFinishing());
  }

  @Test
  public void sliderArrowAndBackStepOneLayerAndAlbumTapsWorkAgain() {
    openSilk();
    tap(gallery(), 0);
    // While the slider is open, the activity pager takes no swipes; closing the slider gives them
    // back.
    assertFalse(activity.binding.pager.isUserInputEnabled());
    f.getBinding().sortAction.performClick(); // the slider's back arrow
    idle(1000);
    assertTrue(activity.binding.pager.isUserInputEnabled());
    assertTrue(f.getBinding().sliderFrame.getTranslationX() > 0);
    assertEquals(View.VISIBLE, f.getBinding().galleryContainer.getVisibility());
    back();
    assertEquals(View.GONE, f.getBinding().galleryContainer.getVisibility());
    openSilk(); // the album grid takes taps again
    assertEquals(View.VISIBLE, f.getBinding().galleryContainer.getVisibility());
    back();
    back();
    assertEquals(0, activity.binding.pager.getCurrentItem());
    activity.findViewById(R.id.navAlbums).performClick(); // a second visit gets its back step again
    idle(1000);
    back();
    assertEquals(0, activity.binding.pager.getCurrentItem());
  }

  @Test
  public void longPressAndMoreButtonOpenTheSheetForThatImage() {
    openSilk();
    // A 600 ms hold makes this a long press on item 2, which opens the sheet.
    press(gallery(), 2, 600);
    ShadowDialog.getLatestDialog().findViewById(R.id.addToFavorite).performClick();
    tap(gallery(), 4);
    f.getBinding().filterAction.performClick(); // the slider's more button
    Dialog sheet = ShadowDialog.getLatestDialog();
    assertTrue(sheet.isShowing());
    sheet.findViewById(R.id.addToFavorite).performClick();
    // selectedList keeps items in the order they were added: 2 from the long press, then 4 from
    // the slider's more button.
    assertEquals(Arrays.asList(f.dataList.get(2), f.dataList.get(4)), f.selectedList);
  }

  @Test
  public void nextPagesStartAfterTheCursorAndAShortPageIsTheLast() {
    assertEquals("Patola", f.firstVisibleImage.field("n").getAsString()); // a14, last of the page in key order
    // A copy, so the check after the drag can see whether the first 14 kept their places once page
    // two is appended.
    List<BugTest> first = new ArrayList<>(f.albumList);
    drag(f.getBinding().albumRecycler);
    assertEquals(first, f.albumList.subList(0, 14));
    // Only two albums remain, fewer than a page of 14, so this page is the last and a toast says
    // so.
    assertEquals(new HashSet<>(Arrays.asList("Sambalpuri", "Jamdani")), names(f.albumList.subList(14, 16)));
    assertTrue(ShadowToast.showedToast("Last page for now."));
    // A drag after the last page adds nothing, and the size stays 16.
    drag(f.getBinding().albumRecycler);
    assertEquals(16, f.albumList.size());
    // The gallery pages on its own: the album list having ended does not stop the slider.
    openSilk();
    // Posts load from 16 down, so the first page ends at post 3 and the next page starts below it.
    assertEquals(3, f.lastVisibleImage.field("o").getAsInt());
    ShadowToast.reset();
    tap(gallery(), 0);
    // At page 9, five items lie ahead and nothing loads; the step to page 10 leaves four and
    // triggers the load.
    select(9);
    assertEquals(14, f.dataList.size());
    select(10); // four left
    assertEquals(silk(1, 2), names(f.dataList.subList(14, 16)));
    assertTrue(ShadowToast.showedToast("Last page for now."));
    // Neither page 12 nor a drag after the short page loads more, so 16 stays 16.
    select(12);
    drag(gallery());
    assertEquals(16, f.dataList.size());
  }

  @Test
  public void pullToRefreshReloadsEachGridAndReopensPaging() {
    // Both pages are loaded first, so the refresh can be seen to cut back to one page.
    drag(f.getBinding().albumRecycler);
    assertEquals(16, f.albumList.size());
    pull(f.getBinding().albumRefresh);
    assertEquals(14, f.albumList.size());
    assertFalse(f.getBinding().albumRefresh.isRefreshing());
    // Refreshing is set by hand so the failure callback can be seen to clear it.
    f.getBinding().albumRefresh.setRefreshing(true);
    new AlbumLoadCallback(f).b(new Exception("offline")); // a refresh's query failing
    assertFalse(f.getBinding().albumRefresh.isRefreshing());
    // After the failed refresh, paging still works and reaches 16 distinct albums again.
    drag(f.getBinding().albumRecycler);
    assertEquals(16, names(f.albumList).size());
    openSilk();
    // The drag loads the gallery to its end (posts 1 to 16); the refresh then goes back to the
    // first page, 3 to 16.
    drag(gallery());
    assertEquals(silk(1, 16), names(f.dataList));
    pull(f.getBinding().galleryRefresh);
    assertEquals(silk(3, 16), names(f.dataList));
    assertFalse(f.getBinding().galleryRefresh.isRefreshing());
    drag(gallery());
    assertEquals(16, f.dataList.size());
  }

  @Test
  public void galleryQueryReadsPostsUnderTheAlbumAndRefusesASlash() {
    f.loadGallery("Cotton");
    idle(1000);
    // The built query's path puts the album name between ALBUMS and posts.
    assertEquals("ALBUMS/Cotton/posts", f.query.a.e.g());
    // A name containing a slash is refused instead of being built into the path.
    assertThrows(IllegalArgumentException.class, () -> f.loadGallery("Silk/Lace"));
  }

  @Test
  public void offlineTapsAreIgnoredAndReconnectReloadsAFailedGallery() {
    // While offline an album tap does nothing, and the gallery stays hidden.
    network(false);
    openSilk();
    assertEquals(View.GONE, f.getBinding().galleryContainer.getVisibility());
    network(true);
    openSilk();
    assertEquals(View.VISIBLE, f.getBinding().galleryContainer.getVisibility());
    network(false);
    new c3.TaskFailureListener(f, 4).b(new Exception("offline")); // the gallery query failing
    assertTrue(ShadowToast.showedToast("Try refreshing again![error 10062]"));
    // The failed query is kept to show that reconnecting replaces it only after the half-second
    // delay of DelayedResumeTask.
    Object failed = f.query;
    f.bottomSheetDialog.show();
    network(true);
    // Reconnecting dismisses the open sheet at once, while the reload waits.
    assertFalse(f.bottomSheetDialog.isShowing());
    assertSame(failed, f.query);
    // After 500 ms the gallery query is new and its first page is back.
    idle(500);
    assertNotSame(failed, f.query);
    assertEquals(silk(3, 16), names(f.dataList));
  }

  private void openSilk() {
    // Silk is looked up by name rather than at a fixed position.
    for (int i = 0; i < f.albumList.size(); i++) {
      if (f.albumList.get(i).getN().equals("Silk")) {
        tap(f.getBinding().albumRecycler, i);
        return;
      }
    }
    fail("Silk not listed");
  }

  private RecyclerView gallery() {
    return f.getBinding().galleryRecycler;
  }

  private void resume() {
    // Pauses and resumes the same activity, as when the app goes to the background and comes back.
    controller.pause().resume();
    idle(1000);
  }

  private void back() {
    // Goes through the dispatcher so that the activity's and fragments' registered back callbacks
    // run.
    activity.getOnBackPressedDispatcher().onBackPressed();
    idle(1000);
  }

  private void select(int page) {
    // false jumps without a smooth scroll, so no animation has to run for the page change.
    f.getBinding().pager.setCurrentItem(page, false);
    idle(1000);
  }

  private void network(boolean online) {
    ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);
    // Every network callback the activity registered gets the change; idle(0) then runs what they
    // posted without moving the clock.
    for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
      if (online) callback.onAvailable(ShadowNetwork.newInstance(1));
      else callback.onLost(ShadowNetwork.newInstance(1));
    }
    idle(0);
  }

  private static void tap(RecyclerView list, int position) {
    press(list, position, 0);
  }

  private static void press(RecyclerView list, int position, long hold) {
    // Starting from the top makes each search for an item begin from the same place.
    list.scrollToPosition(0);
    idle(100);
    View item;
    // Scrolls in 60-pixel steps until the item is laid out, for at most 50 steps. An item still
    // missing then fails at item.getTop with NullPointerException.
    for (int i = 0; (item = list.getLayoutManager().findViewByPosition(position)) == null && i < 50; i++) {
      list.scrollBy(0, 60); // stepwise: a staggered grid's scrollToPosition near the end is unreliable
      idle(20);
    }
    // Scrolling by the item's top brings it to the list's top edge, and its bounds are read again
    // after that.
    list.scrollBy(0, item.getTop());
    idle(100);
    item = list.getLayoutManager().findViewByPosition(position);
    float x = item.getLeft() + item.getWidth() / 2f;
    // y is the middle of the item's visible part, clamped to the list, so the touch lands on the
    // item even when it is partly cut off.
    float y = (Math.max(item.getTop(), 0) + Math.min(item.getBottom(), list.getHeight())) / 2f;
    long t = SystemClock.uptimeMillis();
    list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    // The hold between down and up decides between tap and long press: 0 gives a tap, 600 a long
    // press.
    idle(hold);
    list.dispatchTouchEvent(MotionEvent.obtain(t, t + hold + 50, MotionEvent.ACTION_UP, x, y, 0));
    idle(1000);
  }

  private static void drag(RecyclerView list) {
    long t = SystemClock.uptimeMillis();
    // Starts 5 px above the bottom and moves up 60 px ten times, 600 px in all within 250 ms: a
    // swipe up that scrolls the list toward its end.
    float x = list.getWidth() / 2f, y = list.getHeight() - 5;
    list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    for (int i = 1; i <= 10; i++) {
      list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y - 60 * i, 0));
    }
    list.dispatchTouchEvent(MotionEvent.obtain(t, t + 250, MotionEvent.ACTION_UP, x, y - 600, 0));
    idle(1000);
  }

  /** The pull gesture ends in an animation Robolectric does not draw, so its registered listener is called. */
  private static void pull(SwipeRefreshLayout layout) {
    try {
      // Reads the private listener field by name; if the library has no such field, the test fails
      // with AssertionError.
      Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
      listener.setAccessible(true);
      // Refreshing is set first, as a real pull would leave it, so the fragment's code is the one
      // that clears it.
      layout.setRefreshing(true);
      ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
    idle(1000);
  }

  /**
   * A set drops order and duplicates, so a size of 16 also shows that no name repeats.
   */
  private static Set<String> names(List<BugTest> items) {
    Set<String> names = new HashSet<>();
    for (BugTest item : items) names.add(item.getN());
    return names;
  }

  private static Set<String> silk(int from, int to) {
    Set<String> names = new HashSet<>();
    // Posts are named "Silk " plus their o value, so silk(3, 16) gives Silk 3 to Silk 16.
    for (int o = from; o <= to; o++) names.add("Silk " + o);
    return names;
  }

  private static void idle(long millis) {
    // Moves the main looper's clock forward by millis and runs every task that falls due, so
    // posted delays up to that length fire.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }
}
