// Plain stand-in for the ExoPlayer UI view whose click handler the shrinker merged into
// app.ui.ObjectClickListener: `a(view, clicked)` hands the click to that view.
package d5;

import android.view.View;

public abstract class s_2 {
    public abstract void onClick(View clicked);

    public static void a(s_2 view, View clicked) {
        view.onClick(clicked);
    }
}
