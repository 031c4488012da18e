/*
 * Declares the two integer draws and exposes two shared instances: Platform, backed by ImplRandom,
 * and Default, which forwards every draw to Platform.
 */
package random;

import java.io.Serializable;

import x.ToastUtils;

public abstract class RandomSource {

  // Delegates every call to the platform instance.
  public static final class DefaultRandom extends RandomSource implements Serializable {

    @Override
    public int nextInt() {
      return RandomSource.Platform.nextInt();
    }

    @Override
    public int nextIntBelow(int i) {
      return RandomSource.Platform.nextIntBelow(i);
    }

    /**
     * The argument is ignored; Default passes null.
     */
    public DefaultRandom(ToastUtils marker) {
    }
  }

  /**
   * Created before Platform is assigned, which works because DefaultRandom reads Platform only
   * when a draw is made.
   */
  public static final DefaultRandom Default = new DefaultRandom(null);
  public static final RandomSource Platform;

  static {
    Platform = new ImplRandom();
  }

  public abstract int nextInt();

  public abstract int nextIntBelow(int i);
}
