// Stand-in name for Material's BottomSheetDialog; a real BottomSheetDialog (through
// dialogs.AppDialog and f.m_2, the other names the code gives it).
package com.google.android.material.bottomsheet;

import android.content.Context;

public class a_2 extends dialogs.AppDialog {
    public a_2(Context context, int theme) {
        super(context, theme);
    }
}
