package app.ui;

/**
 * One-argument function that reads a Number, ignores its value and returns kotlin.Unit.INSTANCE.
 */
public final class FloatIgnorer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public static final FloatIgnorer INSTANCE = new FloatIgnorer();

  public FloatIgnorer() {
    super(1);
  }

  @Override
  public Object invoke(Object obj) {
    ((Number) obj).floatValue();
    return kotlin.Unit.INSTANCE;
  }
}
