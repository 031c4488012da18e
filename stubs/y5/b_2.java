// Plain stand-in for the ad SDK's rewarded (interstitial) ad load callback (no network, no key).
package y5;

public abstract class b_2 {
    /** onAdLoaded, with the y5.a_2 */
    public abstract void d(Object ad);

    /** onAdFailedToLoad */
    public abstract void b(i5.j_2 error);
}
