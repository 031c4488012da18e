/*
 * Supplies a new SliderAdapter on each invoke; AlbumFragment passes INSTANCE to lazy to build its
 * image pager adapter once.
 */
package app.ui;

public final class ImagePagerAdapterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final ImagePagerAdapterFactory INSTANCE = new ImagePagerAdapterFactory();

    public ImagePagerAdapterFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new SliderAdapter();
    }
}
