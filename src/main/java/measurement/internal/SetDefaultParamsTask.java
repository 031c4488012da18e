/*
 * Task that sets default event parameters on the remote service, sending the params Bundle with
 * the inherited timestamp; run throws NullPointerException if dynamiteService is null.
 */
package measurement.internal;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

public final class SetDefaultParamsTask extends SliderCloseListener {

    public final Bundle params;
    public final MeasurementService service;


    public SetDefaultParamsTask(MeasurementService service, Bundle params) {
        super(service, true);
        this.service = service;
        this.params = params;
    }

    @Override
    public final void run() throws RemoteException {
        ((DynamiteService) Objects.requireNonNull(service.dynamiteService, "null reference")).setDefaultEventParameters(params,
                timestamp);
    }
}
