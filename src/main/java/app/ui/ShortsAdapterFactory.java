/*
 * Supplies a fresh ThumbnailAdapter on each call, as the no-argument function that
 * ShortsFragment.adapterLazy builds its adapter from.
 */
package app.ui;

public final class ShortsAdapterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final ShortsAdapterFactory INSTANCE = new ShortsAdapterFactory();

    public ShortsAdapterFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ThumbnailAdapter();
    }

}
