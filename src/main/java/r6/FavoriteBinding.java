/*
 * Holds the ten views of fragment_favorite in fields a through j, typed only as View, so callers
 * cast each one to the class they need. The constructor stores them as given, with no null checks.
 */
package r6;

import android.view.View;

/** The views of fragment_favorite in FavoriteFragment's lookup order: root, blank text, progress bar, refresh, grid, title, slider pager, more, back, slider frame. */
public final class FavoriteBinding {

    /**
     * a is the root, and the letters follow the order in the class comment, ending with j, the
     * slider frame.
     */
    public final View a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    public final View i;
    public final View j;

    public FavoriteBinding(
            View a,
            View b,
            View c,
            View d,
            View e,
            View f,
            View g,
            View h,
            View i,
            View j) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
