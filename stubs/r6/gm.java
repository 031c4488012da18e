// Plain stand-in for the ad SDK's app-open ad manager factory (no network, no key): built on the
// ad client with a context, the app-open size and an ad unit id; `d(context, local)` makes the
// ad manager (jn) for that ad unit.
package r6;

import android.content.Context;

public final class gm {
    public final tl c;
    public final String e;

    public gm(nm client, Context context, tl size, String adUnitId, jz adapterCreator) {
        h6.m_2.h(client, "client cannot be null");
        this.c = size;
        this.e = adUnitId;
    }

    public jn d(Context context, boolean local) {
        h6.m_2.h(context, "Context cannot be null.");
        return new jn(c, e);
    }
}
