// Plain stand-in for the supplier that ExoPlayer.Builder keeps for its track selector
// (setTrackSelector's lambda): it hands out the selector it was made with.
package g3;

import java.util.function.Supplier;

public final class t_2 implements Supplier<c5.i> {
    private final c5.i trackSelector;

    public t_2(c5.i trackSelector) {
        this.trackSelector = trackSelector;
    }

    @Override
    public c5.i get() {
        return trackSelector;
    }
}
