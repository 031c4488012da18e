// Stand-in name for AndroidX's ViewCompat; d_2.m hands on to ViewCompat.postOnAnimation.
package l0;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class v_2 {
    /** ViewCompat's view-to-animator map; the code only reads it. */
    public static final WeakHashMap<View, y> a = new WeakHashMap<>();

    private v_2() {
    }

    /** ViewCompat's API 16 helpers. */
    public static final class d_2 {
        private d_2() {
        }

        /** postOnAnimation */
        public static void m(View view, Runnable action) {
            ViewCompat.postOnAnimation(view, action);
        }
    }
}
