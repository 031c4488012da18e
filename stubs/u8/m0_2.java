// Plain stand-in for Guava's RegularImmutableList: an immutable list over an array; `q` is the
// empty list.
package u8;

public final class m0_2<E> extends t_2<E> {
    public static final t_2<Object> q = new m0_2<>(new Object[0]);

    private final Object[] elements;

    public m0_2(Object[] elements) {
        this.elements = elements.clone();
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        return (E) elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
