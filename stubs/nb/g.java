// Stand-in name for the Kotlin runtime's kotlin.Unit: `a` is the real Unit.INSTANCE.
package nb;

import kotlin.Unit;

public final class g {
    public static final Unit a = Unit.INSTANCE;

    private g() {
    }
}
