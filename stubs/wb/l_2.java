// Stand-in name for the Kotlin runtime's kotlin.jvm.functions.Function1; `e(x)` is its invoke.
package wb;

import kotlin.jvm.functions.Function1;

public interface l_2<P, R> extends Function1<P, R> {
    R e(P p);

    @Override
    default R invoke(P p) {
        return e(p);
    }
}
