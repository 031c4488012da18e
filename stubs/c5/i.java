// Plain stand-in for ExoPlayer's DefaultTrackSelector with its Parameters (`d_2`) and their
// builder (`e_2`: `a` max video width, `b` max video height). It keeps the parameters and tells
// the player it serves when they change; there are no real tracks to choose from.
package c5;

import android.content.Context;

public class i {
    private d_2 parameters = d_2.DEFAULT;
    private Runnable invalidationListener;

    /**
     * The context is ignored in this stub, unlike ExoPlayer's DefaultTrackSelector(Context), which
     * derives its default parameters from it. Here the parameters start at d_2.DEFAULT, with no
     * size limit.
     */
    public i(Context context) {
    }

    /** getParameters */
    public d_2 a() {
        return parameters;
    }

    /** setParameters */
    public void d(d_2 parameters) {
        if (parameters.equals(this.parameters)) {
            return;
        }
        this.parameters = parameters;
        if (invalidationListener != null) {
            invalidationListener.run();
        }
    }

    /** init: the player to tell when the parameters change. */
    public void init(Runnable invalidationListener) {
        this.invalidationListener = invalidationListener;
    }

    /** DefaultTrackSelector.Parameters. */
    public static final class d_2 extends p {
        public static final d_2 DEFAULT = new d_2(Integer.MAX_VALUE, Integer.MAX_VALUE);

        public d_2(int maxVideoWidth, int maxVideoHeight) {
            super(maxVideoWidth, maxVideoHeight);
        }

        /** buildUpon */
        public e_2 b() {
            return new e_2(this);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof d_2 && ((d_2) other).maxVideoWidth == maxVideoWidth
                    && ((d_2) other).maxVideoHeight == maxVideoHeight;
        }

        @Override
        public int hashCode() {
            return 31 * maxVideoWidth + maxVideoHeight;
        }
    }

    /** DefaultTrackSelector.ParametersBuilder. */
    public static final class e_2 {
        public int a;
        public int b;

        public e_2(d_2 from) {
            this.a = from.maxVideoWidth;
            this.b = from.maxVideoHeight;
        }

        /** build */
        public d_2 a() {
            return new d_2(a, b);
        }
    }
}
