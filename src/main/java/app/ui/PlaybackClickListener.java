/*
 * Handles taps on a ShortsFragment's shorts list. A click stops the list's own preview, puts the
 * activity and fragment into full-screen playback state and empties the main player. It then
 * starts an HLS media item built from the getV() URL of the tapped BugTest. A long press only
 * toggles the list's volume. The click path reads fragment state such as bugTests, playOnPlay,
 * resumeWindow and resumePosition, so that state must be set before the first tap.
 */
package app.ui;

import android.net.Uri;
import android.view.View;

import com.velranix.bhabhisinsarees.BugTest;
import com.velranix.bhabhisinsarees.MainActivity;

import app.media.r1_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackClickListener implements BugTestAdapter2.OnItemClickListener {

    public final ShortsFragment fragment;

    @Override
    public void onItemClick(View view, int i) {

        int INITIAL_STATE = ShortsFragment.INITIAL_STATE;
        fragment.getBinding().shortRecycler.resetPlayer();
        g3.p previewPlayer = fragment.getBinding().shortRecycler.player;
        // A null preview player is skipped, leaving only the resetPlayer call.
        if (previewPlayer != null) {
            ((g3.n0_2) previewPlayer).A0();
        }

        fragment.isBackAnimating = true;

        // Configure the activity for full-screen playback.
        MainActivity activity = (MainActivity) fragment.getActivity();
        // Each activity step reads fragment.getActivity() again and is skipped when it is null, so a
        // detached fragment still gets through to the player setup below.
        if (activity != null) {
            activity.raisePagerElevation();
        }

        MainActivity activity1 = (MainActivity) fragment.getActivity();
        if (activity1 != null) {
            activity1.disablePagerSwipe();
        }

        MainActivity activity2 = (MainActivity) fragment.getActivity();
        if (activity2 != null) {
            activity2.setOrientationLock(0);
        }

        fragment.slideEnabled = false;
        fragment.backPressState = 1;

        // Alpha 1 and translationX 0 make sliderFrame fully visible at its laid-out position, each
        // animated over 300 ms.
        fragment.getBinding().sliderFrame.animate().alpha(1.0F).setDuration(300L);
        fragment.getBinding().sliderFrame.animate().translationX(0.0F).setDuration(300L);

        // Stop the player and clear the previous media items.
        ((g3.n0_2) fragment.getPlayer()).h(false);
        // Clearing is skipped only when t() is false and a() returns 0. Otherwise A0 and b0(0L)
        // run, mediaList is emptied and t0 is applied over the player's whole list.
        if(!((g3.e_2) fragment.getPlayer()).t() && ((g3.e_2) fragment.getPlayer()).a() == 0) {
            ;
        } else {
            ((g3.n0_2) fragment.getPlayer()).A0();
            ((g3.e_2) fragment.getPlayer()).b0(0L);
            List<g3.d1_2> mediaList3 = fragment.mediaList;
            if (mediaList3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mediaItems");
                throw null;
            }

            mediaList3.clear();
            g3.n0_2 oldPlayer = (g3.n0_2) (g3.e_2) fragment.getPlayer();
            oldPlayer.G0();
            // Math.min with Integer.MAX_VALUE always yields o.size() itself, so the range runs
            // from 0 to the end of the list.
            g3.o1_2 clearedInfo = oldPlayer.t0(0, Math.min(Integer.MAX_VALUE, oldPlayer.o.size()));
            oldPlayer.E0(clearedInfo, 0, 1, false, !clearedInfo.b.a.equals(oldPlayer.j0.b.a), 4,
                    oldPlayer.j0(clearedInfo), -1);
        }

        ArrayList<BugTest> bugTestList36 = fragment.bugTests;
        if (bugTestList36 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataList");
            throw null;
        }

        // Build an HLS media item for the selected video.
        String videoUrl = bugTestList36.get(i).getV();
        g3.d1_2.d_2.a_2 clippingBuilder = new g3.d1_2.d_2.a_2();
        g3.d1_2.f_2.a_2 drmBuilder = new g3.d1_2.f_2.a_2(null);
        List streamKeys = Collections.emptyList();
        u8.t_2<Object> subtitleConfigs = u8.m0_2.q;
        g3.d1_2.g.a_2 liveBuilder = new g3.d1_2.g.a_2();
        Uri uri;
        if (videoUrl == null) {
            uri = null;
        } else {
            uri = Uri.parse(videoUrl);
        }
        preconditions.Checks.checkState(drmBuilder.b == null || drmBuilder.a != null);
        g3.d1_2.i localConfig;
        if (uri != null) {
            // The MIME type is fixed to application/x-mpegURL, whatever the URL's extension.
            localConfig = new g3.d1_2.i(uri, "application/x-mpegURL",
                    drmBuilder.a != null ? new g3.d1_2.f_2(drmBuilder, null) : null, null,
                    streamKeys, null, subtitleConfigs, null, null);
        } else {
            localConfig = null;
        }
        g3.d1_2 mediaItem2 = new g3.d1_2("", clippingBuilder.a(), localConfig, liveBuilder.a(), g3.e1_2.T, null);

        // Set up the player view.
        r1_2 player = fragment.getBinding().playerView.getPlayer();
        // playerView must already hold a player, or checkNotNull throws NullPointerException
        // before playback is set up.
        Intrinsics.checkNotNull(player);
        player.h(fragment.playOnPlay);
        r1_2 player1 = fragment.getBinding().playerView.getPlayer();
        Intrinsics.checkNotNull(player1);
        player1.m(fragment.resumeWindow, fragment.resumePosition);

        ((g3.e_2) fragment.getPlayer()).e0(mediaItem2);

        r1_2 player2 = fragment.getBinding().playerView.getPlayer();
        Intrinsics.checkNotNull(player2);
        player2.b();

        fragment.getBinding().playerView.setResizeMode(0);
        g3.n0_2 scalingPlayer = (g3.n0_2) fragment.getPlayer();
        scalingPlayer.G0();
        scalingPlayer.W = 1;
        scalingPlayer.w0(2, 4, 1);
        ((g3.n0_2) fragment.getPlayer()).B(1);

        // Re-attach the listener.
        g3.p listenerPlayer = fragment.getPlayer();
        r1_2.d_2 listener = fragment.playerListener;
        ((g3.n0_2) listenerPlayer).I(listener);

        // Set only after the listener is attached. showInterstitialIfDue runs only while the
        // fragment still has its MainActivity.
        fragment.shouldResumePlayer = true;

        MainActivity activity3 = (MainActivity) fragment.getActivity();
        if (activity3 != null) {
            activity3.showInterstitialIfDue();
        }
    }

    @Override
    public void onItemLongClick(View view, int i) {

        int INITIAL_STATE = ShortsFragment.INITIAL_STATE;
        // A long press never starts playback; it only calls toggleVolume on the list.
        fragment.getBinding().shortRecycler.toggleVolume();
    }

    public PlaybackClickListener(ShortsFragment fragment) {
        this.fragment = fragment;
    }
}
