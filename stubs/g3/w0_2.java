// Plain stand-in for the Play review library's review manager (no Play Store): `o` is the main
// looper handler that the flow's result receiver runs on; requestReviewFlow() completes on the
// main looper with a ReviewInfo that asks for the dialog wrapper activity (not a no-op).
package g3;

import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.review.ReviewInfo;

import s8.k_2;
import s8.o_2;

public final class w0_2 {
    public final Handler o = new Handler(Looper.getMainLooper());

    /** requestReviewFlow */
    public o_2<ReviewInfo> requestReviewFlow() {
        k_2<ReviewInfo> source = new k_2<>();
        // Always succeeds; the Play library's task can fail.
        o.post(() -> source.b(new ReviewInfo(null, false)));
        return source.a;
    }
}
