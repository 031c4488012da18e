// Plain stand-in for the Play review library's task completion source (no Play Store): `a` is its
// task, `b(result)` completes it.
package s8;

public final class k_2<T> {
    public final o_2<T> a = new o_2<>();

    /** setResult */
    public void b(T result) {
        a.e(result);
    }
}
