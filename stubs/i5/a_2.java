// Plain stand-in for the ad SDK's AdError (no network, no key): an error with its message.
package i5;

/**
 * Message only, without AdError's code and domain.
 */
public class a_2 {
    public final String message;

    public a_2(String message) {
        this.message = message;
    }
}
