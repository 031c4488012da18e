/*
 * Wraps two remote calls in one task, and the mode fixed by each constructor picks between them.
 * The holder-and-activity constructor sets mode 1, whose run reports the activity's destruction
 * with the inherited eventTime. The service-and-callback constructor sets mode 0, whose run
 * requests the current screen name into a blocking callback. owner and target are held as Object
 * and cast back according to mode.
 */
package measurement.internal;

import android.app.Activity;
import android.os.RemoteException;

import java.util.Objects;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class ActivityCallbackRemovalTask extends SliderCloseListener {
    public final int mode;
    public final Object owner;
    public final Object target;

    public ActivityCallbackRemovalTask(MeasurementServiceHolder holder, Activity activity) {
        super(holder.service, true);
        this.mode = 1;
        this.owner = holder;
        this.target = activity;
    }

    @Override
    public final void run() throws RemoteException {
        switch (this.mode) {
            case 0:
                DynamiteService dynamiteService = (DynamiteService) Objects.requireNonNull(((MeasurementService) this.owner)
                        .dynamiteService, "null reference");
                dynamiteService.getCurrentScreenName((BlockingBundleCallback) this.target);
                return;
            default:
                DynamiteService holderService = (DynamiteService) Objects.requireNonNull(((MeasurementServiceHolder) this.owner)
                        .service.dynamiteService, "null reference");
                Activity activity = (Activity) this.target;
                holderService.onActivityDestroyed(ObjectWrapper.wrap(activity), this.eventTime);
        }
    }

    @Override
    public void cancel() {
        // Only mode 0 has a waiter to release: it completes the callback with null, so awaitResult
        // returns at once rather than at its timeout.
        switch (this.mode) {
            case 0:
                ((BlockingBundleCallback) this.target).setResult(null);
                return;
            default:
                return;
        }
    }

    public ActivityCallbackRemovalTask(MeasurementService measurementService, BlockingBundleCallback callback) {
        super(measurementService, true);
        this.mode = 0;
        this.owner = measurementService;
        this.target = callback;
    }
}
