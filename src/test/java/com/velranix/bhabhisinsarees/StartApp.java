/*
 * Works as a runner rather than a check. It builds the app, walks the pager through pages 0 to 3,
 * and prints a line for each page's fragment with up to five of its items. It asserts nothing, so
 * it fails only if something throws.
 */
package com.velranix.bhabhisinsarees;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import app.ui.AlbumFragment;
import app.ui.FavoriteFragment;
import app.ui.HomeFragment;
import app.ui.ShortsFragment;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see the README): Robolectric builds MyApplication and launches MainActivity,
 * runs the main looper, and prints what each of the four pages shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

  @Test
  public void start() {
    // Android starts the manifest's providers with the app; Robolectric leaves that to the caller.
    Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    // setup() drives the activity through create, start and resume, and makes it visible.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    System.out.println("Main screen: " + activity.binding.pager.getAdapter().getItemCount() + " pages");
    for (int page = 0; page < 4; page++) {
      // Passing false switches pages without smooth scrolling, so the page changes at once. The
      // fragment is made once its page is shown.
      activity.binding.pager.setCurrentItem(page, false);
      // Lets the fragment transaction and any posted loads run before the fragment is looked up.
      shadowOf(Looper.getMainLooper()).idle();
      Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("f" + page);
      System.out.println("Page " + page + ": " + describe(fragment));
    }
  }

  /**
   * All four screens keep their items as List<BugTest>. The list is picked by the fragment's type,
   * and any other type prints only its class name. A sample result is "HomeFragment, 14 items"
   * followed by one line per item.
   */
  private static String describe(Fragment fragment) {
    List<BugTest> items = null;
    if (fragment instanceof HomeFragment) {
      items = ((HomeFragment) fragment).dataList;
    } else if (fragment instanceof AlbumFragment) {
      items = ((AlbumFragment) fragment).albumList;
    } else if (fragment instanceof ShortsFragment) {
      items = ((ShortsFragment) fragment).bugTests;
    } else if (fragment instanceof FavoriteFragment) {
      items = ((FavoriteFragment) fragment).favList;
    }
    // For a null fragment every instanceof test above is false, so items stays null and only "not
    // made" is printed.
    StringBuilder text = new StringBuilder(fragment == null ? "not made" : fragment.getClass().getSimpleName());
    if (items != null) {
      text.append(", ").append(items.size()).append(" items");
      // Prints at most five items. An empty list prints just the count with no lines.
      for (BugTest item : items.subList(0, Math.min(5, items.size()))) {
        // Each line is labelled with n, or with d when n is empty, followed by u.
        text.append("\n    ").append(item.getN().isEmpty() ? item.getD() : item.getN()).append("  ").append(item.getU());
      }
    }
    return text.toString();
  }
}
