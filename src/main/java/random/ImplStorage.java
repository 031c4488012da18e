/*
 * Each thread gets its own Random on its first get, so threads never share one instance.
 */
package random;

import java.util.Random;

/** Holds one platform Random for each thread that asks ImplRandom for numbers. */
public final class ImplStorage extends ThreadLocal<Random> {

  @Override
  protected Random initialValue() {
    return new Random();
  }
}
