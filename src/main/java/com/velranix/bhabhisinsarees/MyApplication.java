/*
 * Shows an app open ad when the process comes to the foreground, provided a fresh ad is loaded and
 * none is already showing. onActivityStarted keeps currentActivity on the latest started activity.
 * onMoveToForeground runs on each process start and shows the ad on that activity, or starts a
 * load instead. AppOpenAdManager holds the ad, its load time and the loading and showing flags.
 * These paths and AppOpenDismissCallback read and reset that state.
 */
package com.velranix.bhabhisinsarees;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import i5.l_2;

import java.util.Date;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import q5.e1_2;

import r6.gm;
import r6.jn;
import r6.jz;
import r6.mh;
import r6.nm;
import r6.pm;
import r6.sl;
import r6.tl;
import r6.yo;
import r6.zl;
import r6.zo;

import app.ui.MapKeyIterator;

public final class MyApplication
        extends Application
        implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Stays null until the first activity starts, and onMoveToForeground does nothing while it is
     * null.
     */
    public Activity currentActivity;
    public static final int STATE_IDLE = 0;

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AppOpenAdManager appOpenAdManager = this.appOpenAdManager;
        if (appOpenAdManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
            throw null;
        }
        // While an ad is showing, later starts are not recorded, so currentActivity stays on the
        // activity that was current when the ad began.
        if (!appOpenAdManager.isShowingAd) {
            this.currentActivity = activity;
        }
    }

    /**
     * Inner class that loads and shows app open ads.
     */
    public final class AppOpenAdManager {
        public k5.a_2 appOpenAd = null;
        public boolean isLoadingAd = false;
        public boolean isShowingAd = false;
        public long loadTimeMillis = 0L;

        // A loaded ad is usable for 4 hours
        public final boolean isAdAvailable() {
            // Example: an ad loaded at 10,000,000 ms is still available at 24,000,000 ms, with
            // 14,000,000 elapsed. It is not available at 24,400,000, where exactly 14,400,000 has
            // elapsed and the test is strictly less-than.
            return appOpenAd != null && (new Date().getTime() - loadTimeMillis < 14400000L);
        }

        public final void loadAd(final Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            if (isLoadingAd || isAdAvailable()) {
                return; // Don't load ad if there is already one available or ad is already loading.
            }
            // The flag is set before the request goes out, so a second call during loading returns
            // early. Every path below clears it again: either callback, a null loader or a
            // RemoteException.
            isLoadingAd = true;
            yo requestBuilder = new yo();
            requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
            zo request = new zo(requestBuilder);
            k5.a_2.a_3 loadCallback = new k5.a_2.a_3() {
                @Override
                public void b(i5.j_2 loadAdError) {
                    // A failed load only clears the flag and leaves appOpenAd as it was, so the
                    // next loadAd call can try again.
                    isLoadingAd = false;
                }

                @Override
                public void d(Object loadedAd) {
                    appOpenAd = (k5.a_2) loadedAd;
                    isLoadingAd = false;
                    loadTimeMillis = new Date().getTime();
                }
            };
            jz adapterCreator = new jz();
            sl requestConverter = sl.a;
            try {
                tl adSize = tl.b();
                nm clientFactory = pm.f.b;
                Objects.requireNonNull(clientFactory);
                jn adLoader = (jn) new gm(clientFactory, context, adSize, "YOUR_APP_OPEN_AD_UNIT_ID", adapterCreator)
                        .d(context, false);
                zl orientation = new zl(1);
                if (adLoader != null) {
                    adLoader.I0(orientation);
                    adLoader.i3(new mh(loadCallback, "YOUR_APP_OPEN_AD_UNIT_ID"));
                    adLoader.r0(requestConverter.a(context, request));
                } else {
                    // No load was sent, so no callback will clear the flag.
                    isLoadingAd = false;
                }
            } catch (RemoteException e) {
                // The exception is logged, not rethrown, so loadAd returns normally without an ad.
                e1_2.l("#007 Could not call remote method.", e);
                isLoadingAd = false;
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        Activity activity = this.currentActivity;
        if (activity != null) {
            AppOpenAdManager appOpenAdManager = this.appOpenAdManager;
            if (appOpenAdManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
                throw null;
            }
            AdDismissListener adDismissListener = new EmptyAdDismissListener();
            // Returning here while an ad is showing means no second show call is made.
            if (appOpenAdManager.isShowingAd) {
                Log.d("AppOpenAdManager", "The app open ad is already showing.");
                return;
            }
            if (!appOpenAdManager.isAdAvailable()) {
                Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                // No ad is shown this time. The load started here can only serve a later
                // foreground event.
                appOpenAdManager.loadAd(activity);
                return;
            }
            AppOpenDismissCallback callback = new AppOpenDismissCallback(appOpenAdManager, adDismissListener, activity);
            k5.a_2 appOpenAd = appOpenAdManager.appOpenAd;
            Intrinsics.checkNotNull(appOpenAd);
            // The callback goes to the ad first. isShowingAd is then set before b(activity), so
            // any onActivityStarted from then on leaves currentActivity unchanged until the
            // callback clears the flag.
            appOpenAd.a(callback);

            // Now show ad
            appOpenAdManager.isShowingAd = true;
            k5.a_2 adToShow = appOpenAdManager.appOpenAd;
            Intrinsics.checkNotNull(adToShow);
            adToShow.b(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public interface AdDismissListener {
        void onDismissed();
    }

    /**
     * Assigned in onCreate. Each lifecycle method that reads it throws
     * UninitializedPropertyAccessException while it is still null.
     */
    public AppOpenAdManager appOpenAdManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registering this object makes onActivityStarted track currentActivity for every activity
        // in the process.
        registerActivityLifecycleCallbacks(this);
        l_2.a(this, MapKeyIterator.instance);

        // Adding the observer sends process ON_START events to onMoveToForeground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // Initialize the AppOpenAdManager
        appOpenAdManager = new AppOpenAdManager();
    }
}
