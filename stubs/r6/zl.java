// Plain stand-in for the ad SDK's internal app-open orientation (no network, no key); `a` is the
// orientation it was made with.
package r6;

public final class zl {
    public final int a;

    public zl(int orientation) {
        this.a = orientation;
    }
}
