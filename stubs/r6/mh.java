// Plain stand-in for the ad SDK's app-open load callback wrapper (no network, no key): it keeps
// the app's k5.a_2.a_3 callback and the ad unit id; `a()` is the ad manager's "loaded", which
// hands an app-open ad for that ad unit to the callback.
package r6;

public final class mh {
    public final k5.a_2.a_3 a;
    public final String b;

    public mh(k5.a_2.a_3 callback, String adUnitId) {
        this.a = callback;
        this.b = adUnitId;
    }

    /** loaded */
    public void a() {
        a.d(new k5.a_2(b));
    }
}
