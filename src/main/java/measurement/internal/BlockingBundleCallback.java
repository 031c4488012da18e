/*
 * Lets one thread block until a Bundle arrives over Binder. setResult stores the Bundle and sets
 * received under the result monitor, then notifies; awaitResult waits on that monitor only while
 * received is still false. Checking the flag first means a result delivered before the wait is
 * returned at once instead of being missed.
 */
package measurement.internal;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class BlockingBundleCallback
        extends BundleCallbackStub {

    public final AtomicReference<Bundle> result = new AtomicReference<Bundle>();
    public boolean received;

    /**
     * Reads the entry under key "r": a null bundle or a missing entry yields null, while a value
     * of the wrong type is logged under tag "AM" and its ClassCastException rethrown.
     */
    public static <T> T extractValue(Bundle bundle, Class<T> cls) {
        if (bundle == null) {
            return null;
        }
        Object obj = bundle.get("r");
        if (obj == null) {
            return null;
        }
        try {
            return (T) cls.cast(obj);
        } catch (ClassCastException classCastException) {
            Log.w(
                    "AM",
                    String.format(
                            "Unexpected object type. Expected, Received: %s, %s",
                            cls.getCanonicalName(), obj.getClass().getCanonicalName()),
                    classCastException);
            throw classCastException;
        }

    }

    public final void setResult(Bundle bundle) {
        synchronized (result) {
            try {
                result.set(bundle);
                received = true;
            } finally {
                result.notify();
            }
        }
    }

    public final String getStringResult(long time) {
        return extractValue(awaitResult(time), String.class);
    }

    // Waits up to the given time unless a result has already arrived; null if interrupted.
    public final Bundle awaitResult(long timeout) {
        synchronized (result) {
            if (!received) {
                try {
                    result.wait(timeout);
                } catch (InterruptedException e) {
                    return null;
                }

            }
            return result.get();
        }
    }
}
