/*
 * Runnable that performs one of two MainActivity actions when run. mode is final, so each instance
 * always repeats the same action.
 */
package app.ui;

import android.view.View;

import com.velranix.bhabhisinsarees.MainActivity;

/**
 * mode picks the action: 0 shows delayedView, and any other value calls applyThemeBars(1).
 */
public final class DelayedActivityTask implements Runnable {
    public final int mode;
    public final MainActivity activity;

    /**
     * The arguments come in the order (activity, mode), the reverse of the field order.
     */
    public DelayedActivityTask(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                activity.binding.delayedView.setVisibility(View.VISIBLE);
                break;
            default:
                activity.applyThemeBars(1);
                break;
        }
    }
}
