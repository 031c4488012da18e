/*
 * Hosts the app's single screen. onCreate applies the saved theme, inflates the layout, binds its
 * views into LayoutBinding, installs a four-page pager and wires each click to a listener that
 * calls back into the activity. The page fragments use its public methods to lock the pager, raise
 * it over the bottom bar, change the system bars and show ads, all gated by adsActive. Network
 * state reaches it through NetworkLiveData. A review flow is requested at start, and a delayed
 * task is posted to run after 30 s.
 */
package com.velranix.bhabhisinsarees;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.play.core.review.ReviewInfo;
import com.google.firebase.firestore.FirebaseFirestore;

import app.media.ActionCallback;
import app.media.ResultCallback;
import app.ui.ClickHandler;
import app.ui.DelayedActivityTask;
import app.ui.FadeOutClickListener;
import app.ui.FavoritePagerAdapter;
import app.ui.FirstFrameListener;
import app.ui.MainActivityClickHandler;
import app.ui.MainActivityClickListener;
import app.ui.MainActivityTask;
import app.ui.MenuClickListener;
import app.ui.NetworkLiveData;
import app.ui.ObjectClickListener;
import app.ui.OverlayClickListener;
import app.ui.ResultRunnable;
import app.ui.RetryClickListener;
import app.ui.ToggleClickListener;
import ui.LayoutBinding;

/**
 * The one activity: a pager of four pages (home, albums, shorts, favourites) with a bottom bar, a
 * drawer that the content slides away from, an info panel, a three-dot menu, a banner and the
 * network sheet. The pages call back into it for the pager, the system bars and the ads.
 */
public final class MainActivity extends AppCompatActivity implements i5.n_2 {

    /**
     * Passed as the unit id when loadInterstitialAd and loadRewardedAd load their ads.
     */
    public static final String INTERSTITIAL_AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static final String REWARDED_AD_UNIT_ID = "YOUR_REWARDED_AD_UNIT_ID";

    /**
     * Set in onCreate and read by nearly every method here, so none of them may run before
     * onCreate has bound the views.
     */
    public LayoutBinding binding;
    /** Runs the end of an ad pause; a new pause clears every task on it. */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** The interstitial-style ad shown on page changes, loaded under appOpenAdUnitId. */
    public r5.a_2 appOpenAd;
    public String appOpenAdUnitId = "YOUR_APP_OPEN_AD_UNIT_ID";
    /** The rewarded interstitial of the three-dot menu; its reward pauses ads for 60 s. */
    public y5.a_2 interstitialAd;
    /** The rewarded ad of the three-dot menu; its reward pauses ads for 3 min. */
    public y5.a_2 rewardedAd;
    /** Set by a reward; the ad's dismissal then pauses ads. */
    public boolean consentShown;
    /**
     * Gates both the page-change ads and the short-open ads; resumeAds sets it back to true.
     */
    public boolean adsActive = true;
    public boolean adLoaded;
    public int progressVisibility = View.VISIBLE;

    public g3.w0_2 reviewManager;
    public ReviewInfo reviewInfo;

    public com.google.firebase.firestore.e_2 moreAppsRepository;
    /** True while the drawer is closed, so the next toggle opens it. */
    public boolean drawerOpen = true;
    /**
     * The drawer width in whole pixels, read once from the drawer_width dimension in onCreate.
     */
    public int drawerOffset;
    /** True until the list of other apps has been read. */
    public boolean firstLaunch = true;
    /** Set while offline, so coming back online swaps the sheet's texts back. */
    public boolean unusedFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The saved theme choice is applied again before the views are made.
        new ResultRunnable(getPreferences().getInt("theme", 0)).run();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Views are matched to LayoutBinding's constructor by position, nulls included, so adding
        // or moving one means changing this call in step.
        binding = new LayoutBinding(findViewById(R.id.mainRoot), findViewById(R.id.showInterstitial),
                findViewById(R.id.showRewarded), findViewById(R.id.banner), findViewById(R.id.topBar),
                findViewById(R.id.appTitle), null, null, findViewById(R.id.navHome),
                findViewById(R.id.navAlbums), findViewById(R.id.adsStatus), findViewById(R.id.navHomeText),
                findViewById(R.id.navShorts), findViewById(R.id.navAlbumsText),
                findViewById(R.id.navShortsText), findViewById(R.id.navFavorites),
                findViewById(R.id.rateApp), findViewById(R.id.storeListing),
                findViewById(R.id.navFavoritesText), findViewById(R.id.infoPanel),
                findViewById(R.id.closePanel), findViewById(R.id.infoText), null,
                findViewById(R.id.aboutApp), null, findViewById(R.id.closeDrawer),
                findViewById(R.id.offlineHint), findViewById(R.id.menuButton),
                findViewById(R.id.drawerToggle), findViewById(R.id.moreAppsList),
                findViewById(R.id.networkSheet), findViewById(R.id.themeSystem),
                findViewById(R.id.themeLight), findViewById(R.id.threeDotMenu),
                findViewById(R.id.themeDark), findViewById(R.id.albumsEntry),
                findViewById(R.id.onlineText), null, findViewById(R.id.mainPager),
                findViewById(R.id.container), findViewById(R.id.ratePrompt));
        // The adapter supplies the four pages, which showHomePage through showFavoritesPage select
        // by index 0 to 3.
        binding.pager.setAdapter(new FavoritePagerAdapter(getSupportFragmentManager(), getLifecycle()));
        drawerOffset = getResources().getDimensionPixelSize(R.dimen.drawer_width);
        moreAppsRepository = FirebaseFirestore.c().a("apps");

        // Each control gets its listener here; several listener classes are shared, and their
        // second argument selects the action.
        binding.cardFirst.setOnClickListener(view -> showHomePage());
        binding.cardSecond.setOnClickListener(new MenuClickListener(this, 0));
        binding.cardThird.setOnClickListener(new MainActivityClickListener(this, 0));
        binding.cardFourth.setOnClickListener(new ObjectClickListener(this, 1));
        binding.imageView.setOnClickListener(new ToggleClickListener(this, 0));
        binding.valueText.setOnClickListener(new ClickHandler(this, 2));
        binding.titleText.setOnClickListener(new ObjectClickListener(this, 0));
        binding.subtitleText.setOnClickListener(new MainActivityClickHandler(this, 0));
        binding.delayedView.setOnClickListener(new MainActivityClickHandler(this, 1));
        binding.radioFirst.setOnClickListener(view -> saveThemeAndHideDrawer(0));
        binding.radioSecond.setOnClickListener(new MainActivityClickListener(this, 1));
        binding.radioThird.setOnClickListener(new ToggleClickListener(this, 1));
        binding.cardFifth.setOnClickListener(new MenuClickListener(this, 1));
        binding.cardSixth.setOnClickListener(new OverlayClickListener(this, 1));
        binding.cardSeventh.setOnClickListener(new OverlayClickListener(this, 0));
        binding.cardBottom.setOnClickListener(new RetryClickListener(this));
        binding.footerText.setOnClickListener(new FadeOutClickListener(this, 0));
        binding.cardInner.setOnClickListener(new FadeOutClickListener(this, 1));
        // The radio button for the saved theme is checked: 1 checks the second button, 2 the
        // third, and 0 or any other value the first.
        int theme = getPreferences().getInt("theme", 0);
        (theme == 1 ? binding.radioSecond : theme == 2 ? binding.radioThird : binding.radioFirst).setChecked(true);

        // Observed with this activity as lifecycle owner, so ResultCallback hears each
        // connectivity change only while the activity is alive.
        new NetworkLiveData(getApplication()).observe(this, new ResultCallback(this, 0));

        reviewManager = new g3.w0_2();
        reviewManager.requestReviewFlow().a(new ActionCallback(this));
        // A one-off task on the main thread, posted to run 30000 ms after onCreate.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedActivityTask(this, 0), 30000L);
    }

    private SharedPreferences getPreferences() {
        // All settings share the private file mPrefs, and the theme is kept under the key theme.
        return getSharedPreferences("mPrefs", MODE_PRIVATE);
    }

    public final void showHomePage() {
        binding.pager.setCurrentItem(0);
    }

    public final void showAlbumPage() {
        binding.pager.setCurrentItem(1);
    }

    public final void showShortsPage() {
        binding.pager.setCurrentItem(2);
    }

    public final void showFavoritesPage() {
        binding.pager.setCurrentItem(3);
    }

    /** While a slider is open the pager must not take horizontal swipes. */
    public final void disablePagerSwipe() {
        // setUserInputEnabled(false) stops only swipes; setCurrentItem calls still change the
        // page.
        binding.pager.setUserInputEnabled(false);
    }

    public final void enablePagerSwipe() {
        binding.pager.setUserInputEnabled(true);
    }

    /** Lifts the pager over the bottom bar and banner while a slider covers the page. */
    public final void raisePagerElevation() {
        // The dimension is turned into whole pixels before it is set as the elevation.
        binding.pager.setElevation(getResources().getDimensionPixelSize(R.dimen.view_pager_elevation_2dp));
    }

    public final void resetPagerElevation() {
        // Zero elevation puts the pager back level with the bottom bar and the banner.
        binding.pager.setElevation(0f);
    }

    /** 0 locks the screen in its current orientation; any other value frees it again. */
    public final void setOrientationLock(int mode) {
        // SCREEN_ORIENTATION_LOCKED keeps whatever orientation is current, and UNSPECIFIED hands
        // the choice back to the system.
        setRequestedOrientation(mode == 0 ? ActivityInfo.SCREEN_ORIENTATION_LOCKED : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    /** 0 gives the system bars the theme's colours back; any other value makes them black. */
    public final void applyThemeBars(int mode) {
        // For example, mode 0 in the dark theme gives the dark background colour, while mode 1
        // gives black in either theme.
        int color = mode == 0 ? getThemeBackground() : Color.BLACK;
        getWindow().setStatusBarColor(color);
        getWindow().setNavigationBarColor(color);
    }

    private int getThemeBackground() {
        android.util.TypedValue value = new android.util.TypedValue();
        // colorBackground is resolved through the current theme with references followed, so
        // value.data holds the colour itself.
        getTheme().resolveAttribute(android.R.attr.colorBackground, value, true);
        return value.data;
    }

    /** Dark status bar icons in the light theme, light ones in the dark theme. */
    public final void applyDayNightStatusBar() {
        // The mask keeps only the night bits; anything but UI_MODE_NIGHT_YES, undefined included,
        // counts as day and gets dark icons.
        int night = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        getInsetsController().setAppearanceLightStatusBars(night != Configuration.UI_MODE_NIGHT_YES);
    }

    /** Hides the system bars; should they show again over the slider, they come back black. */
    public final void enterFullScreen() {
        getInsetsController().hide(WindowInsetsCompat.Type.systemBars());
        // The task runs 300 ms later, after the bars have begun to hide.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedActivityTask(this, 1), 300L);
    }

    public final void exitFullScreen() {
        getInsetsController().show(WindowInsetsCompat.Type.systemBars());
    }

    private WindowInsetsControllerCompat getInsetsController() {
        // Fetched for the current window on each call rather than kept in a field.
        return WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
    }

    /** Closes the drawer: the container slides back over it. */
    public final void hideDrawer() {
        // translationX 0 is the container's unshifted place over the drawer, reached in 400 ms.
        binding.container.animate().translationX(0.0f).setDuration(400L);
        drawerOpen = true;
    }

    /** Saves the theme choice (0 system, 1 light, 2 dark), closes the drawer and applies it. */
    public final void saveThemeAndHideDrawer(int theme) {
        // apply() writes in the background, but the in-memory preferences already hold the value
        // for the next read in onCreate.
        getPreferences().edit().putInt("theme", theme).apply();
        hideDrawer();
        // Applied last, after the drawer has started to close.
        new ResultRunnable(theme).run();
    }

    /** The same store page as the menu's store card, through its listener. */
    public final void openPlayStoreListing() {
        // Calls the listener directly with a null view, so its onClick must not use its view
        // argument.
        new MenuClickListener(this, 1).onClick(null);
    }

    public final void showThreeDotMenu() {
        View menu = binding.optionsLayout;
        // Toggles: visible becomes gone, and gone or invisible becomes visible.
        menu.setVisibility(menu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /** The menu's rewarded entry: shows the rewarded ad when one is held. */
    public final void handleFirstClick() {
        if (rewardedAd != null) {
            rewardedAd.b(this, new FirstFrameListener(this));
        } else {
            // With no rewarded ad held, the entry's own text tells the user instead.
            binding.subtitleText.setText("ads not ready");
        }
    }

    public final void afterFirstClick() {
        binding.optionsLayout.setVisibility(View.GONE);
    }

    /** The rate prompt: launches the in-app review once the request has answered. */
    public final void handleSecondClick() {
        // A tap before reviewInfo is set is dropped, not queued.
        if (reviewInfo != null) {
            // Posted rather than run at once, so the launch happens after this click has returned.
            new Handler(Looper.getMainLooper()).post(new MainActivityTask(this, 0));
        }
    }

    /** The end of an ad pause: the banner and the page-change ads come back. */
    public final void resumeAds() {
        adsActive = true;
        binding.adView.setVisibility(View.VISIBLE);
        binding.textOne.setText("Ads status: Ads are active.");
    }

    /** Shows the page-change ad while ads are active and one is loaded. */
    public final void showAppOpenAdIfDue() {
        // With ads paused or no ad loaded, a page change shows nothing.
        if (adsActive && appOpenAd != null) {
            appOpenAd.c(this);
        }
    }

    /** Shows the rewarded interstitial when a short opens, while ads are active. */
    public final void showInterstitialIfDue() {
        if (adsActive && interstitialAd != null) {
            // Nothing is shown while ads are paused or before loadInterstitialAd has stored an ad.
            interstitialAd.b(this, this);
        }
    }

    /**
     * Loads in the background; the field is filled or cleared only when the load answers.
     */
    public final void loadInterstitialAd() {
        y5.a_2.a(this, INTERSTITIAL_AD_UNIT_ID, new i5.f_2(new i5.f_2.a_2()), new y5.b_2() {
            @Override
            public void d(Object ad) {
                // A successful load stores the ad, attaches the 60 s pause callback and relabels
                // the menu entry.
                interstitialAd = (y5.a_2) ad;
                interstitialAd.c(new Ads60sCooldownCallback(MainActivity.this));
                binding.titleText.setText("Watch an ad");
            }

            @Override
            public void b(i5.j_2 error) {
                // After a failure the field is null, so showInterstitialIfDue shows nothing.
                interstitialAd = null;
            }
        });
    }

    public final void loadRewardedAd() {
        y5.a_2.a(this, REWARDED_AD_UNIT_ID, new i5.f_2(new i5.f_2.a_2()), new y5.b_2() {
            @Override
            public void d(Object ad) {
                rewardedAd = (y5.a_2) ad;
                // The same as for the interstitial, with the 3-min pause callback and its own
                // label.
                rewardedAd.c(new Ads3minCooldownCallback(MainActivity.this));
                binding.subtitleText.setText("Pause ads for 3 min");
            }

            @Override
            public void b(i5.j_2 error) {
                // A failed load leaves rewardedAd null, so handleFirstClick shows the not-ready
                // text.
                rewardedAd = null;
            }
        });
    }

    /** The reward of the interstitial: its dismissal then pauses ads for 60 s. */
    @Override
    public void f(r6.a7_2 reward) {
        consentShown = true;
    }
}
