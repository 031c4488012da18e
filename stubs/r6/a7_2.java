// Plain stand-in for the ad SDK's reward item (no network, no key): the reward's type and amount.
package r6;

public final class a7_2 {
    public final String a;
    public final int b;

    public a7_2(String type, int amount) {
        this.a = type;
        this.b = amount;
    }
}
