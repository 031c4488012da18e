// Stand-in name for androidx.core.content.ContextCompat: `c_2.a` is getColor and hands on to it.
package c0;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class a_2 {
    /** The class's lock object; the code only reads it. */
    public static final Object a = new Object();

    private a_2() {
    }

    public static final class c_2 {
        private c_2() {
        }

        /** getColor */
        public static int a(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }
}
