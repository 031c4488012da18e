package app.ui;

/**
 * Zero-argument function that does nothing and returns nb.g.a on every call.
 */
public final class NoOpUnitFunction extends xb.b_2 implements wb.a_2 {
  public static final NoOpUnitFunction INSTANCE = new NoOpUnitFunction();

  public NoOpUnitFunction() {
    super(0);
  }

  @Override
  public Object d() {
    return nb.g.a;
  }
}
