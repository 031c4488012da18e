// Plain stand-in for ExoPlayer's ExoPlayer interface and its Builder (`b_2`); decodes nothing.
package g3;

import android.content.Context;

/**
 * The builder here has no build(), unlike ExoPlayer.Builder.
 */
public interface p extends app.media.r1_2 {

    /** ExoPlayer.Builder: `e` supplies the track selector, `q` is set once the player is built. */
    final class b_2 {
        public final Context context;
        public t_2 e;
        public boolean q;

        public b_2(Context context) {
            this.context = context;
        }
    }
}
