// Plain stand-in for ExoPlayer's BasePlayer: the conveniences built on the player's own calls.
package g3;

import java.util.Collections;
import java.util.List;

public abstract class e_2 implements app.media.r1_2 {

    /** getMediaItemCount */
    public final int a() {
        return getCurrentTimeline().getWindowCount();
    }

    /** isPlaying: ready and meant to play. */
    public final boolean t() {
        // Leaves out the suppression reason, which BasePlayer's isPlaying also requires to be
        // none.
        return getPlaybackState() == STATE_READY && o();
    }

    /** pause */
    public final void f() {
        h(false);
    }

    /** seekTo(positionMs) in the current item */
    public final void b0(long positionMs) {
        m(z(), positionMs);
    }

    /** setMediaItem: the playlist becomes this one item, played from its start. */
    public final void e0(d1_2 mediaItem) {
        setMediaItems(Collections.singletonList(mediaItem), true);
    }

    /** getPlayWhenReady */
    public abstract boolean o();

    /** getCurrentMediaItemIndex */
    public abstract int z();

    public abstract n1_2 getCurrentTimeline();

    public abstract int getPlaybackState();

    public abstract void setMediaItems(List<d1_2> mediaItems, boolean resetPosition);
}
