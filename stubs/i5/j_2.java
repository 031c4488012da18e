// Plain stand-in for the ad SDK's LoadAdError (no network, no key). The stand-ins always have an
// ad, so none is made by them; the callbacks still take it.
package i5;

public class j_2 extends a_2 {
    public j_2(String message) {
        super(message);
    }
}
