// Plain stand-in for the Play review library's ReviewInfo (no Play Store): `a()` is the
// confirmation intent for the review dialog (none here: there is no review dialog), `b()` whether
// launching the flow is a no-op that shows nothing.
package com.google.android.play.core.review;

import android.app.PendingIntent;

public final class ReviewInfo {
    private final PendingIntent confirmationIntent;
    private final boolean noOp;

    public ReviewInfo(PendingIntent confirmationIntent, boolean noOp) {
        this.confirmationIntent = confirmationIntent;
        this.noOp = noOp;
    }

    public PendingIntent a() {
        return confirmationIntent;
    }

    public boolean b() {
        return noOp;
    }
}
