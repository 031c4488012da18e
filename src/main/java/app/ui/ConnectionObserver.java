package app.ui;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

/**
 * Receives connectivity results for AlbumFragment. On failure the fragment goes back to its
 * first-load state and the refresh spinner stops.
 */
public final class ConnectionObserver implements g7.e_2, androidx.lifecycle.r_2 {

    public final AlbumFragment host;

    public ConnectionObserver(AlbumFragment host) {
        this.host = host;
    }

    @Override
    public void b(Exception exception) {
        AlbumFragment albumFragment = this.host;
        int var2 = AlbumFragment.INITIAL_POSITION;
        q4.a_2.g(albumFragment, "this$0");

        albumFragment.isFirstLoad = true;
        albumFragment.isLoadingMore = false;
        albumFragment.getBinding().albumRefresh.setRefreshing(false);
    }

    @Override
    public void d(Object result) {
        AlbumFragment albumFragment = this.host;
        Boolean isConnected = (Boolean) result;
        int i = AlbumFragment.INITIAL_POSITION;
        q4.a_2.g(albumFragment, "this$0");
        q4.a_2.f(isConnected, "isConnected");
        if (isConnected) {
            albumFragment.canClick = true;
            // The delayed task runs 500 ms later on the main thread. The sheet below is dismissed
            // at once, before that task runs.
            new Handler(Looper.getMainLooper()).postDelayed(new l4.DelayedResumeTask(albumFragment, 1), 500L);
            Dialog dialog = albumFragment.bottomSheetDialog;
            // bottomSheetDialog must exist even when it is not showing, or this throws.
            if (dialog == null) {
                q4.a_2.k("bt");
                throw null;
            }
            if (dialog.isShowing()) {
                f.m_2 sheetDialog = albumFragment.bottomSheetDialog;
                if (sheetDialog == null) {
                    q4.a_2.k("bt");
                    throw null;
                }
                sheetDialog.dismiss();
            }
        } else {
            // When offline only canClick is cleared, and the sheet is left as it is.
            albumFragment.canClick = false;
        }
    }
}
