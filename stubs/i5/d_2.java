// Plain stand-in for the ad SDK's FullScreenContentCallback (no network, no key): what a shown
// full-screen ad (app-open, interstitial, rewarded) reports; each does nothing until overridden.
package i5;

public abstract class d_2 {
    /** onAdDismissedFullScreenContent */
    public void a() {
    }

    /** onAdFailedToShowFullScreenContent */
    public void c(a_2 error) {
    }

    /** onAdShowedFullScreenContent */
    public void e() {
    }
}
