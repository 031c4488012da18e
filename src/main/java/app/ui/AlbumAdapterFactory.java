package app.ui;

/**
 * Builds the album grid adapter that AlbumFragment gets through getAlbumAdapter().
 */
public final class AlbumAdapterFactory extends xb.b_2 implements wb.a_2 {
    public static final AlbumAdapterFactory INSTANCE = new AlbumAdapterFactory();

    public AlbumAdapterFactory() {
        super(0);
    }

    @Override
    public Object d() {
        return new BugTestAdapter();
    }
}
