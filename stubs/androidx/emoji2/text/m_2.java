// Stand-in name (not emoji2) for view binding's findChildViewById (`l`).
package androidx.emoji2.text;

import android.view.View;
import android.view.ViewGroup;

public final class m_2 {
    private m_2() {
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
}
