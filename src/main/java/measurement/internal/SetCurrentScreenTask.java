/*
 * Task that reports which screen an activity shows: run wraps the activity with ObjectWrapper so
 * it crosses Binder as an IObjectWrapper, then sends it with the screen name, screen class and
 * inherited timestamp.
 */
package measurement.internal;

import android.app.Activity;
import android.os.RemoteException;

import java.util.Objects;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class SetCurrentScreenTask extends SliderCloseListener {
    public final String screenName;
    public final String screenClass;
    public final Activity activity;
    public final MeasurementService service;

    public SetCurrentScreenTask(MeasurementService service, Activity activity, String screenName, String screenClass) {
        super(service, true);
        this.service = service;
        this.activity = activity;
        this.screenName = screenName;
        this.screenClass = screenClass;
    }

    @Override
    public final void run() throws RemoteException {
        ((DynamiteService) Objects.requireNonNull(service.dynamiteService, "null reference")).setCurrentScreen(
                ObjectWrapper.wrap(activity), screenName, screenClass, timestamp);
    }
}
