// Stand-in name for androidx.appcompat.app.AppCompatDelegate's night-mode setting; hands on to it.
package f;

import androidx.appcompat.app.AppCompatDelegate;

public final class g {
    private g() {
    }

    /** setDefaultNightMode */
    public static void y(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
