// Plain stand-in for the ad SDK's InterstitialAdLoadCallback (no network, no key).
package r5;

/**
 * Both methods are abstract here, whereas the SDK's load callback gives each an empty default
 * body.
 */
public abstract class b_2 {
    /** onAdLoaded, with the r5.a_2 */
    public abstract void d(Object ad);

    /** onAdFailedToLoad */
    public abstract void b(i5.j_2 error);
}
