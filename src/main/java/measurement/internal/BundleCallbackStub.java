/*
 * Base for Bundle-result callbacks; it passes the IBundleReceiver descriptor string to the
 * DescriptorBinder constructor.
 */
package measurement.internal;

public abstract class BundleCallbackStub
        extends DescriptorBinder
        implements BundleCallback {
    public BundleCallbackStub() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }
}
