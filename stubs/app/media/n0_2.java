// Plain stand-in name for ExoPlayer's player (ExoPlayerImpl) under a second short name: it is
// g3.n0_2 itself, so every cast between the two holds.
package app.media;

public class n0_2 extends g3.n0_2 {
    public n0_2(g3.p.b_2 builder, r1_2 wrappingPlayer) {
        super(builder, wrappingPlayer);
    }
}
