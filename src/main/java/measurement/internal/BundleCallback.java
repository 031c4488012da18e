/*
 * Method-less Binder interface that serves as the type of Bundle-result callbacks.
 */
package measurement.internal;

import android.os.IInterface;

public interface BundleCallback extends IInterface {
}
