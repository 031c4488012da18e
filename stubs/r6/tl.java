// Plain stand-in for the ad SDK's internal ad size (no network, no key); `tl.b()` is the size of
// an app-open ad.
package r6;

public final class tl {
    public final boolean a;

    private tl(boolean appOpen) {
        this.a = appOpen;
    }

    /** the app-open ad size */
    public static tl b() {
        return new tl(true);
    }
}
