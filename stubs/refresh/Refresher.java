// Plain stand-in for the refresh side of the media library: its Callback `onRefresh()` is what runs
// on a refresh.
package refresh;

public final class Refresher {
    private Refresher() {
    }

    public interface Callback {
        void onRefresh();
    }
}
