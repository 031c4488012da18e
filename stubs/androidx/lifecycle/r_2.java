// Stand-in name for androidx.lifecycle.Observer: a real Observer whose onChanged is `d(x)`.
package androidx.lifecycle;

public interface r_2<T> extends Observer<T> {
    void d(T t);

    @Override
    default void onChanged(T t) {
        d(t);
    }
}
