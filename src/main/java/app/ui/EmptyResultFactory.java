package app.ui;

/**
 * Holds no state and d() always returns nb.g.a, so one INSTANCE is shared.
 */
public final class EmptyResultFactory extends xb.b_2 implements wb.a_2 {
    public static final EmptyResultFactory INSTANCE;

    @Override
    public Object d() {
        return nb.g.a;
    }

    static {
        EmptyResultFactory emptyResultFactory = new EmptyResultFactory();
        INSTANCE = emptyResultFactory;
    }

    public EmptyResultFactory() {
        super(0);
    }
}
