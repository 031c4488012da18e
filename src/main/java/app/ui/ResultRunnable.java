/*
 * Sets the app-wide AppCompat night mode from code: 0 follows the system setting, 1 forces light
 * mode and 2 forces dark mode.
 */
package app.ui;

import androidx.appcompat.app.AppCompatDelegate;

public final class ResultRunnable implements Runnable {

    public final int code;

    public ResultRunnable(int code) {
        this.code = code;
    }

    // Applies the theme option selected by code; other codes do nothing.
    @Override
    public final void run() {
        switch(this.code) {
            case 0:
                // -1 is AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM.
                AppCompatDelegate.setDefaultNightMode(-1);
                break;
            case 1:
                AppCompatDelegate.setDefaultNightMode(1);
                break;
            case 2:
                AppCompatDelegate.setDefaultNightMode(2);
                break;
        }
    }
}
