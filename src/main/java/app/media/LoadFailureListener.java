/*
 * Handles a failed next-page load on HomeFragment: it tells the user, then releases the fetch lock
 * and closes the progress sheet so that paging can try again.
 */
package app.media;

import app.ui.HomeFragment;
import kotlin.jvm.internal.Intrinsics;
import x.ToastUtils;

/**
 * Kind 5: the failure listener of HomeFragment.loadNextPage. It is the only kind built.
 */
public final class LoadFailureListener implements g7.e_2 {
    public final int kind;
    public final Object owner;

    public LoadFailureListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void b(Exception exception) {
        HomeFragment homeFragment = (HomeFragment) this.owner;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        ToastUtils.showToast(homeFragment.requireContext(), "Try refreshing again![error 10062]");
        // The cursor stays, so the next scroll to the end asks for the same page again.
        homeFragment.isFetching = false;
        // Dismissed here as on the success path, so the sheet closes after either outcome.
        homeFragment.getBottomSheet().dismiss();
    }
}
