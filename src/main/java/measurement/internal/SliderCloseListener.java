/*
 * Subclasses make the binder call in run and override cancel when a thread waits on them. Both
 * times are read in the constructor, so they mark when the task was queued, not when it runs.
 */
package measurement.internal;

import android.os.RemoteException;
import android.os.SystemClock;

import java.util.Objects;

/**
 * A call queued on a MeasurementService. It keeps when it was made: timestamp is the wall clock,
 * eventTime the time since boot. The service runs it later against its DynamiteService; when the
 * run fails and cancelOnFailure is set, the service cancels it so a waiting thread is released.
 */
public abstract class SliderCloseListener {
    public final long timestamp;
    public final long eventTime;
    public final boolean cancelOnFailure;

    protected SliderCloseListener(MeasurementService service, boolean cancelOnFailure) {
        // A null service throws NullPointerException with the message "null reference". The
        // service itself is not kept.
        Objects.requireNonNull(service, "null reference");
        this.timestamp = System.currentTimeMillis();
        this.eventTime = SystemClock.elapsedRealtime();
        this.cancelOnFailure = cancelOnFailure;
    }

    public abstract void run() throws RemoteException;

    /** Tasks without a waiter have nothing to release. */
    public void cancel() {
    }
}
