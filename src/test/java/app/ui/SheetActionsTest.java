/*
 * Robolectric tests of the bottom sheet that a long press on a grid cell opens. Its actions copy
 * the link to the clipboard, add the post to the favourites or remove it, and start a
 * DownloadManager request. Favourites are kept as Gson JSON under "favList" in "mPrefs", and
 * saved() reads them back, so the assertions check what was written as well as what is on screen.
 * The long press reuses HomeFragmentTest.press, held for 600 ms, and the sheet is found as
 * Robolectric's latest dialog.
 */
package app.ui;

import static app.ui.HomeFragmentTest.idle;
import static app.ui.HomeFragmentTest.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.os.Build;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.velranix.bhabhisinsarees.BugTest;
import com.velranix.bhabhisinsarees.MainActivity;
import com.velranix.bhabhisinsarees.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SheetActionsTest {
  /**
   * The last path segment, saree.jpg, becomes the download's title and file name.
   */
  private static final String URL = "https://example.com/pics/saree.jpg";
  private MainActivity activity;
  private HomeFragment home;

  @Before
  public void setUp() {
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The idle lets the pager attach the home page before it is looked up.
    idle();
    home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
  }

  /** Long-presses a cell of the grid and returns the sheet it opened. */
  private static Dialog openSheet(RecyclerView grid, int child) {
    press(grid, child, true);
    // Robolectric records every dialog shown; the newest is the sheet from this long press.
    Dialog sheet = ShadowDialog.getLatestDialog();
    assertTrue(sheet.isShowing());
    return sheet;
  }

  private List<BugTest> saved() {
    // A missing key reads as "[]", so the result is an empty list and never null.
    String json = activity.getSharedPreferences("mPrefs", 0).getString("favList", "[]");
    return Arrays.asList(new Gson().fromJson(json, BugTest[].class));
  }

  private ShadowDownloadManager downloads() {
    // The shadow keeps every request enqueued, so the test can count and inspect them.
    return shadowOf(activity.getSystemService(DownloadManager.class));
  }

  @Test
  public void homeSheetCopiesTheLinkSavesTheFavouriteAndDownloads() {
    RecyclerView grid = home.getBinding().homeRecycler;
    // Uses child 0's adapter position, because a child index and a list position are not the same.
    int position = grid.getChildAdapterPosition(grid.getChildAt(0));
    BugTest old = home.dataList.get(position);
    // A web address: the sample's pictures are files, which DownloadManager refuses.
    BugTest post = new BugTest(URL, old.getUu(), "", old.getN(), old.getT(), "", "", "");
    // The post keeps the old name and a few other fields, but carries a web address in its first
    // field.
    home.dataList.set(position, post);

    // Each action closes its sheet, so a new sheet is opened for each action.
    Dialog sheet = openSheet(grid, 0);
    sheet.findViewById(R.id.copyLink).performClick();
    ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
    assertEquals(URL, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    assertEquals("Link copied!", ShadowToast.getTextOfLatestToast());
    assertFalse(sheet.isShowing());

    sheet = openSheet(grid, 0);
    sheet.findViewById(R.id.addToFavorite).performClick();
    assertEquals(List.of(post), saved());
    assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast());
    assertFalse(sheet.isShowing());

    sheet = openSheet(grid, 0);
    sheet.findViewById(R.id.downloadImage).performClick();
    assertEquals(1, downloads().getRequestCount());
    ShadowDownloadManager.ShadowRequest request = shadowOf(downloads().getRequest(0));
    assertEquals(URL, request.getUri().toString());
    assertEquals("saree.jpg", request.getTitle().toString());
    // The destination path ends in the public Download folder with the file name taken from the
    // URL.
    assertTrue(request.getDestination().getPath().endsWith("/Download/saree.jpg"));
    assertEquals("Downloading started!", ShadowToast.getTextOfLatestToast());
    assertFalse(sheet.isShowing());
  }

  @Test
  public void aPostAlreadyFavouredOnlyToasts() {
    // The first add saves the post; the second, for the same post, must not add it again.
    RecyclerView grid = home.getBinding().homeRecycler;
    openSheet(grid, 0).findViewById(R.id.addToFavorite).performClick();
    List<BugTest> once = saved();
    // The toast record is cleared, so the toast checked below comes from the second click.
    ShadowToast.reset();
    Dialog sheet = openSheet(grid, 0);
    sheet.findViewById(R.id.addToFavorite).performClick();
    // The stored list and favList each still hold one entry, the toast repeats, and unlike after
    // the first add the sheet stays open.
    assertEquals(once, saved());
    assertEquals(1, home.favList.size());
    assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast());
    assertTrue(sheet.isShowing());
  }

  @Test
  public void downloadIsRefusedOnAndroid9And10OnEveryScreen() {
    // Visiting pages 1 and 3 creates the fragments tagged f1 and f3, which the listeners below
    // need.
    activity.binding.pager.setCurrentItem(1, false);
    idle();
    activity.binding.pager.setCurrentItem(3, false);
    idle();
    Object album = activity.getSupportFragmentManager().findFragmentByTag("f1");
    Object favourites = activity.getSupportFragmentManager().findFragmentByTag("f3");
    BottomSheetDialog sheet = new BottomSheetDialog(activity);
    // One download listener for each screen: home, the page tagged f1 and favourites. All share
    // one sheet, which is shown again before each click.
    List<View.OnClickListener> listeners = List.of(new DownloadListener(home, URL, sheet),
        new DownloadClickListener(album, URL, sheet, 0), new DownloadClickListener(favourites, URL, sheet, 1));
    int sdk = Build.VERSION.SDK_INT;
    try {
      for (int version : new int[] {28, 29, sdk}) {
        // SDK_INT is a static final field, overwritten here by reflection; the finally block
        // restores it so later tests see the real value.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", version);
        for (View.OnClickListener listener : listeners) {
          sheet.show();
          ShadowToast.reset();
          listener.onClick(new View(activity));
          assertFalse(sheet.isShowing());
          // At API levels 28 and 29 every listener refuses with a toast, and at the real level
          // each one starts a download; every case closes the sheet.
          assertEquals(version == sdk ? "Downloading started!" : "This feature is not yet available",
              ShadowToast.getTextOfLatestToast());
        }
      }
    } finally {
      ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }
    // Three requests, one for each listener in the real-level pass.
    assertEquals(3, downloads().getRequestCount());
  }

  @Test
  public void removeTakesOutTheItemAtItsIndex() {
    // The first three home posts are written as favourites before the pager moves, so the
    // favourites page loads them when it is created.
    String json = new Gson().toJson(home.dataList.subList(0, 3));
    activity.getSharedPreferences("mPrefs", 0).edit().putString("favList", json).commit();
    activity.binding.pager.setCurrentItem(3, false);
    idle();
    FavoriteFragment favourites = (FavoriteFragment) activity.getSupportFragmentManager().findFragmentByTag("f3");
    RecyclerView grid = (RecyclerView) favourites.getBinding().e;
    List<BugTest> expected = new ArrayList<>(favourites.favList);
    // The expected list drops the item at child 1's adapter position, matching what the long press
    // below acts on.
    expected.remove(grid.getChildAdapterPosition(grid.getChildAt(1)));

    Dialog sheet = openSheet(grid, 1);
    // On the favourites page, the same button removes the item.
    sheet.findViewById(R.id.addToFavorite).performClick();
    assertEquals(expected, favourites.favList);
    assertEquals(expected, saved());
    assertEquals("Removed from favorites. Refresh the page", ShadowToast.getTextOfLatestToast());
    assertFalse(sheet.isShowing());

    // The grid follows at once, so the next long press removes the item it shows.
    idle();
    // After the idle, the grid shows two children, so child 1 is now a different item, and a
    // second removal takes that one.
    assertEquals(2, grid.getChildCount());
    expected.remove(grid.getChildAdapterPosition(grid.getChildAt(1)));
    openSheet(grid, 1).findViewById(R.id.addToFavorite).performClick();
    assertEquals(expected, saved());
  }
}
