// Plain stand-in for the media library's VideoListener: told of a new video size.
package video;

public interface VideoListener {
    void onVideoSizeChanged(VideoSize videoSize);
}
