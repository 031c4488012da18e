/*
 * Switches the ShortsFragment's player between repeat modes 0 and 1 on each click and sets the
 * button icon to match. The player is cast to g3.n0_2, and G0() is called before each read of F.
 * When F is 0, B(1) is called and the icon becomes exo_icon_repeat_all. When F is 1, B(0) is
 * called and the icon becomes exo_icon_repeat_off. Any other value returns with nothing changed.
 */
package app.ui;

import android.view.View;
import android.widget.ImageButton;

import com.velranix.bhabhisinsarees.R;
import kotlin.jvm.internal.Intrinsics;

public final class RepeatToggleListener implements View.OnClickListener {
    public final ShortsFragment fragment;
    public final ImageButton repeatToggle;

    public RepeatToggleListener(ShortsFragment shortsFragment, ImageButton imageButton) {
        this.fragment = shortsFragment;
        this.repeatToggle = imageButton;
    }

    @Override
    public final void onClick(View view) {
        ShortsFragment shortsFragment = this.fragment;
        ImageButton imageButton = this.repeatToggle;
        int initialState = ShortsFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(shortsFragment, "this$0");
        Intrinsics.checkNotNullParameter(imageButton, "$repeatToggle");
        g3.n0_2 player = (g3.n0_2) shortsFragment.getPlayer();
        player.G0();
        int repeatMode = player.F;
        // Starts as the off icon, so only the mode-0 branch has to change it.
        int iconRes = R.drawable.exo_icon_repeat_off;
        if (repeatMode == 0) {
            ((g3.n0_2) shortsFragment.getPlayer()).B(1);
            iconRes = R.drawable.exo_icon_repeat_all;
        } else {
            g3.n0_2 currentPlayer = (g3.n0_2) shortsFragment.getPlayer();
            currentPlayer.G0();
            if (currentPlayer.F != 1) {
                // Leaves both the mode and the icon untouched for any mode other than 0 or 1.
                return;
            }
            ((g3.n0_2) shortsFragment.getPlayer()).B(0);
        }
        imageButton.setImageResource(iconRes);
    }
}
