package app.ui;

/**
 * Zero-argument function that does nothing and returns kotlin.Unit.INSTANCE on every call.
 */
public final class NoOpUnitFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public static final NoOpUnitFunction INSTANCE = new NoOpUnitFunction();

  public NoOpUnitFunction() {
    super(0);
  }

  @Override
  public Object invoke() {
    return kotlin.Unit.INSTANCE;
  }
}
