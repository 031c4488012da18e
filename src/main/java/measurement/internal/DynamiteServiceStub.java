/*
 * Abstract base for a local DynamiteService implementation, constructed with a null descriptor.
 */
package measurement.internal;

public abstract class DynamiteServiceStub extends DescriptorBinder implements DynamiteService {
    public static final int descriptorVersion = 0;

    protected DynamiteServiceStub() {
        super(null);
    }
}
