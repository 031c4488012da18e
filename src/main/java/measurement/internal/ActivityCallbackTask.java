/*
 * Wraps two remote calls in one task, and the mode fixed by each constructor picks between them.
 * The holder-and-activity constructor sets mode 1, whose run reports the activity's creation with
 * the inherited eventTime. The service-and-callback constructor sets mode 0, whose run requests
 * the cached app instance id into a blocking callback. owner and target are held as Object and
 * cast back according to mode.
 */
package measurement.internal;

import android.app.Activity;
import android.os.RemoteException;

import java.util.Objects;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class ActivityCallbackTask extends SliderCloseListener {
    public final int mode;
    public final Object owner;
    public final Object target;

    public ActivityCallbackTask(MeasurementServiceHolder holder, Activity activity) {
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
                dynamiteService.getCachedAppInstanceId((BlockingBundleCallback) this.target);
                return;
            default:
                DynamiteService holderService = (DynamiteService) Objects.requireNonNull(((MeasurementServiceHolder) this.owner)
                        .service.dynamiteService, "null reference");
                Activity activity = (Activity) this.target;
                holderService.onActivityCreated(ObjectWrapper.wrap(activity), this.eventTime);
        }
    }

    @Override
    public void cancel() {
        // Cancelling in mode 0 completes the callback with null, so a thread in awaitResult wakes
        // at once instead of waiting out its timeout; mode 1 has nothing to release.
        switch (this.mode) {
            case 0:
                ((BlockingBundleCallback) this.target).setResult(null);
                return;
            default:
                return;
        }
    }

    public ActivityCallbackTask(MeasurementService measurementService, BlockingBundleCallback callback) {
        super(measurementService, true);
        this.mode = 0;
        this.owner = measurementService;
        this.target = callback;
    }
}
