// Plain stand-in for the ad SDK's MobileAds.initialize under a readable name (no network, no
// key); hands on to i5.l_2.a, the same call under its short name.
package ads;

import android.content.Context;

public final class AdsInitializer {
    private AdsInitializer() {
    }

    /** MobileAds.initialize */
    public static void initialize(Context context, n5.c_2 listener) {
        i5.l_2.a(context, listener);
    }
}
