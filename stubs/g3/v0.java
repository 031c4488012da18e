// Plain stand-in for ExoPlayer's Format (of a video track): `D` is the width, `C` the height.
package g3;

public final class v0 {
    public final int D;
    public final int C;

    public v0(int width, int height) {
        this.D = width;
        this.C = height;
    }

    @Override
    public boolean equals(Object other) {
        // Compares width and height only, unlike ExoPlayer's Format.
        return other instanceof v0 && ((v0) other).D == D && ((v0) other).C == C;
    }

    @Override
    public int hashCode() {
        return 31 * D + C;
    }
}
