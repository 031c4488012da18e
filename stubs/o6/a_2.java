// Stand-in name for two helpers that the shrinker merged into one class: `l(b)` is ExoPlayer's
// Assertions.checkState, `s(context)` is Coil's singleton image loader (coil.Coil.imageLoader),
// handed on to Coil 2.
package o6;

import android.content.Context;

import coil.Coil;

public final class a_2 {
    private a_2() {
    }

    /** checkState: throws IllegalStateException when the expression is false. */
    public static void l(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** The image loader of the application (Coil's singleton). */
    public static c2.e_2 s(Context context) {
        return new c2.e_2(Coil.imageLoader(context));
    }
}
