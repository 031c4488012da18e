package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.velranix.bhabhisinsarees.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler chosen by action: 0 opens the album page; any other value opens the store page for
 * this app's own package name.
 */
public final class MenuClickListener implements View.OnClickListener {
  public final int action;
  public final MainActivity activity;

  @Override
  public final void onClick(View view) {
    switch (this.action) {
      case 0:
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        mainActivity.showAlbumPage();
        return;
      default:
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(Intrinsics.stringPlus("market://details?id=", activity.getPackageName())));
        // The intent sets no component, so the system picks whichever app handles the market
        // scheme. With none, the user is told instead of the app crashing.
        try {
          activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
          x.ToastUtils.showToast(activity, "No app can open the store");
        }
        return;
    }
  }

  public MenuClickListener(MainActivity mainActivity, int i) {
    this.action = i;
    this.activity = mainActivity;
  }
}
