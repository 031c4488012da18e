package app.ui;

/**
 * Builds the gallery thumbnail adapter that AlbumFragment gets through getGalleryAdapter().
 */
public final class GalleryAdapterFactory extends xb.b_2 implements wb.a_2 {
    public static final GalleryAdapterFactory INSTANCE = new GalleryAdapterFactory();

    public GalleryAdapterFactory() {
        super(0);
    }

    @Override
    public Object d() {
        return new ThumbnailAdapter();
    }
}
