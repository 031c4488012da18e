/*
 * A Runnable posted with a delay, whose kind picks the work. Kind 1 reloads what an AlbumFragment
 * failed to load; any other kind resumes a MainActivity's ads. owner must be of the type its kind
 * expects, or run throws ClassCastException.
 */
package l4;

import com.velranix.bhabhisinsarees.MainActivity;

import app.ui.AlbumFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's delayed tasks of this lambda group. Kind 1: AlbumFragment, half a second after the
 * network is back (ConnectionObserver). Kind 2: MainActivity, at the end of the 60-s pause of ads
 * (Ads60sCooldownCallback).
 */
public final class DelayedResumeTask implements Runnable {
    public final int kind;
    public final Object owner;

    public DelayedResumeTask(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Any kind but 1 falls to the default branch, so an unknown kind is treated as kind 2.
        switch (this.kind) {
            case 1: {
                AlbumFragment albumFragment = (AlbumFragment) this.owner;
                Intrinsics.checkNotNullParameter(albumFragment, "this$0");
                // Loads again what did not load while offline: the album list after a failed or
                // empty first load, and the open gallery after TaskFailureListener.
                if (albumFragment.isFirstLoad) {
                    albumFragment.loadAlbums();
                }
                // The gallery reloads only while it is shown (viewState2 not 0) and still on its
                // first load, and it reloads the album named in selectedAlbumName.
                if (albumFragment.viewState2 != 0 && albumFragment.isGalleryFirstLoad) {
                    albumFragment.loadGallery(albumFragment.selectedAlbumName);
                }
                return;
            }
            default: {
                MainActivity mainActivity = (MainActivity) this.owner;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.resumeAds();
                return;
            }
        }
    }
}
