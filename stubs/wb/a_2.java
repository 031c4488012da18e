// Stand-in name for the Kotlin runtime's kotlin.jvm.functions.Function0; `d()` is its invoke, so
// the Kotlin runtime (lazy and the like) can call it.
package wb;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
    R d();

    @Override
    default R invoke() {
        return d();
    }
}
