/*
 * Task that sends a conditional user property update, made of origin, name and params, to the
 * remote service.
 */
package measurement.internal;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

public final class SetConditionalUserPropertyTask extends SliderCloseListener {
    public final String origin;
    public final String name;
    public final Bundle params;
    public final MeasurementService service;


    public SetConditionalUserPropertyTask(MeasurementService service, String origin, String name, Bundle params) {
        super(service, true);
        this.service = service;
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    /**
     * No timestamp is sent, since setConditionalUserProperty takes none; run throws
     * NullPointerException if the service's dynamiteService is null.
     */
    @Override
    public final void run() throws RemoteException {
        ((DynamiteService) Objects.requireNonNull(service.dynamiteService, "null reference")).setConditionalUserProperty(origin,
                name, params);
    }
}
