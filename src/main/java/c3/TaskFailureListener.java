/*
 * Handles a failed AlbumFragment.loadGallery: it tells the user, frees isLoadingMore for the next
 * attempt, and removes the progress bar and the refresh spinner.
 */
package c3;

import android.view.View;

import app.ui.AlbumFragment;
import kotlin.jvm.internal.Intrinsics;
import x.ToastUtils;

/**
 * Kind 4: the failure listener of AlbumFragment.loadGallery. It is the only kind built.
 */
public final class TaskFailureListener implements g7.e_2 {
    public final int kind;
    public final Object owner;

    public TaskFailureListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void b(Exception exception) {
        // The owner must be an AlbumFragment, since the cast does not look at kind.
        AlbumFragment albumFragment = (AlbumFragment) this.owner;
        Intrinsics.checkNotNullParameter(albumFragment, "this$0");
        ToastUtils.showToast(albumFragment.requireContext(), "Try refreshing again![error 10062]");
        // Marks the open gallery as not loaded, so reconnecting (l4.DelayedResumeTask) loads it again.
        albumFragment.isGalleryFirstLoad = true;
        // Cleared so that a pull to refresh passes its check in PageLoadListener and can try
        // again.
        albumFragment.isLoadingMore = false;
        albumFragment.getBinding().albumProgressBar.setVisibility(View.GONE);
        albumFragment.getBinding().galleryRefresh.setRefreshing(false);
    }
}
