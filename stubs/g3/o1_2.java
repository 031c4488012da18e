// Plain stand-in for ExoPlayer's PlaybackInfo: an immutable picture of the player's state.
// `a` is the timeline, `b` the period id whose `a` is the uid of the current item.
package g3;

public final class o1_2 {
    /** Uid of the period when the timeline is empty. */
    public static final Object NO_UID = new Object();

    public final n1_2 a;
    public final PeriodId b;
    public final int mediaItemIndex;
    public final long positionMs;
    public final int playbackState;
    public final boolean isLoading;

    public o1_2(n1_2 timeline, int mediaItemIndex, long positionMs, int playbackState, boolean isLoading) {
        this.a = timeline;
        this.mediaItemIndex = mediaItemIndex;
        this.positionMs = positionMs;
        this.playbackState = playbackState;
        this.isLoading = isLoading;
        // ExoPlayer's period uid differs from its window uid; here the period id reuses the window
        // uid, and an index past the end gives NO_UID.
        this.b = new PeriodId(mediaItemIndex < timeline.getWindowCount() ? timeline.getUid(mediaItemIndex) : NO_UID);
    }

    public o1_2 withTimeline(n1_2 timeline, int mediaItemIndex, long positionMs) {
        return new o1_2(timeline, mediaItemIndex, positionMs, playbackState, isLoading);
    }

    public o1_2 withPosition(int mediaItemIndex, long positionMs) {
        return new o1_2(a, mediaItemIndex, positionMs, playbackState, isLoading);
    }

    public o1_2 withState(int playbackState, boolean isLoading) {
        return new o1_2(a, mediaItemIndex, positionMs, playbackState, isLoading);
    }

    /** MediaPeriodId: `a` is the period's uid. */
    public static final class PeriodId {
        public final Object a;

        public PeriodId(Object uid) {
            this.a = uid;
        }
    }
}
