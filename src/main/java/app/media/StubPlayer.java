/*
 * Implements every Player method by throwing null, which raises a NullPointerException at the
 * call. The class carries no state and does nothing on its own. A subclass has to override each
 * method it expects to be called, and any method left alone, including queries such as getState or
 * isPlaying, fails the same way.
 */
package app.media;

import android.os.Looper;
import android.view.SurfaceView;
import android.view.TextureView;

import java.util.List;

import selection.SelectionParams;
import text.Cue;
import video.VideoSize;

public class StubPlayer implements Player {

    /**
     * Even the command check throws, so callers cannot use it to find out which other methods are
     * usable.
     */
    @Override
    public boolean supportsCommand(int command) {
        throw null;
    }

    @Override
    public void setRepeatMode(int mode) {
        throw null;
    }

    @Override
    public boolean isActive() {
        throw null;
    }

    @Override
    public int getGroupIndex() {
        throw null;
    }

    @Override
    public void setSurfaceView(SurfaceView surfaceView) {
        throw null;
    }

    @Override
    public void clearSurfaceView(SurfaceView surfaceView) {
        throw null;
    }

    @Override
    public boolean isShuffled() {
        throw null;
    }

    @Override
    public Timeline getTimeline() {
        throw null;
    }

    /**
     * Registering a listener throws before anything is stored, so no events can reach a listener
     * through this class.
     */
    @Override
    public void addListener(Listener listener) {
        throw null;
    }

    @Override
    public int getItemIndex() {
        throw null;
    }

    @Override
    public TrackInfo getTrackInfo() {
        throw null;
    }

    /**
     * No looper is returned, so code that posts to the player's thread must get it from an
     * overriding subclass.
     */
    @Override
    public Looper getLooper() {
        throw null;
    }

    @Override
    public boolean isDynamic() {
        throw null;
    }

    @Override
    public SelectionParams getSelectionParams() {
        throw null;
    }

    @Override
    public long getBufferedDuration() {
        throw null;
    }

    @Override
    public void seekForward() {
        throw null;
    }

    @Override
    public void seekBack() {
        throw null;
    }

    @Override
    public void setTextureView(TextureView textureView) {
        throw null;
    }

    @Override
    public void removeListener(Listener listener) {
        throw null;
    }

    @Override
    public void seekToNext() {
        throw null;
    }

    @Override
    public MediaInfo getMediaInfo() {
        throw null;
    }

    @Override
    public void seekToPrevious() {
        throw null;
    }

    @Override
    public long getSeekBackIncrement() {
        throw null;
    }

    @Override
    public long getSeekForwardIncrement() {
        throw null;
    }

    @Override
    public boolean isSeekable() {
        throw null;
    }

    /**
     * prepare, play and pause all throw here, so playback control needs an override for each.
     */
    @Override
    public void prepare() {
        throw null;
    }

    @Override
    public void setPlaybackParams(PlaybackParams params) {
        throw null;
    }

    @Override
    public void play() {
        throw null;
    }

    @Override
    public PlaybackParams getPlaybackParams() {
        throw null;
    }

    @Override
    public void pause() {
        throw null;
    }

    @Override
    public PlaybackError getError() {
        throw null;
    }

    @Override
    public void setPlayWhenReady(boolean value) {
        throw null;
    }

    @Override
    public boolean isLoading() {
        throw null;
    }

    @Override
    public long getDuration() {
        throw null;
    }

    @Override
    public long getPosition() {
        throw null;
    }

    @Override
    public long getTotalBufferedDuration() {
        throw null;
    }

    /**
     * seekTo throws before index or position is read, so no range checking happens here.
     */
    @Override
    public void seekTo(int index, long position) {
        throw null;
    }

    @Override
    public void setSelectionParams(SelectionParams params) {
        throw null;
    }

    @Override
    public boolean isPlaying() {
        throw null;
    }

    @Override
    public boolean getPlayWhenReady() {
        throw null;
    }

    @Override
    public void setShuffled(boolean value) {
        throw null;
    }

    /**
     * Getters such as this one give no default value, and the NullPointerException is thrown at
     * the call.
     */
    @Override
    public int getState() {
        throw null;
    }

    @Override
    public boolean isLive() {
        throw null;
    }

    @Override
    public boolean isIdle() {
        throw null;
    }

    @Override
    public int getAdIndex() {
        throw null;
    }

    @Override
    public List<Cue> getCues() {
        throw null;
    }

    @Override
    public void clearTextureView(TextureView textureView) {
        throw null;
    }

    @Override
    public VideoSize getVideoSize() {
        throw null;
    }

    @Override
    public int getSuppressionReason() {
        throw null;
    }

    /**
     * getRepeatMode throws just as setRepeatMode does, so the two need overriding together.
     */
    @Override
    public int getRepeatMode() {
        throw null;
    }
}
