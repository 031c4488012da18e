/*
 * Declares the abstract listener contract: one callback receives an activity with its ScreenInfo,
 * the other receives a ScreenEvent.
 */
package measurement.activity;

import android.app.Activity;

import androidx.annotation.RecentlyNonNull;

import screen.ScreenEvent;
import screen.ScreenInfo;

public abstract class ActivityListener {
    public abstract void onActivityEvent(@RecentlyNonNull Activity activity, @RecentlyNonNull ScreenInfo screen);
    public abstract void handleEvent(ScreenEvent event);
}
