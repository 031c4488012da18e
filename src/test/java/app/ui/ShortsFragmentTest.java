/*
 * Robolectric tests of the shorts page (pager index 2, tag "f2"). They cover autoplay in
 * ExoPlayerRecyclerView, the full player that opens over the page, ad rows that are reused, the
 * tabs and paging, mute, repeat and the quality label. Before each test, every reel gets
 * "preview/" plus its d as its first field and "full/" plus d as its third, so uri() shows which
 * reel each player loaded and whether it was the list's preview or the page's full video. Reels
 * are identified by their d values, "Short n", compared as sets, and time moves in one-second idle
 * steps.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velranix.bhabhisinsarees.BugTest;
import com.velranix.bhabhisinsarees.ExoPlayerRecyclerView;
import com.velranix.bhabhisinsarees.MainActivity;
import com.velranix.bhabhisinsarees.R;

import java.time.Duration;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The shorts page on the sample data (10 reels); the lists come shuffled, so sets are compared. */
@RunWith(RobolectricTestRunner.class)
public class ShortsFragmentTest {
    private MainActivity activity;
    private ShortsFragment shorts;
    private ExoPlayerRecyclerView list;

    @Before
    public void openShortsPage() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The pager jumps to the shorts page without animation, and the idle creates it.
        activity.binding.pager.setCurrentItem(2, false);
        idle();
        shorts = (ShortsFragment) activity.getSupportFragmentManager().findFragmentByTag("f2");
        list = shorts.getBinding().shortRecycler;
        // The sample reels share one video; give each its own preview and full video URL.
        for (int k = 0; k < shorts.bugTests.size(); k++) {
            BugTest t = shorts.bugTests.get(k);
            shorts.bugTests.set(k, t.copy("preview/" + t.getD(), t.getUu(), "full/" + t.getD(), t.getN(), t.getT(), t.getD(), t.getL(), t.getApp()));
        }
    }

    @Test
    public void shortsAutoplayOpenInTheFullPlayerAndCloseOnBack() {
        // The all tab's first page is reels 10 down to 3: eight of the ten.
        assertEquals(titles(3, 4, 5, 6, 7, 8, 9, 10), titles());

        // A 300 px scroll leaves item 0 the most visible, which starts autoplay on it.
        list.smoothScrollBy(0, 300);
        idle();
        g3.n0_2 preview = (g3.n0_2) list.player;
        BugViewHolder first = holder(0);
        assertEquals(0, list.playingIndex);
        assertEquals("preview/" + shorts.bugTests.get(0).getD(), uri(preview));
        assertEquals(3, preview.getPlaybackState());
        // The single player view moves into row 0's media container; the thumbnail fades to 0 and
        // the volume button appears.
        assertSame(first.mediaContainer, list.playerView.getParent());
        assertEquals(0f, first.thumbImage.getAlpha(), 0f);
        assertEquals(1f, first.volumeButton.getAlpha(), 0f);
        assertTrue(first.volumeButton.isShown());
        preview.m(0, 1000L); // a seek buffers again: the progress shows until ready
        assertEquals(View.VISIBLE, first.progressBar.getVisibility());
        idle();
        assertEquals(View.GONE, first.progressBar.getVisibility());

        // Tapping a thumbnail opens the page's full player with that reel's full URL.
        holder(1).thumbImage.performClick();
        idle();
        g3.n0_2 full = (g3.n0_2) shorts.getPlayer();
        assertEquals("full/" + shorts.bugTests.get(1).getD(), uri(full));
        assertEquals(3, full.getPlaybackState());
        assertEquals(1, full.F);
        assertEquals(1, preview.getPlaybackState()); // the preview stops and leaves its item
        // The preview is stopped and its view detached from the list, so only one player plays.
        assertFalse(list.isPlayerAttached);
        // Open state: the frame is opaque at translation 0, the outer pager is locked and
        // orientation is locked.
        assertEquals(1f, shorts.getBinding().sliderFrame.getAlpha(), 0f);
        assertEquals(0f, shorts.getBinding().sliderFrame.getTranslationX(), 0f);
        assertFalse(activity.binding.pager.isUserInputEnabled());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LOCKED, activity.getRequestedOrientation());

        // The first back closes the full player: the frame slides to translationOffset, the full
        // player stops playing, and the pager stays on page 2; a second back goes to page 0.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(0f, shorts.getBinding().sliderFrame.getAlpha(), 0f);
        assertEquals(shorts.translationOffset, shorts.getBinding().sliderFrame.getTranslationX(), 0f);
        assertFalse(full.o());
        assertTrue(activity.binding.pager.isUserInputEnabled());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());
        assertEquals(2, activity.binding.pager.getCurrentItem());
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(0, activity.binding.pager.getCurrentItem());
    }

    @Test
    public void aShortTappedAfterComingBackToThePagePlays() {
        // Open, close, leave the page and come back; a tap on the same row must still load and
        // play the full video.
        holder(0).thumbImage.performClick();
        idle();
        activity.getOnBackPressedDispatcher().onBackPressed(); // the full player closes
        idle();
        activity.getOnBackPressedDispatcher().onBackPressed(); // home: the page releases its player
        idle();
        activity.binding.pager.setCurrentItem(2, false);
        idle();

        holder(0).thumbImage.performClick();
        idle();
        g3.n0_2 full = (g3.n0_2) shorts.getPlayer();
        assertEquals("full/" + shorts.bugTests.get(0).getD(), uri(full));
        assertEquals(3, full.getPlaybackState());
    }

    @Test
    public void anAdThatAnswersAfterItsRowIsReboundToAPlainRowStaysHidden() {
        // A list one row high that keeps no spare rows: a row scrolled away is rebound at once.
        RecyclerView rows = new RecyclerView(activity);
        // The list is 10 px tall with no spare rows kept, so a row scrolled away goes straight to
        // the pool and is reused by the next bind.
        rows.setLayoutManager(new LinearLayoutManager(activity));
        rows.setItemViewCacheSize(0);
        rows.setAdapter(new BugTestAdapter2(shorts.bugTests, null));
        showRow(rows, 3); // every third row loads an ad
        idle();
        BugViewHolder row = (BugViewHolder) rows.findViewHolderForAdapterPosition(3);
        // Row 3 is one of the rows that loads an ad, and the ad shows after the idle.
        assertEquals(View.VISIBLE, row.nativeAdView.getVisibility());

        // Row 6 binds and requests an ad. Rows 4 and 5 then take its place before any idle, and
        // the holder of row 6 is reused for row 5.
        showRow(rows, 6);
        BugViewHolder late = (BugViewHolder) rows.findViewHolderForAdapterPosition(6);
        showRow(rows, 4);
        showRow(rows, 5); // row 6's holder comes back from the pool before its ad answers
        assertSame(late, rows.findViewHolderForAdapterPosition(5));
        idle();
        // When row 6's ad answers, its holder now shows a plain row, so the ad view stays hidden.
        assertEquals(View.GONE, late.nativeAdView.getVisibility());
    }

    @Test
    public void tabsReloadTheirTagsAndPagingAsksForTheRest() {
        // Each tab loads only its tags: beautiful gives reels 1, 2, 3, 6, 7 and 8, hot gives 4, 5,
        // 9 and 10, and all gives the first page 3 to 10 again.
        shorts.getBinding().beautifulTab.performClick();
        idle();
        assertEquals(titles(1, 2, 3, 6, 7, 8), titles());
        shorts.getBinding().hotTab.performClick();
        idle();
        assertEquals(titles(4, 5, 9, 10), titles());
        shorts.getBinding().allTab.performClick();
        idle();
        assertEquals(titles(3, 4, 5, 6, 7, 8, 9, 10), titles());

        // After the last page adds reels 1 and 2, the list holds all ten, the last-page toast
        // shows and isLoadingMore is left set.
        drag(100); // near the end of 8: the next page after the cursor, the last one
        idle();
        assertEquals(titles(1, 2, 3, 4, 5, 6, 7, 8, 9, 10), titles());
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("Last page for now.", ShadowToast.getTextOfLatestToast());
        assertTrue(shorts.isLoadingMore);
    }

    @Test
    public void autoplayPicksTheItemShowingMore() {
        // After 300 px, item 0 shows more, and after another 100 px item 1 does.
        list.smoothScrollBy(0, 300); // item 0 shows more than item 1
        idle();
        assertEquals(0, list.playingIndex);
        BugViewHolder first = holder(0);

        list.smoothScrollBy(0, 100); // now item 1 shows more: the player moves there
        idle();
        assertEquals(1, list.playingIndex);
        assertEquals("preview/" + shorts.bugTests.get(1).getD(), uri((g3.n0_2) list.player));
        assertSame(holder(1).mediaContainer, list.playerView.getParent());
        // The row that loses the player shows its thumbnail again and hides its volume button.
        assertEquals(1f, first.thumbImage.getAlpha(), 0f);
        assertEquals(0f, first.volumeButton.getAlpha(), 0f);
    }

    @Test
    public void volumeButtonTogglesMute() {
        list.smoothScrollBy(0, 300);
        idle();
        ImageView button = holder(0).volumeButton;
        g3.n0_2 preview = (g3.n0_2) list.player;

        // Each click flips the state: OFF sets the player's volume to 0 and shows the muted icon,
        // and ON sets it to 1 and shows the volume icon.
        button.performClick();
        assertEquals(ExoPlayerRecyclerView.VolumeState.OFF, list.volumeState);
        assertEquals(0f, preview.getVolume(), 0f);
        assertEquals(R.drawable.ic_volume_off_grey_24dp, icon(button));
        button.performClick();
        assertEquals(ExoPlayerRecyclerView.VolumeState.ON, list.volumeState);
        assertEquals(1f, preview.getVolume(), 0f);
        assertEquals(R.drawable.ic_volume_up_grey_24dp, icon(button));
    }

    @Test
    public void repeatToggleSwitchesOffAndAllWithItsIcon() {
        holder(0).thumbImage.performClick();
        idle();
        g3.n0_2 full = (g3.n0_2) shorts.getPlayer();
        ImageView toggle = shorts.getBinding().playerView.findViewById(R.id.repeatToggle);
        // The full player opens repeating, with the repeat-all icon.
        assertEquals(R.drawable.exo_icon_repeat_all, icon(toggle)); // it opens repeating

        toggle.performClick();
        // The toggle alternates between the off and all values together with their icons; after an
        // unknown mode is set, a click leaves both as they are.
        assertEquals(0, full.F);
        assertEquals(R.drawable.exo_icon_repeat_off, icon(toggle));
        toggle.performClick();
        assertEquals(1, full.F);
        assertEquals(R.drawable.exo_icon_repeat_all, icon(toggle));
        full.B(2); // a mode the toggle does not know stays as it is
        toggle.performClick();
        assertEquals(2, full.F);
        assertEquals(R.drawable.exo_icon_repeat_all, icon(toggle));
    }

    @Test
    public void qualityLabelFollowsTheVideoSize() {
        holder(0).thumbImage.performClick();
        idle();
        // The label reads 1080p for the sample video once the full player is ready.
        assertEquals("1080p", shorts.qualityText.getText().toString());

        shorts.settingsButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The settings dialog lists six heights from 1080p down to 144p in that order.
        String[] labels = {"1080p", "720p", "480p", "360p", "240p", "144p"};
        for (int k = 0; k < labels.length; k++) {
            assertEquals(labels[k], dialog.getListView().getAdapter().getItem(k).toString());
        }
        // Item 2 is 480p, and choosing it changes the label.
        shadowOf(dialog).clickOnItem(2);
        idle();
        assertEquals("480p", shorts.qualityText.getText().toString());

        shorts.playerListener.D(new g5.t_2(720, 1280)); // portrait: either side may hold the height
        assertEquals("720p", shorts.qualityText.getText().toString());
        ResolutionLabelFormatter formatter = new ResolutionLabelFormatter(shorts);
        // Worked numbers: 720 by 1280 gives 720p, 360 by 640 gives 360p, and 1000 by 562 gives
        // 1000p.
        assertEquals("360p", formatter.a(new g3.v0(360, 640)));
        assertEquals("1000p", formatter.a(new g3.v0(1000, 562)));
    }

    private static void showRow(RecyclerView rows, int position) {
        // The list is not in a window, so nothing would lay it out; measuring and laying it out at
        // 400 by 10 binds the row at that position.
        rows.scrollToPosition(position);
        rows.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 400, 10);
    }

    private BugViewHolder holder(int position) {
        // Gives null for a position that has no laid-out row.
        return (BugViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Builds the expected titles from their numbers, "Short n", as a sorted set.
     */
    private Set<String> titles(int... numbers) {
        Set<String> titles = new TreeSet<>();
        for (int n : numbers) {
            titles.add("Short " + n);
        }
        return titles;
    }

    private Set<String> titles() {
        Set<String> titles = new TreeSet<>();
        for (BugTest t : shorts.bugTests) {
            // Reels are named by d, so this set can be compared with titles(...).
            titles.add(t.getD());
        }
        return titles;
    }

    /** A slow finger drag up the list: no fling, so it comes to rest when lifted. */
    private void drag(int dy) {
        // Ten moves 100 ms apart, with the lift 100 ms after the last, keep the speed low, so the
        // list stops without a fling.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 150, 0));
        for (int k = 1; k <= 10; k++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 100, MotionEvent.ACTION_MOVE, 100, 150 - dy * k / 10f, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, 100, 150 - dy, 0));
    }

    private static String uri(g3.n0_2 player) {
        // Reads the uri of the player's first media item, which is either the "preview/" or the
        // "full/" address set up in openShortsPage.
        return player.o.get(0).localConfiguration.uri.toString();
    }

    private static int icon(ImageView view) {
        // The shadow records which drawable resource the icon was created from, so icons can be
        // compared by resource id.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static void idle() {
        // One second lets scrolls, loads, animations and player preparation settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
