// Readable stand-in name for Material's BottomSheetDialog; a real BottomSheetDialog (through
// f.m_2), so the sheet that the code casts to any of its three names is one dialog.
package dialogs;

import android.content.Context;

public class AppDialog extends f.m_2 {
    public AppDialog(Context context, int theme) {
        super(context, theme);
    }
}
