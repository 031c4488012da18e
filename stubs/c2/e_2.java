// Stand-in name for Coil's ImageLoader; hands on to Coil 2 (coil.ImageLoader).
package c2;

import coil.ImageLoader;
import coil.request.Disposable;

public final class e_2 {
    public final ImageLoader loader;

    public e_2(ImageLoader loader) {
        this.loader = loader;
    }

    /** enqueue: loads the request in the background and sets the result on its target. */
    public Disposable a(l2.h_2 request) {
        return loader.enqueue(request.request);
    }
}
