/*
 * Each callback creates a task and enqueues it, so the service's worker makes the binder calls
 * later, in the order the callbacks came.
 */
package measurement.internal;

import android.app.Activity;

import measurement.activity.ActivityListener;
import screen.ScreenEvent;
import screen.ScreenInfo;

/**
 * Turns activity callbacks into tasks on its MeasurementService: a screen shown in an activity
 * sets the current screen, and an activity's creation and destruction are reported.
 */
public final class MeasurementServiceHolder extends ActivityListener {
    public final MeasurementService service;

    public MeasurementServiceHolder(MeasurementService service) {
        this.service = service;
    }

    @Override
    public void onActivityEvent(Activity activity, ScreenInfo screen) {
        // The task captures the screen's name and class at call time; either may be null.
        service.enqueue(new SetCurrentScreenTask(service, activity, screen.name, screen.screenClass));
    }

    @Override
    public void handleEvent(ScreenEvent event) {
        // Events of any other kind are dropped.
        if (event.kind == ScreenEvent.CREATED) {
            // The CREATED and DESTROYED tasks take this holder, not the service, as their first
            // argument.
            service.enqueue(new ActivityCallbackTask(this, event.activity));
        } else if (event.kind == ScreenEvent.DESTROYED) {
            service.enqueue(new ActivityCallbackRemovalTask(this, event.activity));
        }
    }
}
