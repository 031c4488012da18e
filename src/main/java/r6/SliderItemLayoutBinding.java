/*
 * Holds one slider page's four views in untyped fields m through p, stored as passed. Callers cast
 * them to their real classes.
 */
package r6;

import android.view.View;

/** The views of slider_item_layout: root, loading image, zoomable image, second image. */
public final class SliderItemLayoutBinding {

    public final View m;
    public final View n;
    public final View o;
    public final View p;

    public SliderItemLayoutBinding(
            View m,
            View n,
            View o,
            View p) {
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
    }
}
