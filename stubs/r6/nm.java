// Plain stand-in for the ad SDK's ad client (no network, no key), the one that gm and jm are built
// on. With no remote service here, they make their loaders themselves, so it has no members.
package r6;

public final class nm {
    nm() {
    }
}
