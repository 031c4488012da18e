/*
 * Click handler shared by MainActivity and HomeFragment, with the target's type fixed by the
 * action code. Code 0 toggles the drawer by sliding the container and flipping drawerOpen. Code 1
 * saves theme 2 and hides the drawer. Any other code opens the home fragment's bottom sheet for
 * the pager's current page. A target of the wrong type for its code throws ClassCastException.
 */
package app.ui;

import android.view.View;

import com.velranix.bhabhisinsarees.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import ui.LayoutBinding;

public final class ToggleClickListener implements View.OnClickListener {
  public final int action;
  public final Object target;

  @Override
  public final void onClick(View view) {
    switch (this.action) {
      case 0:
        MainActivity mainActivity = (MainActivity) this.target;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        boolean z;
        // When drawerOpen is true, the container slides to -drawerOffset over 300 ms and the flag
        // becomes false. Otherwise it returns to 0 over 400 ms and the flag becomes true. For
        // example, a drawerOffset of 600 moves the container to x = -600.
        if (mainActivity.drawerOpen) {
          LayoutBinding layoutBinding = mainActivity.binding;
          if (layoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          layoutBinding.container.animate().translationX(-(float) mainActivity.drawerOffset).setDuration(300L);
          z = false;
        } else {
          LayoutBinding layoutBinding2 = mainActivity.binding;
          if (layoutBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          layoutBinding2.container.animate().translationX(0.0f).setDuration(400L);
          z = true;
        }
        mainActivity.drawerOpen = z;
        // While firstLaunch is set, every toggle calls moreAppsRepository with an
        // AppsSuccessListener. The repository must be initialised by then, or the click throws.
        if (mainActivity.firstLaunch) {
          com.google.firebase.firestore.e_2 refs = mainActivity.moreAppsRepository;
          if (refs != null) {
            ((g7.z_2) refs.a()).d(g7.k_2.a, new g3.AppsSuccessListener(mainActivity, 8));
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("appRefs");
            throw null;
          }
        }
        return;
      case 1:
        ((MainActivity) this.target).saveThemeAndHideDrawer(2);
        return;
      default:
        HomeFragment homeFragment = (HomeFragment) this.target;
        int i2 = HomeFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        // The sheet depends on the page the view pager is showing at click time.
        homeFragment.showBottomSheet(homeFragment.getBinding().homeViewPager.getCurrentItem());
        return;
    }
  }

  public ToggleClickListener(Object obj, int i) {
    this.action = i;
    this.target = obj;
  }
}
