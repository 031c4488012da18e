/*
 * Routes five unrelated callbacks through one class that keeps a single owner object: a
 * pull-to-refresh on the shorts screen, a playback loading event, a finished review-info task, a
 * loaded native ad and an extractor request. Each method casts owner to the type its callback
 * needs. An instance therefore works only for the interface that matches the object given to the
 * constructor, and any other call fails with a ClassCastException.
 */
package app.media;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.play.core.review.ReviewInfo;
import com.velranix.bhabhisinsarees.MainActivity;

import app.ui.BugViewHolder;
import app.ui.ShortsFragment;
import extractor.Extractor;
import extractor.ExtractorFactory;
import kotlin.jvm.internal.Intrinsics;
import mediautil.ListenerEvents;
import playtasks.CompletionListener;
import playtasks.ResultTask;
import refresh.Refresher;
import source.SourceFactory;
import text.DecoderFactory;
import text.TextExtractor;

public final class ActionCallback implements NativeAd.OnNativeAdLoadedListener, ListenerEvents.Event, ExtractorFactory, CompletionListener, SwipeRefreshLayout.OnRefreshListener, Refresher.Callback {
    public final Object owner;

    /**
     * Starts a shorts load only when the fragment is ready and no load is pending. isFirstLoad is
     * raised here after loadShorts, and ListCallback's shorts branch clears it on success, so a
     * second pull during a load does nothing.
     */
    @Override
    public void onRefresh() {
        ShortsFragment shortsFragment = (ShortsFragment) this.owner;
        int initialState = ShortsFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(shortsFragment, "this$0");
        if (shortsFragment.isReady && !shortsFragment.isFirstLoad) {
            shortsFragment.loadShorts();
            shortsFragment.isFirstLoad = true;
        }
    }

    /**
     * The owner here is a PlaybackInfo, and its loading flag is passed to the listener.
     */
    @Override
    public void dispatch(Object listener) {
        PlaybackInfo info = (PlaybackInfo) this.owner;
        ((Player.Listener) listener).onLoadingChanged(info.loading);
    }

    public ActionCallback(Object obj) {
        this.owner = obj;
    }

    /**
     * A failed task leaves reviewInfo as it was, because the result is read and cast to ReviewInfo
     * only on success.
     */
    @Override
    public void onComplete(ResultTask task) {
        MainActivity mainActivity = (MainActivity) this.owner;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            Object result = task.getResult();
            Intrinsics.checkNotNullExpressionValue(result, "task.result");
            mainActivity.reviewInfo = (ReviewInfo) result;
        }
    }

    /** A short's native ad has loaded: its holder's template view shows it. */
    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        ((BugViewHolder) this.owner).nativeAdView.setNativeAd(ad);
    }

    /**
     * Returns a one-element array: a TextExtractor with a decoder when the default decoder factory
     * supports the owner's format, or else a fallback extractor for that format.
     */
    @Override
    public Extractor[] createExtractors() {
        TrackFormat format = (TrackFormat) this.owner;
        DecoderFactory decoderFactory = DecoderFactory.DEFAULT;
        return new Extractor[]{(decoderFactory.supportsFormat(format) ? new TextExtractor(decoderFactory.createDecoder(format), format) : new SourceFactory.FallbackExtractor(format))};
    }
}
