/*
 * Implements both draws by forwarding to whatever Random the subclass returns, fetched afresh on
 * each call.
 */
package random;

import java.util.Random;

public abstract class PlatformRandomBase extends RandomSource {

  public abstract Random getRandom();

  @Override
  public int nextInt() {
    return getRandom().nextInt();
  }

  @Override
  public int nextIntBelow(int i) {
    // Random.nextInt(int) throws IllegalArgumentException unless i is positive.
    return getRandom().nextInt(i);
  }
}
