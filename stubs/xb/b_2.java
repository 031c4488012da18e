// Stand-in name for the Kotlin runtime's lambda base class (kotlin.jvm.internal.Lambda); hands on to
// the real one with the arity its subclasses give.
package xb;

import kotlin.jvm.internal.Lambda;

public abstract class b_2<R> extends Lambda<R> {
    public b_2(int arity) {
        super(arity);
    }
}
