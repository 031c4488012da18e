// Plain stand-in for the ad SDK's empty loader that the fallback ad loader (kp) is made from when
// building the real one failed (no network, no key); it holds nothing.
package r6;

public final class lp {
}
