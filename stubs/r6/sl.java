// Plain stand-in for the ad SDK's request converter (no network, no key): `sl.a` is the one
// instance, `a(context, request)` turns a request into what a loader takes. With no remote
// service, the request is handed on as it is.
package r6;

import android.content.Context;

public final class sl {
    public static final sl a = new sl();

    private sl() {
    }

    public zo a(Context context, zo request) {
        h6.m_2.h(context, "Context cannot be null.");
        return h6.m_2.h(request, "AdRequest cannot be null.");
    }
}
