/*
 * Holds a fixed array of six solid-colour drawables; being public and static, the same instances
 * are shared by every caller.
 */
package app.ui;

import android.graphics.drawable.ColorDrawable;

/** The placeholder colours that a picture shows while it loads. */
public final class ColorPalette {

    public static final ColorDrawable[] colors = {
            new ColorDrawable(0xFFF8BBD0), new ColorDrawable(0xFFD1C4E9), new ColorDrawable(0xFFB3E5FC),
            new ColorDrawable(0xFFC8E6C9), new ColorDrawable(0xFFFFE0B2), new ColorDrawable(0xFFD7CCC8)
    };

    private ColorPalette() {
    }
}
