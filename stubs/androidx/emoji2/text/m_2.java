// Stand-in name (not emoji2) for three small runtime helpers the code uses: `z` is Kotlin's lazy()
// (kotlin.LazyKt), `l` is view binding's findChildViewById, `e` is a require-non-null check.
package androidx.emoji2.text;

import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

import kotlin.LazyKt;

public final class m_2 {
    private m_2() {
    }

    /** lazy(initializer) */
    public static <T> nb.c_2<T> z(wb.a_2<? extends T> initializer) {
        return new nb.c_2<>(LazyKt.lazy(initializer));
    }

    /** findChildViewById: the first view with this id under one of rootView's children, or null */
    public static View l(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** checkNotNull(value, message): throws NullPointerException with the message */
    public static <T> T e(T value, String message) {
        return Objects.requireNonNull(value, message);
    }
}
