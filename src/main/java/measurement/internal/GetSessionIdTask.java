/*
 * Task that requests the session id into a BlockingBundleCallback.
 */
package measurement.internal;

import android.os.RemoteException;

import java.util.Objects;

public final class GetSessionIdTask extends SliderCloseListener {
    public final BlockingBundleCallback callback;
    public final MeasurementService service;

    public GetSessionIdTask(MeasurementService service, BlockingBundleCallback callback) {
        super(service, true);
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void run() throws RemoteException {
        ((DynamiteService) Objects.requireNonNull(service.dynamiteService, "null reference")).getSessionId(callback);
    }

    @Override
    public final void cancel() {
        // Cancelling completes the callback with null, which sets received and wakes a waiting
        // awaitResult, so the caller gets null rather than blocking until the timeout.
        callback.setResult(null);
    }
}
