// Plain stand-in for the ad SDK's app-open ad manager (no network, no key): it keeps its ad
// unit id, the orientation (`I0`) and the load callback (`i3`) set on it; `r0(request)` loads,
// which answers on the main looper through the load callback with an app-open ad.
package r6;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public final class jn {
    public final tl a;
    public final String b;
    public zl c;
    public mh d;

    public jn(tl size, String adUnitId) {
        this.a = size;
        this.b = adUnitId;
    }

    /** set the app-open orientation */
    public void I0(zl orientation) throws RemoteException {
        this.c = orientation;
    }

    /** set the app-open load callback */
    public void i3(mh callback) throws RemoteException {
        this.d = callback;
    }

    /** load */
    public void r0(zo request) throws RemoteException {
        h6.m_2.h(request, "AdRequest cannot be null.");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (d != null) {
                d.a();
            }
        });
    }
}
