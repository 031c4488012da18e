// Plain stand-in for the ad SDK's fallback ad loader (no network, no key), used when building the
// loader failed: a load through it loads nothing and logs why.
package r6;

public final class kp implements cn {
    public final lp a;

    public kp(lp empty) {
        this.a = empty;
    }

    @Override
    public void q2(zo request) {
        q5.e1_2.k("This ad loader cannot be used: building it failed.", null);
    }
}
