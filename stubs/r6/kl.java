// Plain stand-in for the ad SDK's ad listener wrapper (no network, no key): it keeps the app's
// i5.c_2; `b()` tells it the ad loaded.
package r6;

import i5.c_2;

public final class kl {
    public final c_2 a;

    public kl(c_2 listener) {
        this.a = listener;
    }

    /** loaded */
    public void b() {
        a.e();
    }
}
