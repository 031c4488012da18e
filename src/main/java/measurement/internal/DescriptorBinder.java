/*
 * Base class for an in-process binder object. Subclasses pass their descriptor up, and asBinder
 * hands back the object itself.
 */
package measurement.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Local binder that is its own interface. It attaches itself under its descriptor, so a caller in
 * the same process that asks for that descriptor gets this object back instead of a proxy.
 */
public class DescriptorBinder extends Binder implements IInterface {
    public DescriptorBinder(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        // Because it is its own binder, writing it as an interface puts this very object into a
        // parcel.
        return this;
    }
}
