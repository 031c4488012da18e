/*
 * Task whose run reports the start of an ad unit's exposure, sending the ad unit id with the
 * inherited eventTime to the service's dynamiteService, and throws NullPointerException if that
 * field is null.
 */
package measurement.internal;

import android.os.RemoteException;

import java.util.Objects;

public final class BeginAdUnitExposureTask extends SliderCloseListener {
    public final String adUnitId;
    public final MeasurementService service;

    public BeginAdUnitExposureTask(MeasurementService service, String adUnitId) {
        super(service, true);
        this.service = service;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void run() throws RemoteException {
        ((DynamiteService) Objects.requireNonNull(service.dynamiteService, "null reference")).beginAdUnitExposure(adUnitId,
                eventTime);
    }
}
