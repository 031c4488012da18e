// Plain stand-in for the Play review library's result receiver for the review flow (no Play
// Store): when the dialog wrapper activity sends its result, it completes the task source on the
// handler it was given.
package p8;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import s8.k_2;

public final class c_2 extends ResultReceiver {
    private final k_2 taskSource;

    public c_2(Handler handler, k_2 taskSource) {
        super(handler);
        this.taskSource = taskSource;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        taskSource.b(null);
    }
}
