// Stand-in name for Coil's interceptor chain (coil.intercept.Interceptor.Chain): `c(request)`
// proceeds with a request and gives its result; hands on to Coil 2's loader.
package h2;

import coil.ImageLoaders;

public final class c_2 {
    private final c2.e_2 loader;

    public c_2(c2.e_2 loader) {
        this.loader = loader;
    }

    /** proceed: runs the request to its end and returns Coil's ImageResult. */
    public Object c(l2.h_2 request) {
        return ImageLoaders.executeBlocking(loader.loader, request.request);
    }
}
