/*
 * Holds the root and thumbnail views of one image row exactly as passed, with no checks.
 */
package g6;

import android.view.View;

/** The views of image_row: root and thumbnail. */
public final class ImageRowBinding {

    public final View m;
    public final View n;

    public ImageRowBinding(
            View m,
            View n) {
        this.m = m;
        this.n = n;
    }
}
