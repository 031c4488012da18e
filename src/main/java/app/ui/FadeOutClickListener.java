/*
 * One click handler with two behaviours for MainActivity, chosen by the action code given at
 * construction. Code 0 closes the drawer. Any other code fades the panel out over 300 ms and posts
 * a delayed task on the main thread after the same span.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.velranix.bhabhisinsarees.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import ui.LayoutBinding;

public final class FadeOutClickListener implements View.OnClickListener {
  public final int action;
  public final MainActivity activity;

  @Override
  public final void onClick(View view) {
    switch (this.action) {
      case 0:
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        mainActivity.hideDrawer();
        return;
      default:
        MainActivity mainActivity2 = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity2, "this$0");
        LayoutBinding layoutBinding = mainActivity2.binding;
        // binding is filled in after construction, so a click that arrives before then throws an
        // uninitialized-property exception rather than a null pointer.
        if (layoutBinding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        layoutBinding.panel.animate().alpha(0.0f).setDuration(300L);
        // The delay equals the fade duration, so the posted task runs about when the panel reaches
        // zero alpha.
        new Handler(Looper.getMainLooper()).postDelayed(new d5.DelayedUiTask(mainActivity2, 6), 300L);
        return;
    }
  }

  public FadeOutClickListener(MainActivity mainActivity, int i) {
    this.action = i;
    this.activity = mainActivity;
  }
}
