// Stand-in name for the Kotlin runtime's platform implementations (kotlin.internal
// PlatformImplementations): `a` is the one instance, `b()` the platform's default random source.
package tb;

import random.ImplRandom;
import random.RandomSource;

public class b_2 {
    public static final b_2 a = new b_2();

    /** defaultPlatformRandom */
    public RandomSource b() {
        return new ImplRandom();
    }
}
