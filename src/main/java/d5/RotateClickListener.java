/*
 * Switches the activity's requested orientation between sensor landscape and portrait on each tap.
 * The decision depends on ShortsFragment.playerFullscreen, which is flipped right after the
 * request so the next tap goes the other way.
 */
package d5;

import android.content.pm.ActivityInfo;
import android.view.View;

import app.ui.ShortsFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 2: the rotate button of ShortsFragment's full player. It turns the activity between
 * landscape (full screen) and portrait, and keeps playerFullscreen, which onResume() and the saved state
 * also set, in step. It is the only kind the app builds.
 */
public final class RotateClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public RotateClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ShortsFragment shortsFragment = (ShortsFragment) this.owner;
        Intrinsics.checkNotNullParameter(shortsFragment, "this$0");
        // The flag, not the current screen orientation, decides which way to turn, so the flag
        // must stay in step with any other code that changes orientation.
        if (shortsFragment.playerFullscreen) {
            shortsFragment.requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            shortsFragment.playerFullscreen = false;
        } else {
            // Sensor landscape lets either landscape direction follow how the device is held.
            shortsFragment.requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            shortsFragment.playerFullscreen = true;
        }
    }
}
