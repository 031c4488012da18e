// Stand-in name for androidx.activity.OnBackPressedCallback: a real one whose handleOnBackPressed
// is the short hook `a()`.
package androidx.activity;

public abstract class b_2 extends OnBackPressedCallback {
    public b_2(boolean enabled) {
        super(enabled);
    }

    /** handleOnBackPressed */
    public abstract void a();

    @Override
    public final void handleOnBackPressed() {
        a();
    }
}
