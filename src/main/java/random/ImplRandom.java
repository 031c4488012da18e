/*
 * Supplies the Random behind PlatformRandomBase by reading implStorage on every call, throwing
 * NullPointerException if it yields null.
 */
package random;

import java.util.Random;
import kotlin.jvm.internal.Intrinsics;

public final class ImplRandom extends PlatformRandomBase {
  public final ImplStorage implStorage = new ImplStorage();

  @Override
  public Random getRandom() {
    Object obj = this.implStorage.get();
    Intrinsics.checkNotNullExpressionValue(obj, "implStorage.get()");
    return (Random) obj;
  }
}
