// Plain stand-in for the ad SDK's OnInitializationCompleteListener (no network, no key).
package n5;

public interface c_2 {
    /** onInitializationComplete */
    void a(b_2 status);
}
