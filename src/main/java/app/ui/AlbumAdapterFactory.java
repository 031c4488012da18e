/*
 * Supplies a new BugTestAdapter on each invoke; AlbumFragment passes INSTANCE to lazy to build its
 * album adapter once.
 */
package app.ui;

public final class AlbumAdapterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final AlbumAdapterFactory INSTANCE = new AlbumAdapterFactory();

    public AlbumAdapterFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new BugTestAdapter();
    }
}
