package app.ui;

/**
 * Holds no state and invoke() always returns kotlin.Unit.INSTANCE, so one INSTANCE is shared.
 */
public final class EmptyResultFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final EmptyResultFactory INSTANCE;

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }

    static {
        EmptyResultFactory emptyResultFactory = new EmptyResultFactory();
        INSTANCE = emptyResultFactory;
    }

    public EmptyResultFactory() {
        super(0);
    }
}
