// Plain stand-in for the ad SDK's Preconditions: `h(reference, message)` is checkNotNull.
package h6;

public final class m_2 {
    private m_2() {
    }

    /** checkNotNull */
    public static <T> T h(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
