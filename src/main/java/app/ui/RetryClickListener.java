/*
 * Click handler that shows MainActivity's album page and then closes its drawer, in that order.
 */
package app.ui;

import android.view.View;

import com.velranix.bhabhisinsarees.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {
  public final MainActivity activity;

  @Override
  public final void onClick(View view) {
    MainActivity mainActivity = this.activity;
    Intrinsics.checkNotNullParameter(mainActivity, "this$0");
    mainActivity.showAlbumPage();
    mainActivity.hideDrawer();
  }

  public RetryClickListener(MainActivity mainActivity) {
    this.activity = mainActivity;
  }
}
