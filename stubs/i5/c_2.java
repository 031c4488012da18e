// Plain stand-in for the ad SDK's AdListener (no network, no key): the events of a banner or a
// native ad; each does nothing until overridden.
package i5;

public abstract class c_2 {
    /** onAdClicked */
    public void L() {
    }

    /** onAdClosed */
    public void b() {
    }

    /** onAdFailedToLoad */
    public void c(j_2 error) {
    }

    /** onAdLoaded */
    public void e() {
    }

    /** onAdOpened */
    public void f() {
    }
}
