/*
 * Checks the ad rules of MyApplication's app-open ad manager and of MainActivity's menu ads by
 * driving activity lifecycles and clicks under Robolectric, reading the manager's and the
 * activity's fields directly. Timing rests on MainActivityTest.idle, which moves the main looper
 * clock. Ads start only after MainActivityTest.network reports a network, as startOnline does. The
 * pause tests follow a reward through the ad view's visibility, the status text and adsActive
 * until the pause runs out.
 */
package com.velranix.bhabhisinsarees;

import static com.velranix.bhabhisinsarees.MainActivityTest.idle;
import static com.velranix.bhabhisinsarees.MainActivityTest.network;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import ui.LayoutBinding;

@RunWith(RobolectricTestRunner.class)
public class AdsFlowTest {
  /**
   * 4 × 3600 × 1000 = 14,400,000 ms; the tests place loadTimeMillis just past this age and just
   * inside it.
   */
  private static final long FOUR_HOURS = 4 * 3600 * 1000L;

  private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
  /**
   * Read once from the application, and the tests inspect its fields after each step.
   */
  private final MyApplication.AppOpenAdManager manager = app.appOpenAdManager;

  private MainActivity startOnline() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Ads start only on the first network answer, so one is reported right after setup.
    network(activity, true);
    return activity;
  }

  @Test
  public void appOpenAdLoadsAtFirstStartAndShowsOnReturnThenReloads() {
    // What the manifest's provider does at process start (Robolectric makes providers lazily).
    Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    k5.a_2 first = manager.appOpenAd; // loaded at the first start (setup runs the looper)
    assertNotNull(first);
    controller.pause().stop();
    // ProcessLifecycleOwner reports the move to the background only after a short delay following
    // the last stop, so the clock is moved 1 s on.
    idle(1000); // the process goes to the background
    controller.start(); // back: the ad is shown
    assertTrue(manager.isShowingAd);
    idle(0); // dismissed, and the next one loaded
    assertFalse(manager.isShowingAd);
    assertNotNull(manager.appOpenAd);
    assertNotSame(first, manager.appOpenAd);
    // The activity is stopped again and the delay idled out, leaving the process in the background
    // at the end.
    controller.resume().pause().stop();
    idle(1000);
  }

  @Test
  public void appOpenAdRules() {
    app.onMoveToForeground(); // no activity started yet: nothing
    assertFalse(manager.isLoadingAd);
    Robolectric.buildActivity(MainActivity.class).setup();
    idle(0);
    app.onMoveToForeground();
    // With an activity started and no ad held, a move to the foreground starts a load.
    assertTrue(manager.isLoadingAd);
    app.onMoveToForeground(); // one load at a time
    // One main-looper task completes the load; the looper then being idle shows that the second
    // foreground call queued no load of its own.
    shadowOf(Looper.getMainLooper()).runOneTask();
    k5.a_2 loaded = manager.appOpenAd;
    assertNotNull(loaded);
    assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    manager.loadAd(app); // an available ad is kept
    idle(0);
    assertSame(loaded, manager.appOpenAd);
    // One millisecond past four hours.
    manager.loadTimeMillis = System.currentTimeMillis() - FOUR_HOURS - 1;
    app.onMoveToForeground(); // too old: not shown, replaced
    assertFalse(manager.isShowingAd);
    idle(0);
    assertNotSame(loaded, manager.appOpenAd);
    // Sixty seconds inside four hours, so the held ad is shown.
    manager.loadTimeMillis = System.currentTimeMillis() - FOUR_HOURS + 60000;
    app.onMoveToForeground();
    assertTrue(manager.isShowingAd);
  }

  @Test
  public void pageChangeShowsTheHeldAdAndLoadsTheNext() {
    MainActivity activity = startOnline();
    // The activity holds its own app-open ad, separate from the manager's.
    r5.a_2 held = activity.appOpenAd;
    assertNotNull(held);
    MainActivityTest.tapFirstPost(activity);
    assertNotNull(activity.appOpenAd);
    // The tap that opens the slider uses the held ad and loads a replacement.
    assertNotSame(held, activity.appOpenAd);
  }

  @Test
  public void interstitialRewardPausesAdsFor60Seconds() {
    MainActivity activity = startOnline();
    LayoutBinding b = activity.binding;
    // valueText opens the menu, and its titleText entry shows an interstitial whose reward starts
    // the pause.
    b.valueText.performClick();
    b.titleText.performClick();
    idle(0);
    assertFalse(activity.adsActive);
    assertEquals(View.GONE, b.adView.getVisibility());
    assertEquals("Ads status: Ads are disabled for 60 sec.", b.textOne.getText().toString());
    assertNotNull(activity.interstitialAd); // the next one
    assertEquals("Watch an ad", b.titleText.getText().toString());
    r5.a_2 held = activity.appOpenAd;
    MainActivityTest.tapFirstPost(activity); // no page-change ad while paused
    assertSame(held, activity.appOpenAd);
    // Still paused after 69 s of idle time; ads come back within the following second.
    idle(69000);
    assertFalse(activity.adsActive);
    idle(1000);
    assertTrue(activity.adsActive);
    assertEquals(View.VISIBLE, b.adView.getVisibility());
    assertEquals("Ads status: Ads are active.", b.textOne.getText().toString());
  }

  @Test
  public void rewardedPausesAdsFor3MinutesReplacingAShorterPause() {
    MainActivity activity = startOnline();
    LayoutBinding b = activity.binding;
    b.titleText.performClick(); // 60-s pause first
    // Ten seconds into the 60-s pause, the menu's rewarded entry starts the 3-minute one.
    idle(10000);
    b.valueText.performClick();
    b.subtitleText.performClick();
    idle(0);
    assertEquals(View.GONE, b.optionsLayout.getVisibility());
    assertEquals("Ads status: Ads are disabled for 3 min.", b.textOne.getText().toString());
    assertEquals("Pause ads for 3 min", b.subtitleText.getText().toString()); // the next one
    idle(70000); // the 60-s pause's end was dropped
    // 80 s after the first pause began, 20 s past its end, ads are still off.
    assertFalse(activity.adsActive);
    assertEquals(View.GONE, b.adView.getVisibility());
    // 210 s in, which is 200 s after the 3-minute pause began, ads are back.
    idle(130000);
    assertTrue(activity.adsActive);
    assertEquals(View.VISIBLE, b.adView.getVisibility());
    assertEquals("Ads status: Ads are active.", b.textOne.getText().toString());
  }

  @Test
  public void menuAdEntriesWithNoAdHeld() {
    // No network is reported, so no ad is loaded.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    idle(0);
    // With no interstitial held, the first entry leaves ads active, and the rewarded entry shows
    // its label as not ready.
    activity.binding.titleText.performClick();
    activity.binding.subtitleText.performClick();
    idle(0);
    assertTrue(activity.adsActive);
    assertNull(activity.interstitialAd);
    assertEquals("ads not ready", activity.binding.subtitleText.getText().toString());
  }
}
