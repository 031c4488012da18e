/*
 * One click listener class that serves two MainActivity actions, chosen by kind. 0 calls
 * showShortsPage, and any other value calls saveThemeAndHideDrawer(1).
 */
package app.ui;

import android.view.View;

import com.velranix.bhabhisinsarees.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivityClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; every value other than 0 takes the theme branch.
     */
    public final int kind;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View btnBack) {
        MainActivity host;
        switch(this.kind) {
            case 0:
                host = this.activity;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.showShortsPage();
                return;
            default:
                host = this.activity;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.saveThemeAndHideDrawer(1);
                return;
        }
    }
}
