// Stand-in name for Kotlin's Unit (kotlin.Unit): a is the one value that Unit-returning functions
// return.
package nb;

public final class g {
    public static final g a = new g();

    private g() {
    }
}
