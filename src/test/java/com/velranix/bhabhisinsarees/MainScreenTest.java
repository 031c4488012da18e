/*
 * Launches MainActivity under Robolectric and checks the start screen: the pager has four pages
 * and shows page 0, and the HomeFragment on it lists the same post names that the JSON file behind
 * the firestore.data property holds for its newest posts. The test then checks that the slider and
 * the recycler each present that same list.
 */
package com.velranix.bhabhisinsarees;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.ui.HomeFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.FileReader;
import java.io.Reader;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

  @Test
  public void theAppStartsOnTheHomePageWithTheNewestPostsOfItsCategory() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Runs everything queued on the main looper, so work posted during startup is finished before
    // the checks.
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(4, activity.binding.pager.getAdapter().getItemCount());
    assertEquals(0, activity.binding.pager.getCurrentItem());
    // ViewPager2's FragmentStateAdapter tags each fragment "f" plus its item id, which is the
    // position by default, so "f0" is the fragment on page 0.
    HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
    // The first load asks for category 2, the posts tagged b1, newest "o" first, 14 at most.
    TreeMap<Integer, String> b1ByNewest = new TreeMap<>((x, y) -> y - x);
    // The firestore.data system property must name the JSON file. Without it the reader cannot be
    // opened and the test fails here.
    try (Reader reader = new FileReader(System.getProperty("firestore.data"))) {
      for (JsonElement post : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("posts")) {
        if (post.getAsJsonObject().get("t").getAsString().equals("b1")) {
          b1ByNewest.put(post.getAsJsonObject().get("o").getAsInt(), post.getAsJsonObject().get("n").getAsString());
        }
      }
    }
    // Compared as sets, so the order does not matter. For example, 20 b1 posts give the names of
    // the 14 with the largest o.
    Set<String> expected = new HashSet<>(b1ByNewest.values().stream().limit(14).toList());
    Set<String> shown = new HashSet<>();
    home.dataList.forEach(post -> shown.add(post.getN()));
    assertEquals(expected, shown);
    // List equality compares element by element in order, so the slider must hold the same posts
    // in the same order.
    assertEquals(home.dataList, home.getSliderAdapter().items);
    assertEquals(home.dataList.size(), home.getBinding().homeRecycler.getAdapter().getItemCount());
  }
}
