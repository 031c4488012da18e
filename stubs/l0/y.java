// Stand-in name for AndroidX's ViewPropertyAnimatorCompat; the code only names it as the value
// type of l0.v_2.a.
package l0;

public final class y {
    private y() {
    }
}
