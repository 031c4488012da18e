// Plain stand-in for the media library's ExoPlaybackException as Capabilities.supportFor throws it:
// a format's support could not be told.
package app.media;

public class MediaException extends Exception {
    public MediaException(String message) {
        super(message);
    }
}
