/*
 * Drives MainActivity through its view binding under Robolectric: pager navigation and back
 * handling, the side drawer and its entries, the options menu, the theme choice, the delayed rate
 * prompt and the offline sheet. Every click is followed by idle, which moves the main looper clock
 * so that posted work and animations finish before the assertions. The static helpers idle,
 * network and tapFirstPost are also used by AdsFlowTest, so changes to them affect both classes.
 */
package com.velranix.bhabhisinsarees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.collection.ArraySet;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.BugListAdapter;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.util.ReflectionHelpers;
import ui.LayoutBinding;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  /**
   * Kept so the theme test can reach the current activity instance after a recreation.
   */
  private ActivityController<MainActivity> controller;
  private MainActivity activity;
  private LayoutBinding b;

  @Before
  public void setUp() {
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    activity = controller.get();
    b = activity.binding;
    // Runs work queued during setup before any test step.
    idle(0);
  }

  static void idle(long ms) {
    // Advances the looper's clock by ms and runs every task due by then; ms 0 runs only what is
    // due now.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
  }

  /** Tells every registered network callback, as Android does. */
  static void network(Context context, boolean up) {
    ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
    // The callbacks are copied first, so a callback that registers or unregisters another while
    // being told cannot break the loop.
    for (ConnectivityManager.NetworkCallback cb : new ArrayList<>(shadowOf(cm).getNetworkCallbacks())) {
      // Every callback hears of the same network, netId 1.
      if (up) cb.onAvailable(ShadowNetwork.newInstance(1)); else cb.onLost(ShadowNetwork.newInstance(1));
    }
    // Runs what the callbacks posted to the main thread.
    idle(0);
  }

  /** Taps the first post of the home grid, which opens the slider on it. */
  static void tapFirstPost(MainActivity activity) {
    RecyclerView grid = activity.findViewById(R.id.homeRecycler);
    View child = grid.getChildAt(0);
    // Centre of the child in the grid's own coordinates, which is what dispatchTouchEvent on the
    // grid expects.
    float x = child.getLeft() + child.getWidth() / 2f;
    float y = child.getTop() + child.getHeight() / 2f;
    long t = SystemClock.uptimeMillis();
    grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    // Down and up at one point 50 ms apart: a short press the grid takes as a tap on the child.
    grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    // Runs any click or navigation work the tap posted.
    idle(0);
  }

  private void back() {
    // Goes through the dispatcher, so the activity's registered back callbacks decide, as with a
    // system back.
    activity.getOnBackPressedDispatcher().onBackPressed();
    idle(0);
  }

  @Test
  public void navCardsMoveThePagerAndBackReturnsHome() {
    tapFirstPost(activity);
    // While the slider is open the pager takes no swipes.
    assertFalse(b.pager.isUserInputEnabled());
    back(); // closes the slider
    assertTrue(b.pager.isUserInputEnabled());
    b.cardSecond.performClick();
    // cardSecond, cardThird and cardFourth select pages 1, 2 and 3, each after a 500 ms idle for
    // the page change; back from any of them returns to page 0.
    idle(500);
    assertEquals(1, b.pager.getCurrentItem());
    back();
    assertEquals(0, b.pager.getCurrentItem());
    b.cardThird.performClick();
    idle(500);
    assertEquals(2, b.pager.getCurrentItem());
    back();
    assertEquals(0, b.pager.getCurrentItem());
    b.cardFourth.performClick();
    idle(500);
    assertEquals(3, b.pager.getCurrentItem());
    back();
    assertEquals(0, b.pager.getCurrentItem());
    b.cardFourth.performClick();
    // Two clicks before any idle: the later one, cardFirst, wins and the pager stays at 0.
    b.cardFirst.performClick();
    idle(500);
    assertEquals(0, b.pager.getCurrentItem());
  }

  @Test
  public void drawerSlidesAndReadsOtherAppsOnce() {
    b.imageView.performClick();
    idle(500);
    // Open, the container is shifted left by drawerOffset.
    assertEquals(-activity.drawerOffset, b.container.getTranslationX(), 0.5f);
    RecyclerView.Adapter<?> adapter = b.listView.getAdapter();
    // The list of other apps has two entries, the first called "Photo Frames".
    assertEquals("Photo Frames", ((BugListAdapter) adapter).dataList.get(0).getN());
    assertEquals(2, adapter.getItemCount());
    b.imageView.performClick();
    idle(500);
    assertEquals(0f, b.container.getTranslationX(), 0.5f);
    b.imageView.performClick();
    idle(500);
    // After closing and opening again, the adapter is the same object, so the list is read and set
    // only once.
    assertSame(adapter, b.listView.getAdapter());
  }

  @Test
  public void drawerEntriesCloseItAndThePanelFadesAway() {
    b.imageView.performClick();
    b.cardSeventh.performClick(); // about: panel in, drawer closed
    idle(500);
    assertEquals(View.VISIBLE, b.panel.getVisibility());
    assertEquals(1f, b.panel.getAlpha(), 0.01f);
    assertEquals(0f, b.container.getTranslationX(), 0.5f);
    b.cardInner.performClick(); // panel's close: fades, then goes
    // 400 ms covers the fade; the panel is then GONE, not just transparent.
    idle(400);
    assertEquals(0f, b.panel.getAlpha(), 0.01f);
    assertEquals(View.GONE, b.panel.getVisibility());
    b.imageView.performClick();
    b.cardBottom.performClick(); // albums entry
    idle(500);
    // The albums entry moves the pager to page 1 and closes the drawer.
    assertEquals(1, b.pager.getCurrentItem());
    assertEquals(0f, b.container.getTranslationX(), 0.5f);
    b.imageView.performClick();
    b.footerText.performClick(); // close
    idle(500);
    assertEquals(0f, b.container.getTranslationX(), 0.5f);
    assertTrue(activity.drawerOpen); // so the next toggle opens it again
  }

  @Test
  public void menuOpensAndRateAndStoreEntriesOpenTheStore() {
    b.valueText.performClick();
    assertEquals(View.VISIBLE, b.optionsLayout.getVisibility());
    b.valueText.performClick();
    assertEquals(View.GONE, b.optionsLayout.getVisibility());
    for (View entry : new View[] {b.cardFifth, b.cardSixth}) {
      entry.performClick();
      Intent intent = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, intent.getAction());
      assertEquals("market://details?id=com.velranix.bhabhisinsarees", intent.getDataString());
    }
  }

  @Test
  public void themeChoiceIsSavedAppliedAndAppliedAgainAtStart() {
    // Activities that earlier tests never destroyed stay registered with AppCompatDelegate, and a
    // night-mode change would recreate them too, outside their own test.
    ArraySet<WeakReference<AppCompatDelegate>> delegates =
        ReflectionHelpers.getStaticField(AppCompatDelegate.class, "sActivityDelegates");
    // Only this test's delegate stays in AppCompatDelegate's process-wide set.
    delegates.removeIf(delegate -> delegate.get() != activity.getDelegate());
    b.imageView.performClick();
    b.radioThird.performClick();
    // radioThird stores 2 under "theme" at once, before any idle, and leaves the drawer open.
    assertEquals(2, activity.getSharedPreferences("mPrefs", 0).getInt("theme", 0));
    assertTrue(activity.drawerOpen);
    idle(500);
    // A stored 2 gives MODE_NIGHT_YES; the mode change recreates the activity, so from here on it
    // is reached through controller.get().
    assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    assertTrue(controller.get().binding.radioThird.isChecked()); // recreated in the new mode
    controller.get().binding.radioSecond.performClick();
    idle(500);
    // radioSecond gives MODE_NIGHT_NO and radioFirst MODE_NIGHT_FOLLOW_SYSTEM, each applied after
    // a 500 ms idle.
    assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    controller.get().binding.radioFirst.performClick();
    idle(500);
    assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
    // commit stores the value before this activity is destroyed and the next one reads it.
    controller.get().getSharedPreferences("mPrefs", 0).edit().putInt("theme", 1).commit();
    controller.pause().stop().destroy();
    MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
    // A stored 1 is applied as MODE_NIGHT_NO during the new activity's setup and checks
    // radioSecond.
    assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    assertTrue(next.binding.radioSecond.isChecked());
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM); // process-wide: back to the default choice
  }

  @Test
  public void ratePromptLaunchesTheReviewFlowWithTheStoredInfo() {
    // The review info is requested at start and is in place after setUp's idle.
    assertNotNull(activity.reviewInfo);
    assertEquals(View.GONE, b.delayedView.getVisibility());
    idle(30000);
    // The prompt appears only after 30 s.
    assertEquals(View.VISIBLE, b.delayedView.getVisibility());
    b.delayedView.performClick();
    idle(0);
    Intent intent = shadowOf(activity).getNextStartedActivity();
    // The review flow starts as an activity of the Play Core library, named in the started intent.
    assertEquals(PlayCoreDialogWrapperActivity.class.getName(), intent.getComponent().getClassName());
    // Running that activity with the same intent completes the flow, after which the prompt is
    // hidden.
    Robolectric.buildActivity(PlayCoreDialogWrapperActivity.class, intent).setup();
    idle(0);
    assertEquals(View.GONE, b.delayedView.getVisibility());
  }

  @Test
  public void networkSheetSlidesInOfflineAndOutASecondAfterReturn() {
    // The sheet's resting translationY: at height it sits just out of view below, at 0 it is fully
    // in.
    float height = activity.getResources().getDimensionPixelSize(R.dimen.network_sheet_height);
    assertNull(activity.interstitialAd);
    network(activity, true); // first answer: ads start, sheet stays out
    assertNotNull(activity.interstitialAd);
    assertEquals(height, b.frameLayout.getTranslationY(), 0.5f);
    network(activity, false);
    // After the loss, the sheet slides in within 1.1 s, the hint replaces the count text, and
    // adView moves up by the sheet height.
    idle(1100);
    assertEquals(View.VISIBLE, b.hintText.getVisibility());
    assertEquals(View.INVISIBLE, b.countText.getVisibility());
    assertEquals(0f, b.frameLayout.getTranslationY(), 0.5f);
    assertEquals(-height, b.adView.getTranslationY(), 0.5f);
    // Cleared so the next assertion proves that a returning network loads an interstitial again.
    activity.interstitialAd = null;
    network(activity, true);
    assertNotNull(activity.interstitialAd);
    assertEquals(View.INVISIBLE, b.hintText.getVisibility());
    assertEquals(View.VISIBLE, b.countText.getVisibility());
    // 900 ms after the return the sheet still shows; by 2.1 s it has slid out and adView is back
    // in place.
    idle(900);
    assertEquals(0f, b.frameLayout.getTranslationY(), 0.5f);
    idle(1200);
    assertEquals(height, b.frameLayout.getTranslationY(), 0.5f);
    assertEquals(0f, b.adView.getTranslationY(), 0.5f);
  }
}
