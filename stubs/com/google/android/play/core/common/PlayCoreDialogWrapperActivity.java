// Plain stand-in for the Play review library's dialog wrapper activity (no Play Store): there is
// no review dialog to start, so it at once sends the flow's result to the "result_receiver" of its
// intent and finishes.
package com.google.android.play.core.common;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

public class PlayCoreDialogWrapperActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver");
        if (receiver != null) {
            // Reports success at once; Play Core first launches the review dialog.
            receiver.send(RESULT_OK, new Bundle());
        }
        finish();
    }
}
