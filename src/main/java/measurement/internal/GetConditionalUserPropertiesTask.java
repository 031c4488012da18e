/*
 * Task that asks the remote service for conditional user properties matching origin and name, with
 * the answer delivered to a BlockingBundleCallback.
 */
package measurement.internal;

import android.os.RemoteException;

import java.util.Objects;

public final class GetConditionalUserPropertiesTask extends SliderCloseListener {
    public final String origin;
    public final String name;
    public final BlockingBundleCallback callback;
    public final MeasurementService service;


    public GetConditionalUserPropertiesTask(MeasurementService service, String origin, String name, BlockingBundleCallback callback) {
        super(service, true);
        this.service = service;
        this.origin = origin;
        this.name = name;
        this.callback = callback;
    }

    @Override
    public final void run() throws RemoteException {
        ((DynamiteService) Objects.requireNonNull(service.dynamiteService, "null reference")).getConditionalUserProperties(origin,
                name, callback);
    }

    @Override
    public final void cancel() {
        // On cancel the callback gets null, so a thread waiting in awaitResult returns null at
        // once instead of at its timeout.
        callback.setResult(null);
    }
}
