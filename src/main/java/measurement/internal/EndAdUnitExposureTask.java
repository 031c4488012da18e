/*
 * Task whose run reports the end of an ad unit's exposure, sending the id with the inherited
 * eventTime, and throws NullPointerException if dynamiteService is null.
 */
package measurement.internal;

import android.os.RemoteException;

import java.util.Objects;

public final class EndAdUnitExposureTask extends SliderCloseListener {
    public final String adUnitId;
    public final MeasurementService service;


    public EndAdUnitExposureTask(MeasurementService service, String adUnitId) {
        super(service, true);
        this.service = service;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void run() throws RemoteException {
        ((DynamiteService) Objects.requireNonNull(service.dynamiteService, "null reference")).endAdUnitExposure(adUnitId,
                eventTime);
    }
}
