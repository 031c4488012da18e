// Plain stand-in for the media library's PlaybackException: why playback failed, with its code.
package app.media;

public class PlaybackError extends Exception {
    public final int errorCode;

    public PlaybackError(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
