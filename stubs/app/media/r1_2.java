// Plain stand-in for ExoPlayer's Player interface (under its short name): the calls the app makes
// through it, its Listener (`d_2`) and the position info its listener receives (`e_2`).
package app.media;

public interface r1_2 {
    /** Playback states. */
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    /** setPlayWhenReady */
    void h(boolean playWhenReady);

    /** seekTo(mediaItemIndex, positionMs) */
    void m(int mediaItemIndex, long positionMs);

    /** prepare */
    void b();

    /** Player.Listener: every callback does nothing unless overridden. */
    interface d_2 {
        /** onVideoSizeChanged */
        default void D(g5.t_2 videoSize) {
        }

        /** onPlaybackStateChanged */
        default void X(int playbackState) {
        }

        /** onRepeatModeChanged */
        default void R(int repeatMode) {
        }

        /** onTimelineChanged */
        default void S(g3.n1_2 timeline) {
        }

        /** onIsLoadingChanged */
        default void T(boolean isLoading) {
        }

        /** onPositionDiscontinuity */
        default void b0(e_2 oldPosition, e_2 newPosition, int reason) {
        }

        /** onTrackSelectionParametersChanged */
        default void d0(c5.p parameters) {
        }

        /** onIsPlayingChanged */
        default void f0(boolean isPlaying) {
        }

        /** onTracksChanged */
        default void j0(g3.q1_2 tracks) {
        }

        /** onMediaItemTransition (the item is null when the playlist became empty) */
        default void k0(g2_2 mediaItem, int reason) {
        }
    }

    /** PositionInfo: where playback is (item index and position). */
    final class e_2 {
        public final int mediaItemIndex;
        public final long positionMs;

        public e_2(int mediaItemIndex, long positionMs) {
            this.mediaItemIndex = mediaItemIndex;
            this.positionMs = positionMs;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof e_2)) {
                return false;
            }
            e_2 that = (e_2) other;
            return mediaItemIndex == that.mediaItemIndex && positionMs == that.positionMs;
        }

        @Override
        public int hashCode() {
            return 31 * mediaItemIndex + Long.hashCode(positionMs);
        }
    }
}
