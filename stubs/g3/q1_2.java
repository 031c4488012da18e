// Plain stand-in for ExoPlayer's Tracks: the video formats of the current item.
package g3;

import java.util.Collections;
import java.util.List;

/**
 * Holds bare video formats, not ExoPlayer's track groups.
 */
public final class q1_2 {
    public static final q1_2 EMPTY = new q1_2(Collections.emptyList());

    public final List<v0> formats;

    public q1_2(List<v0> formats) {
        this.formats = Collections.unmodifiableList(formats);
    }
}
