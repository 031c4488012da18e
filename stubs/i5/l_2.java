// Plain stand-in for the ad SDK's MobileAds (no network, no key): `a(context, listener)` is
// initialize; it reports complete to the listener on the main looper with an empty status map.
package i5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public final class l_2 {
    private l_2() {
    }

    /** initialize */
    public static void a(Context context, n5.c_2 listener) {
        h6.m_2.h(context, "Context cannot be null.");
        // Empty map, where the SDK lists each adapter's status.
        n5.b_2 status = new n5.b_2(Collections.emptyMap());
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.a(status));
        }
    }
}
