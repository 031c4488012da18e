package app.ui;

/**
 * Builds the slider adapter that AlbumFragment gets through getImagePagerAdapter().
 */
public final class ImagePagerAdapterFactory extends xb.b_2 implements wb.a_2 {
    public static final ImagePagerAdapterFactory INSTANCE = new ImagePagerAdapterFactory();

    public ImagePagerAdapterFactory() {
        super(0);
    }

    @Override
    public Object d() {
        return new SliderAdapter();
    }
}
