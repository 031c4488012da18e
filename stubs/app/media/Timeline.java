// Plain stand-in for the media library's Timeline: how many items (windows) the playlist has.
package app.media;

public final class Timeline {
    public static final Timeline EMPTY = new Timeline(0);

    public final int windowCount;

    public Timeline(int windowCount) {
        this.windowCount = windowCount;
    }

    public boolean isEmpty() {
        return windowCount == 0;
    }
}
