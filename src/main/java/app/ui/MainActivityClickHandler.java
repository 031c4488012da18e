/*
 * Routes a click to MainActivity handlers chosen by an index fixed at construction, so one
 * listener class can serve several views.
 */
package app.ui;

import android.view.View;

import com.velranix.bhabhisinsarees.MainActivity;

public final class MainActivityClickHandler implements View.OnClickListener {
    public final int index;
    public final MainActivity activity;

    public MainActivityClickHandler(MainActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Index 0 runs handleFirstClick and then afterFirstClick. Any other value, such as 1 or
        // -1, runs only handleSecondClick.
        switch (this.index) {
            case 0:
                this.activity.handleFirstClick();
                this.activity.afterFirstClick();
                return;
            default:
                this.activity.handleSecondClick();
                return;
        }
    }
}
