package random;

import java.util.Random;

public final class ImplRandom extends PlatformRandomBase {
  public final ImplStorage implStorage = new ImplStorage();

  @Override
  public Random getRandom() {
    Object obj = this.implStorage.get();
    q4.a_2.f(obj, "implStorage.get()");
    // Throws ClassCastException if the stored object is not a Random.
    return (Random) obj;
  }
}
