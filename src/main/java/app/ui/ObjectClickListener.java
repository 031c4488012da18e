/*
 * Click handler whose target type depends on the action code. Codes 0 and 1 treat the target as
 * MainActivity, and any other code treats it as a d5.s_2. Code 0 hands the activity to its
 * interstitialAd when one is held, code 1 shows the favorites page, and the rest pass the clicked
 * view on to d5.s_2.a. A target of the wrong type for its code throws ClassCastException.
 */
package app.ui;

import android.view.View;

import com.velranix.bhabhisinsarees.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectClickListener implements View.OnClickListener {
  public final int action;
  public final Object target;

  @Override
  public final void onClick(View view) {
    switch (this.action) {
      case 0:
        MainActivity mainActivity = (MainActivity) this.target;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        y5.a_2 interstitialAd = mainActivity.interstitialAd;
        // A null interstitialAd makes the click do nothing.
        if (interstitialAd != null) {
          interstitialAd.b(mainActivity, mainActivity);
        }
        return;
      case 1:
        MainActivity mainActivity2 = (MainActivity) this.target;
        Intrinsics.checkNotNullParameter(mainActivity2, "this$0");
        mainActivity2.showFavoritesPage();
        return;
      default:
        d5.s_2.a((d5.s_2) this.target, view);
        return;
    }
  }

  public ObjectClickListener(Object obj, int i) {
    this.action = i;
    this.target = obj;
  }
}
