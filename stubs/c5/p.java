// Plain stand-in for ExoPlayer's TrackSelectionParameters: the largest video size to select.
package c5;

public class p {
    /** Integer.MAX_VALUE means no limit. */
    public final int maxVideoWidth;
    public final int maxVideoHeight;

    public p(int maxVideoWidth, int maxVideoHeight) {
        this.maxVideoWidth = maxVideoWidth;
        this.maxVideoHeight = maxVideoHeight;
    }
}
