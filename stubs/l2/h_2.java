// Stand-in name for Coil's ImageRequest and its Builder (`a_2`); hands on to Coil 2
// (coil.request.ImageRequest).
package l2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import coil.request.ImageRequest;

public final class h_2 {
    /** The Coil request this stands for. */
    public final ImageRequest request;

    h_2(ImageRequest request) {
        this.request = request;
    }

    /** ImageRequest.Builder. */
    public static final class a_2 {
        private final Context context;
        /** data: a URL or path string, a File, a Uri or a drawable resource id. */
        public Object c;
        /** placeholderDrawable. */
        public Drawable C;
        /** placeholderResId: 0 means none (the drawable in C is used). */
        public Integer B;
        private ImageView target;

        public a_2(Context context) {
            this.context = context;
        }

        /** target(imageView) */
        public a_2 b(ImageView imageView) {
            this.target = imageView;
            return this;
        }

        /** build */
        public h_2 a() {
            ImageRequest.Builder builder = new ImageRequest.Builder(context).data(c);
            if (B != null && B != 0) {
                builder.placeholder(B);
            } else if (C != null) {
                builder.placeholder(C);
            }
            if (target != null) {
                builder.target(target);
            }
            return new h_2(builder.build());
        }
    }
}
