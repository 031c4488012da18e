// Plain stand-in for the media library's TrackSelectionParameters: the largest video size to
// choose and the forced choices.
package selection;

public final class SelectionParams {
    public static final SelectionParams DEFAULT =
            new SelectionParams(Integer.MAX_VALUE, Integer.MAX_VALUE, SelectionOverrides.EMPTY);

    public final int maxVideoWidth;
    public final int maxVideoHeight;
    public final SelectionOverrides overrides;

    public SelectionParams(int maxVideoWidth, int maxVideoHeight, SelectionOverrides overrides) {
        this.maxVideoWidth = maxVideoWidth;
        this.maxVideoHeight = maxVideoHeight;
        this.overrides = overrides;
    }
}
