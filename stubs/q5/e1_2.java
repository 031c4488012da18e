// Plain stand-in for the ad SDK's internal log (no network, no key): writes to android.util.Log
// under the tag "Ads".
package q5;

import android.util.Log;

public final class e1_2 {
    private static final String TAG = "Ads";

    private e1_2() {
    }

    /** error */
    public static void h(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    /** warning */
    public static void k(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    /** warning for a failed remote call */
    public static void l(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
