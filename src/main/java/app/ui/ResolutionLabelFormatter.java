/*
 * Turns a g3.v0 format into a label through exo_track_resolution_pixel. If D or C equals one of
 * 1080, 720, 480, 360, 240 or 144, that value is used, checked in that order; otherwise D itself
 * is used. Examples: D=1920, C=1080 gives 1080; D=854, C=480 gives 480; D=1000, C=562 gives 1000.
 * Only exact matches snap, so 719 is not shown as 720.
 */
package app.ui;

import com.velranix.bhabhisinsarees.R;
import kotlin.jvm.internal.Intrinsics;

public final class ResolutionLabelFormatter implements d5.v_2 {
    public final ShortsFragment fragment;

    public ResolutionLabelFormatter(ShortsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final String a(g3.v0 format) {
        ShortsFragment shortsFragment = this.fragment;
        int initialState = ShortsFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(shortsFragment, "this$0");
        Intrinsics.checkNotNullParameter(format, "it");
        int firstSide = format.D;
        if (firstSide != 1080) {
            int secondSide = format.C;
            if (secondSide != 1080) {
                return (firstSide == 720 || secondSide == 720) ? fragment.getString(R.string.exo_track_resolution_pixel, 720) : (firstSide == 480 || secondSide == 480) ? fragment.getString(R.string.exo_track_resolution_pixel, 480) : (firstSide == 360 || secondSide == 360) ? fragment.getString(R.string.exo_track_resolution_pixel, 360) : (firstSide == 240 || secondSide == 240) ? fragment.getString(R.string.exo_track_resolution_pixel, 240) : (firstSide == 144 || secondSide == 144) ? fragment.getString(R.string.exo_track_resolution_pixel, 144) : fragment.getString(R.string.exo_track_resolution_pixel, Integer.valueOf(firstSide));
            }
        }
        // Reached when either side is exactly 1080.
        return fragment.getString(R.string.exo_track_resolution_pixel, 1080);
    }
}
