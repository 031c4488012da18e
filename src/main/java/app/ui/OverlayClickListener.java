/*
 * Click handler for MainActivity chosen by the action code. Code 0 makes the panel visible, fades
 * it in over 300 ms and closes the drawer. Any other code calls openPlayStoreListing.
 */
package app.ui;

import android.view.View;

import com.velranix.bhabhisinsarees.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import ui.LayoutBinding;

public final class OverlayClickListener implements View.OnClickListener {
  public final int action;
  public final MainActivity activity;

  @Override
  public final void onClick(View view) {
    switch (this.action) {
      case 0:
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        LayoutBinding layoutBinding = mainActivity.binding;
        if (layoutBinding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        // Value 0 is View.VISIBLE. It is set before the alpha animation so the fade can be seen.
        // FadeOutClickListener fades the same panel back to zero.
        layoutBinding.panel.setVisibility(0);
        LayoutBinding layoutBinding2 = mainActivity.binding;
        if (layoutBinding2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        layoutBinding2.panel.animate().alpha(1.0f).setDuration(300L);
        mainActivity.hideDrawer();
        return;
      default:
        MainActivity mainActivity2 = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity2, "this$0");
        mainActivity2.openPlayStoreListing();
        return;
    }
  }

  public OverlayClickListener(MainActivity mainActivity, int i) {
    this.action = i;
    this.activity = mainActivity;
  }
}
