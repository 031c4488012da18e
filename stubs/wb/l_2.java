// Stand-in name for Kotlin's Function1 (kotlin.jvm.functions.Function1); e(x) is its invoke.
package wb;

import kotlin.jvm.functions.Function1;

public interface l_2<P1, R> extends Function1<P1, R> {
    R e(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return e(p1);
    }
}
