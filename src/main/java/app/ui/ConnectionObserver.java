/*
 * Reacts to two kinds of event for an AlbumFragment. b() marks a failed load: it sets isFirstLoad,
 * clears isLoadingMore and stops the refresh spinner. onChanged() receives a Boolean connectivity
 * value. When connected, it enables canClick, posts an l4.DelayedResumeTask on the main thread 500
 * ms later and dismisses the fragment's bottom sheet if it is showing. When disconnected, it only
 * disables canClick.
 */
package app.ui;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import androidx.lifecycle.Observer;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionObserver implements g7.e_2, Observer {

    public final AlbumFragment host;

    public ConnectionObserver(AlbumFragment host) {
        this.host = host;
    }

    @Override
    public void b(Exception exception) {
        AlbumFragment albumFragment = this.host;
        int var2 = AlbumFragment.INITIAL_POSITION;
        Intrinsics.checkNotNullParameter(albumFragment, "this$0");

        // Unlike the failure path in AlbumLoadCallback, this one sets isFirstLoad and shows no
        // toast.
        albumFragment.isFirstLoad = true;
        albumFragment.isLoadingMore = false;
        albumFragment.getBinding().albumRefresh.setRefreshing(false);
    }

    @Override
    public void onChanged(Object result) {
        AlbumFragment albumFragment = this.host;
        Boolean isConnected = (Boolean) result;
        int i = AlbumFragment.INITIAL_POSITION;
        Intrinsics.checkNotNullParameter(albumFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(isConnected, "isConnected");
        if (isConnected) {
            albumFragment.canClick = true;
            new Handler(Looper.getMainLooper()).postDelayed(new l4.DelayedResumeTask(albumFragment, 1), 500L);
            Dialog dialog = albumFragment.bottomSheetDialog;
            // The sheet must exist before the first connected event, or
            // UninitializedPropertyAccessException is thrown.
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bt");
                throw null;
            }
            if (dialog.isShowing()) {
                BottomSheetDialog sheetDialog = albumFragment.bottomSheetDialog;
                if (sheetDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bt");
                    throw null;
                }
                sheetDialog.dismiss();
            }
        } else {
            albumFragment.canClick = false;
        }
    }
}
