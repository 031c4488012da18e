// Stand-in name for androidx.core.view.ViewPropertyAnimatorCompat; the code names it only as the
// value type of l0.v_2.a.
package l0;

public final class y {
    private y() {
    }
}
