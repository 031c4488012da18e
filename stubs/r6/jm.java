// Plain stand-in for the ad SDK's native ad loader builder factory (no network, no key): built on
// the ad client with a context and an ad unit id; `d(context, local)` makes the builder (fn).
package r6;

import android.content.Context;

public final class jm {
    public final String c;

    public jm(nm client, Context context, String adUnitId, jz adapterCreator) {
        h6.m_2.h(client, "client cannot be null");
        this.c = adUnitId;
    }

    public fn d(Context context, boolean local) {
        h6.m_2.h(context, "Context cannot be null.");
        return new fn(c);
    }
}
