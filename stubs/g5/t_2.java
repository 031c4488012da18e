// Plain stand-in for ExoPlayer's VideoSize: `m` is the width, `n` the height in pixels.
package g5;

public final class t_2 {
    public static final t_2 UNKNOWN = new t_2(0, 0);

    public final int m;
    public final int n;

    public t_2(int width, int height) {
        this.m = width;
        this.n = height;
    }

    @Override
    public boolean equals(Object other) {
        // Unlike ExoPlayer's VideoSize, ignores rotation and pixel ratio.
        return other instanceof t_2 && ((t_2) other).m == m && ((t_2) other).n == n;
    }

    @Override
    public int hashCode() {
        return 31 * m + n;
    }
}
