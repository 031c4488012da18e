package app.ui;

/**
 * Returns a new ThumbnailAdapter on every d() call. ShortsFragment wraps INSTANCE in adapterLazy.
 */
public final class ShortsAdapterFactory extends xb.b_2 implements wb.a_2 {

    public static final ShortsAdapterFactory INSTANCE = new ShortsAdapterFactory();

    public ShortsAdapterFactory() {
        super(0);
    }

    @Override
    public Object d() {
        return new ThumbnailAdapter();
    }

}
