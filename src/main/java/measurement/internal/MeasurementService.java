/*
 * Callers hand tasks over and return at once, so they never block on the binder calls. Tasks run
 * in order on one daemon thread named measurement. A failing task is logged and, if it asks for
 * it, cancelled, and later tasks still run.
 */
package measurement.internal;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Client of the measurement service. Tasks queued here run one at a time, in order, on a worker
 * thread against dynamiteService, the proxy over the service's binder (null while there is none).
 */
public final class MeasurementService {
    /**
     * volatile, so the worker thread sees a proxy that another thread sets or clears.
     */
    public volatile DynamiteService dynamiteService;
    private final ExecutorService queue = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "measurement");
        // A daemon thread does not keep the JVM alive when the app's other threads end.
        thread.setDaemon(true);
        return thread;
    });

    public MeasurementService(IBinder binder) {
        this.dynamiteService = binder == null ? null : new DynamiteServiceProxy(binder);
    }

    public void enqueue(SliderCloseListener task) {
        queue.execute(() -> {
            try {
                task.run();
            } catch (RemoteException | RuntimeException e) {
                Log.w("AM", "Measurement task failed", e);
                if (task.cancelOnFailure) {
                    task.cancel();
                }
            }
        });
    }
}
