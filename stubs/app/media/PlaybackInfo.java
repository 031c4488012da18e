// Plain stand-in for the media library's PlaybackInfo: the player state whose parts the listener
// events hand on (state, loading, error).
package app.media;

public final class PlaybackInfo {
    /** 1 idle, 2 buffering, 3 ready, 4 ended. */
    public final int state;
    public final boolean loading;
    /** Null when there is no error. */
    public final PlaybackError error;

    public PlaybackInfo(int state, boolean loading, PlaybackError error) {
        this.state = state;
        this.loading = loading;
        this.error = error;
    }
}
