// Plain stand-in for the media library's DrmSessionManager; Handle is its session reference
// (DrmSessionReference), with EMPTY the reference that holds nothing.
package drm;

public interface SessionManager {

    interface Handle {
        Handle EMPTY = () -> {
        };

        void release();

        /** Releases EMPTY: there is nothing to let go. */
        static void releaseEmpty() {
            EMPTY.release();
        }
    }
}
