/*
 * Pairs an activity with CREATED or DESTROYED. kind is a plain int, so other values can be built,
 * and MeasurementServiceHolder ignores them.
 */
package screen;

import android.app.Activity;

/**
 * An activity's creation or destruction.
 */
public final class ScreenEvent {
    public static final int CREATED = 1;
    public static final int DESTROYED = 2;

    public final Activity activity;
    public final int kind;

    public ScreenEvent(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
