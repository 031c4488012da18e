// Plain stand-in for the ad SDK's AdRequest (no network, no key) and its Builder `a_2`: a request
// made from a builder; nothing in it is read by the stand-in loads.
package i5;

public final class f_2 {
    public f_2(a_2 builder) {
        h6.m_2.h(builder, "builder cannot be null");
    }

    /** AdRequest.Builder */
    public static final class a_2 {
    }
}
