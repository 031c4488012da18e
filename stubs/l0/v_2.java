// Stand-in name for androidx.core.view.ViewCompat: `d_2.m` is postOnAnimation and hands on to it.
package l0;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class v_2 {
    /** The view-to-animator map the class keeps; the code only reads it. */
    public static final WeakHashMap<View, y> a = new WeakHashMap<>();

    private v_2() {
    }

    public static final class d_2 {
        private d_2() {
        }

        /** postOnAnimation */
        public static void m(View view, Runnable action) {
            ViewCompat.postOnAnimation(view, action);
        }
    }
}
