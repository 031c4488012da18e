/*
 * Overrides each of the five i5.c_2 callbacks it declares with an empty body, ignoring them.
 */
package app.ui;

public final class AdEventListener extends i5.c_2 {
    @Override
    public void L() {
    }

    @Override
    public void b() {
    }

    @Override
    public void c(i5.j_2 adError) {
    }

    @Override
    public void e() {
    }

    @Override
    public void f() {
    }
}
