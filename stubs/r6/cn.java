// Plain stand-in for the ad SDK's ad loader (no network, no key): `q2(request)` is loadAd.
package r6;

import android.os.RemoteException;

public interface cn {
    /** loadAd */
    void q2(zo request) throws RemoteException;
}
