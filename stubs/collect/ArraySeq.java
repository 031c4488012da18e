// Plain stand-in for Guava's RegularImmutableList: an immutable list over an array; EMPTY is the
// empty list.
package collect;

public final class ArraySeq<E> extends ImmutableSeq<E> {
    public static final ArraySeq<Object> EMPTY = new ArraySeq<>(new Object[0]);

    private final Object[] elements;

    public ArraySeq(Object[] elements) {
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
