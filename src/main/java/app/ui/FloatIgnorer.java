package app.ui;

/**
 * One-argument function that reads a Number, ignores its value and returns nb.g.a.
 */
public final class FloatIgnorer extends xb.b_2 implements wb.l_2 {
  public static final FloatIgnorer INSTANCE = new FloatIgnorer();

  public FloatIgnorer() {
    super(1);
  }

  @Override
  public Object e(Object obj) {
    ((Number) obj).floatValue();
    return nb.g.a;
  }
}
