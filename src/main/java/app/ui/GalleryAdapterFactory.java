/*
 * Supplies a new ThumbnailAdapter on each invoke; AlbumFragment passes INSTANCE to lazy to build
 * its gallery adapter once.
 */
package app.ui;

public final class GalleryAdapterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final GalleryAdapterFactory INSTANCE = new GalleryAdapterFactory();

    public GalleryAdapterFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ThumbnailAdapter();
    }
}
