// Plain stand-in for the ad SDK's OnUserEarnedRewardListener (no network, no key): `f` receives
// the reward item of a shown rewarded ad.
package i5;

import r6.a7_2;

public interface n_2 {
    /** onUserEarnedReward */
    void f(a7_2 reward);
}
