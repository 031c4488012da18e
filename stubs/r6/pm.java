// Plain stand-in for the ad SDK's holder of its client singletons (no network, no key): `pm.f` is
// the one instance and `b` its ad client (nm).
package r6;

public final class pm {
    public static final pm f = new pm();

    public final nm b = new nm();

    private pm() {
    }
}
