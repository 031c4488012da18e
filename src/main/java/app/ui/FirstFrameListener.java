/*
 * Callback that sets MainActivity.consentShown to true whenever it is invoked, without reading the
 * event it receives.
 */
package app.ui;

import com.velranix.bhabhisinsarees.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import r6.a7_2;

public final class FirstFrameListener implements i5.n_2 {
  public final MainActivity activity;

  @Override
  public final void f(a7_2 event) {
    MainActivity mainActivity = this.activity;
    Intrinsics.checkNotNullParameter(mainActivity, "this$0");
    mainActivity.consentShown = true;
  }

  public FirstFrameListener(MainActivity mainActivity) {
    this.activity = mainActivity;
  }
}
