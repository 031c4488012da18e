// Stand-in name for Material's BottomSheetDialog (the dialog type the sheet code names); a real
// com.google.android.material.bottomsheet.BottomSheetDialog.
package f;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class m_2 extends BottomSheetDialog {
    public m_2(Context context, int theme) {
        super(context, theme);
    }
}
