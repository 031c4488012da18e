/*
 * Each call makes and shows a new short toast on the given context; nothing is kept between calls.
 */
package x;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's one toast helper. RandomSource also takes it as the marker argument of a generated
 * constructor, where it is always null.
 */
public final class ToastUtils {

    public static void showToast(Context context, CharSequence message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
