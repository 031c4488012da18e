/*
 * Task that forwards a consent Bundle with the inherited timestamp field; run throws
 * NullPointerException if the service's dynamiteService is null.
 */
package measurement.internal;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

public final class SetConsentTask extends SliderCloseListener {
    public final Bundle consent;
    public final MeasurementService service;

    public SetConsentTask(MeasurementService service, Bundle consent) {
        super(service, true);
        this.service = service;
        this.consent = consent;
    }

    @Override
    public final void run() throws RemoteException {
        ((DynamiteService) Objects.requireNonNull(service.dynamiteService, "null reference")).setConsent(consent, timestamp);
    }
}
