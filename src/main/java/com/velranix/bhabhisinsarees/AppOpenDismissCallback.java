/*
 * Resets the app open ad manager when a shown ad ends, through either the a() or the c() override.
 * It then notifies the dismiss listener and asks the manager to load a replacement for the same
 * activity.
 */
package com.velranix.bhabhisinsarees;

import android.app.Activity;

/**
 * Clears the shown app open ad and loads the next one.
 */
public final class AppOpenDismissCallback extends i5.d_2 {
    public final MyApplication.AppOpenAdManager adManager;
    public final MyApplication.AdDismissListener dismissListener;
    public final Activity activity;

    @Override
    public void a() {
        MyApplication.AppOpenAdManager appOpenAdManager = adManager;
        // appOpenAd must be cleared before loadAd is called, because loadAd returns early while
        // isAdAvailable() is true, and that needs a non-null appOpenAd. Clearing isShowingAd also
        // lets onActivityStarted record activities again.
        appOpenAdManager.appOpenAd = null;
        appOpenAdManager.isShowingAd = false;
        dismissListener.onDismissed();
        adManager.loadAd(activity);
    }

    @Override
    public void c(i5.a_2 error) {
        MyApplication.AppOpenAdManager appOpenAdManager = adManager;
        appOpenAdManager.appOpenAd = null;
        appOpenAdManager.isShowingAd = false;
        dismissListener.onDismissed();
        adManager.loadAd(activity);
    }

    public AppOpenDismissCallback(
            MyApplication.AppOpenAdManager adManager,
            MyApplication.AdDismissListener dismissListener,
            Activity activity) {
        this.adManager = adManager;
        this.dismissListener = dismissListener;
        this.activity = activity;
    }

    @Override
    public void e() {
    }
}
