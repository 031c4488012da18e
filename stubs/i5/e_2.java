// Plain stand-in for the ad SDK's AdLoader (no network, no key): it holds the request converter
// `a`, the context `b` and the built loader `c`; the caller loads through `c.q2(a.a(b, request))`.
package i5;

import android.content.Context;

import r6.cn;
import r6.sl;

public final class e_2 {
    public final sl a;
    public final Context b;
    public final cn c;

    public e_2(Context context, cn loader, sl converter) {
        this.b = context;
        this.c = loader;
        this.a = converter;
    }
}
