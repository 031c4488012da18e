/*
 * Checks that RandomSource.Default stays within its bound over 200 draws, and that
 * CollectionUtils.shuffle with it produces a reordering of the same elements. Also checks that
 * ImplRandom refuses a bound of zero.
 */
package random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import collections.CollectionUtils;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;

public class RandomSourceTest {

  @Test
  public void defaultSourceGivesNumbersBelowTheBoundAndShufflesALists() {
    for (int i = 0; i < 200; i++) {
      int n = RandomSource.Default.nextIntBelow(7);
      assertTrue(n >= 0 && n < 7);
    }
    List<Integer> items = new ArrayList<>();
    for (int i = 0; i < 20; i++) {
      items.add(i);
    }
    List<Integer> shuffled = new ArrayList<>(items);
    CollectionUtils.shuffle(shuffled, RandomSource.Default);
    // The values 0 to 19 are distinct, so equal sets plus a size of 20 prove the result is a
    // permutation.
    assertEquals(new HashSet<>(items), new HashSet<>(shuffled));
    assertEquals(20, shuffled.size());
    // If the shuffle is uniform, the chance it leaves 20 items in their original order is 1 in
    // 20!, so this check almost never fails by chance.
    assertNotEquals(items, shuffled);
  }

  @Test(expected = IllegalArgumentException.class)
  public void aBoundOfZeroIsRefused() {
    new ImplRandom().nextIntBelow(0);
  }
}
