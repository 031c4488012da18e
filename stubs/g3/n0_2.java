// Plain stand-in for ExoPlayer's player (ExoPlayerImpl). It decodes and renders nothing, but keeps
// the player's state (playlist `o`, playback info `j0`, play-when-ready, repeat mode `F`, volume,
// video scaling mode `W`, listeners) and tells its listeners of each change, in order, as
// ExoPlayer does: a prepared item goes buffering (2), then ready (3) once the main looper runs;
// stop, or a playlist left empty, goes idle (1). Once ready, the video size reported is the
// largest that the track selector's parameters allow (unknown while they set no limit).
package g3;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import app.media.r1_2;

public class n0_2 extends e_2 implements p {
    /** Position discontinuity reason of a seek. */
    public static final int DISCONTINUITY_REASON_SEEK = 1;
    /** Media item transition reasons. */
    public static final int TRANSITION_REASON_SEEK = 2;
    public static final int TRANSITION_REASON_PLAYLIST_CHANGED = 3;

    /** The playlist. */
    public final ArrayList<d1_2> o = new ArrayList<>();
    /** The playback info: timeline, current item and position, state. */
    public o1_2 j0;
    /** Repeat mode: 0 off, 1 one, 2 all. */
    public int F;
    /** Video scaling mode. */
    public int W = 1;

    private final ArrayList<Object> uids = new ArrayList<>();
    private final CopyOnWriteArrayList<r1_2.d_2> listeners = new CopyOnWriteArrayList<>();
    private final ArrayDeque<Consumer<r1_2.d_2>> pendingEvents = new ArrayDeque<>();
    private final Looper applicationLooper;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final c5.i trackSelector;
    private boolean playWhenReady;
    private float volume = 1f;
    private boolean released;
    private boolean flushing;
    /** Counts the readiness posts; a post whose count is no longer current is dropped. */
    private int readyGeneration;
    private g5.t_2 videoSize = g5.t_2.UNKNOWN;
    private q1_2 tracks = q1_2.EMPTY;

    public n0_2(p.b_2 builder, r1_2 wrappingPlayer) {
        Looper current = Looper.myLooper();
        applicationLooper = current != null ? current : Looper.getMainLooper();
        trackSelector = builder.e != null ? builder.e.get() : null;
        if (trackSelector != null) {
            trackSelector.init(this::onTrackSelectionsInvalidated);
        }
        j0 = new o1_2(n1_2.EMPTY, 0, 0L, STATE_IDLE, false);
    }

    /** verifyApplicationThread */
    public void G0() {
        if (Looper.myLooper() != applicationLooper) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    /** addListener */
    public void I(r1_2.d_2 listener) {
        if (!released) {
            listeners.addIfAbsent(listener);
        }
    }

    /** removeListener */
    public void S(r1_2.d_2 listener) {
        listeners.remove(listener);
    }

    @Override
    public void h(boolean playWhenReady) {
        G0();
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        boolean wasPlaying = t();
        this.playWhenReady = playWhenReady;
        // Only an isPlaying change is queued; ExoPlayer also tells its listeners of the
        // play-when-ready change itself, with the reason for it.
        queueIsPlayingChange(wasPlaying);
        flushEvents();
    }

    @Override
    public boolean o() {
        return playWhenReady;
    }

    /** setRepeatMode */
    public void B(int repeatMode) {
        G0();
        if (F == repeatMode) {
            return;
        }
        F = repeatMode;
        pendingEvents.add(listener -> listener.R(repeatMode));
        flushEvents();
    }

    /** setVolume, from 0 (muted) to 1. */
    public void z0(float volume) {
        G0();
        // Clamped as ExoPlayer does, but no volume event follows, where ExoPlayer's setVolume
        // notifies its listeners when the value changes.
        this.volume = Math.max(0f, Math.min(1f, volume));
    }

    public float getVolume() {
        return volume;
    }

    @Override
    public int z() {
        return j0.mediaItemIndex;
    }

    /** getCurrentPosition, in milliseconds. */
    public long W() {
        // Stays where the last seek or playlist change left it: nothing advances it while playing,
        // unlike ExoPlayer's position.
        return j0.positionMs;
    }

    @Override
    public n1_2 getCurrentTimeline() {
        return j0.a;
    }

    @Override
    public int getPlaybackState() {
        return j0.playbackState;
    }

    public g5.t_2 getVideoSize() {
        return videoSize;
    }

    public q1_2 getCurrentTracks() {
        return tracks;
    }

    /** prepare: an idle player with items starts buffering. */
    @Override
    public void b() {
        G0();
        // With no items ExoPlayer's prepare moves to ended (4); here the player stays idle.
        if (released || j0.playbackState != STATE_IDLE || j0.a.isEmpty()) {
            return;
        }
        update(j0.withState(STATE_BUFFERING, true), false, 0);
    }

    /** stop: back to idle; the playlist and position stay. */
    public void A0() {
        G0();
        update(j0.withState(STATE_IDLE, false), false, 0);
    }

    /** release: stops for good; no listener hears from this player again. */
    public void s0() {
        G0();
        released = true;
        listeners.clear();
        pendingEvents.clear();
        readyGeneration++;
        j0 = j0.withState(STATE_IDLE, false);
        if (trackSelector != null) {
            trackSelector.init(null);
        }
    }

    @Override
    public void m(int mediaItemIndex, long positionMs) {
        G0();
        if (mediaItemIndex < 0 || (!j0.a.isEmpty() && mediaItemIndex >= j0.a.getWindowCount())) {
            throw new IllegalArgumentException("Illegal seek position: item " + mediaItemIndex);
        }
        o1_2 next = j0.withPosition(mediaItemIndex, Math.max(0L, positionMs));
        int state = next.playbackState;
        if (state == STATE_READY || (state == STATE_ENDED && !next.a.isEmpty())) {
            next = next.withState(STATE_BUFFERING, true);
        }
        update(next, true, DISCONTINUITY_REASON_SEEK);
    }

    @Override
    public void setMediaItems(List<d1_2> mediaItems, boolean resetPosition) {
        G0();
        o.clear();
        uids.clear();
        for (d1_2 item : mediaItems) {
            o.add(item);
            uids.add(new Object());
        }
        n1_2 timeline = new n1_2(o, uids);
        int index = resetPosition ? 0 : j0.mediaItemIndex;
        long position = resetPosition ? 0L : j0.positionMs;
        if (index >= timeline.getWindowCount()) {
            index = 0;
            position = 0L;
        }
        update(afterPlaylistChange(timeline, index, position, true), false, 0);
    }

    /** removeMediaItemsInternal: takes items [from, to) off the playlist; returns the new info. */
    public o1_2 t0(int fromIndex, int toIndex) {
        toIndex = Math.min(toIndex, o.size());
        for (int k = toIndex - 1; k >= fromIndex; k--) {
            o.remove(k);
            uids.remove(k);
        }
        n1_2 timeline = new n1_2(o, uids);
        int index = j0.mediaItemIndex;
        long position = j0.positionMs;
        boolean currentRemoved = false;
        if (index >= toIndex) {
            index -= toIndex - fromIndex;
        } else if (index >= fromIndex) {
            currentRemoved = true;
            // When the current item is the one removed at the playlist's end, this moves to the
            // new last item; ExoPlayer instead ends (4) a player that is not idle.
            index = Math.min(fromIndex, Math.max(0, timeline.getWindowCount() - 1));
            position = 0L;
        }
        return afterPlaylistChange(timeline, index, position, currentRemoved);
    }

    /** updatePlaybackInfo: makes the info current and tells the listeners what changed. */
    public void E0(o1_2 playbackInfo, int timelineChangeReason, int playWhenReadyChangeReason, boolean seekProcessed,
                   boolean positionDiscontinuity, int positionDiscontinuityReason,
                   long discontinuityWindowStartPositionUs, int oldMaskingMediaItemIndex) {
        // Only the info, the discontinuity flag and its reason are used; the timeline change and
        // play-when-ready reasons, which ExoPlayer reports, are dropped.
        update(playbackInfo, positionDiscontinuity, positionDiscontinuityReason);
    }

    /** The position of an info, in microseconds. */
    public long j0(o1_2 playbackInfo) {
        return playbackInfo.positionMs * 1000L;
    }

    /** sendRendererMessage: with no renderers, only the video scaling mode (video 2, message 4) is kept. */
    public void w0(int trackType, int messageType, Object payload) {
        if (trackType == 2 && messageType == 4) {
            W = (Integer) payload;
        }
    }

    private o1_2 afterPlaylistChange(n1_2 timeline, int index, long position, boolean currentChanged) {
        int state = j0.playbackState;
        boolean loading = j0.isLoading;
        if (timeline.isEmpty()) {
            // An empty playlist makes the player idle here; ExoPlayer's setMediaItems masks a
            // player that was not idle as ended (4).
            state = STATE_IDLE;
            loading = false;
        } else if (state != STATE_IDLE && currentChanged) {
            state = STATE_BUFFERING;
            loading = true;
        }
        return new o1_2(timeline, index, position, state, loading);
    }

    private void update(o1_2 next, boolean positionDiscontinuity, int discontinuityReason) {
        o1_2 old = j0;
        boolean wasPlaying = t();
        j0 = next;
        boolean timelineChanged = !old.a.equals(next.a);
        if (timelineChanged) {
            pendingEvents.add(listener -> listener.S(next.a));
        }
        if (positionDiscontinuity) {
            r1_2.e_2 oldPosition = new r1_2.e_2(old.mediaItemIndex, old.positionMs);
            r1_2.e_2 newPosition = new r1_2.e_2(next.mediaItemIndex, next.positionMs);
            pendingEvents.add(listener -> listener.b0(oldPosition, newPosition, discontinuityReason));
        }
        if (!old.b.a.equals(next.b.a)) {
            d1_2 item = next.a.isEmpty() ? null : next.a.getMediaItem(next.mediaItemIndex);
            int reason = positionDiscontinuity && discontinuityReason == DISCONTINUITY_REASON_SEEK
                    ? TRANSITION_REASON_SEEK : TRANSITION_REASON_PLAYLIST_CHANGED;
            pendingEvents.add(listener -> listener.k0(item, reason));
        }
        if (old.isLoading != next.isLoading) {
            pendingEvents.add(listener -> listener.T(next.isLoading));
        }
        if (old.playbackState != next.playbackState) {
            pendingEvents.add(listener -> listener.X(next.playbackState));
        }
        if (next.playbackState == STATE_READY && old.playbackState != STATE_READY) {
            queueSelectedTracks();
        }
        queueIsPlayingChange(wasPlaying);
        if (next.playbackState == STATE_BUFFERING
                && (old.playbackState != STATE_BUFFERING || positionDiscontinuity || timelineChanged)) {
            postReady();
        } else if (next.playbackState != STATE_BUFFERING) {
            readyGeneration++;
        }
        flushEvents();
    }

    /** The buffering item becomes ready when the main looper next runs. */
    private void postReady() {
        int generation = ++readyGeneration;
        mainHandler.post(() -> {
            if (generation == readyGeneration && !released && j0.playbackState == STATE_BUFFERING) {
                update(j0.withState(STATE_READY, false), false, 0);
            }
        });
    }

    private void onTrackSelectionsInvalidated() {
        if (!released && j0.playbackState == STATE_READY) {
            queueSelectedTracks();
            flushEvents();
        }
    }

    /** The track the stand-in "plays": the largest video size the selector allows. */
    private void queueSelectedTracks() {
        g5.t_2 size = g5.t_2.UNKNOWN;
        if (trackSelector != null) {
            c5.i.d_2 parameters = trackSelector.a();
            if (parameters.maxVideoWidth != Integer.MAX_VALUE && parameters.maxVideoHeight != Integer.MAX_VALUE) {
                size = new g5.t_2(parameters.maxVideoWidth, parameters.maxVideoHeight);
            }
        }
        q1_2 selected = size.equals(g5.t_2.UNKNOWN)
                ? q1_2.EMPTY : new q1_2(Collections.singletonList(new v0(size.m, size.n)));
        if (!selected.formats.equals(tracks.formats)) {
            tracks = selected;
            pendingEvents.add(listener -> listener.j0(selected));
        }
        if (!size.equals(videoSize)) {
            videoSize = size;
            g5.t_2 reported = size;
            pendingEvents.add(listener -> listener.D(reported));
        }
    }

    private void queueIsPlayingChange(boolean wasPlaying) {
        boolean playing = t();
        if (playing != wasPlaying) {
            pendingEvents.add(listener -> listener.f0(playing));
        }
    }

    /** Delivers the queued events in order; events queued by a listener meanwhile come after them. */
    private void flushEvents() {
        if (flushing) {
            return;
        }
        flushing = true;
        try {
            Consumer<r1_2.d_2> event;
            while ((event = pendingEvents.poll()) != null) {
                // Listeners get each event on its own; ExoPlayer also follows each batch with an
                // onEvents call, which is never sent here.
                for (r1_2.d_2 listener : listeners) {
                    event.accept(listener);
                }
            }
        } finally {
            flushing = false;
        }
    }
}
