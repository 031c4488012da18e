// Stand-in name for Gson's MalformedJsonException (final in Gson 2.8.9, so this is an IOException
// like it); ua.a_2.v0() reports the real one as this.
package ua;

import java.io.IOException;

public class c_2 extends IOException {
    public c_2(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
