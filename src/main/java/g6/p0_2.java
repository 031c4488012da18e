package g6;

import android.view.View;

/** The views of image_row: root and thumbnail. */
public final class p0_2 {

    public final View m;
    public final View n;

    public p0_2(
            View m,
            View n) {
        this.m = m;
        this.n = n;
    }
}
