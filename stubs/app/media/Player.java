// Plain stand-in for the media library's Player interface as StubPlayer implements it, and its
// Listener, which the ListenerEvents.Event classes (ActionCallback, ListCallback, ResultCallback)
// call with a PlaybackInfo's values.
package app.media;

import android.os.Looper;
import android.view.SurfaceView;
import android.view.TextureView;

import java.util.List;

import selection.SelectionParams;
import text.Cue;
import video.VideoSize;

public interface Player {

    boolean supportsCommand(int command);

    void setRepeatMode(int mode);

    boolean isActive();

    int getGroupIndex();

    void setSurfaceView(SurfaceView surfaceView);

    void clearSurfaceView(SurfaceView surfaceView);

    boolean isShuffled();

    Timeline getTimeline();

    void addListener(Listener listener);

    int getItemIndex();

    TrackInfo getTrackInfo();

    Looper getLooper();

    boolean isDynamic();

    SelectionParams getSelectionParams();

    long getBufferedDuration();

    void seekForward();

    void seekBack();

    void setTextureView(TextureView textureView);

    void removeListener(Listener listener);

    void seekToNext();

    MediaInfo getMediaInfo();

    void seekToPrevious();

    long getSeekBackIncrement();

    long getSeekForwardIncrement();

    boolean isSeekable();

    void prepare();

    void setPlaybackParams(PlaybackParams params);

    void play();

    PlaybackParams getPlaybackParams();

    void pause();

    PlaybackError getError();

    void setPlayWhenReady(boolean value);

    boolean isLoading();

    long getDuration();

    long getPosition();

    long getTotalBufferedDuration();

    void seekTo(int index, long position);

    void setSelectionParams(SelectionParams params);

    boolean isPlaying();

    boolean getPlayWhenReady();

    void setShuffled(boolean value);

    int getState();

    boolean isLive();

    boolean isIdle();

    int getAdIndex();

    List<Cue> getCues();

    void clearTextureView(TextureView textureView);

    VideoSize getVideoSize();

    int getSuppressionReason();

    int getRepeatMode();

    /** Player.Listener: every callback does nothing unless overridden. */
    interface Listener {
        default void onLoadingChanged(boolean loading) {
        }

        default void onErrorChanged(PlaybackError error) {
        }

        default void onStateChanged(int state) {
        }
    }
}
