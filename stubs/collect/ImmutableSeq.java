// Plain stand-in for Guava's ImmutableList: a list that cannot change; EMPTY_ITERATOR walks an
// empty one. The same class as u8.t_2, its short name, which it extends.
package collect;

import java.util.Collection;
import java.util.Collections;

public abstract class ImmutableSeq<E> extends u8.t_2<E> {
    public static final SeqIterator<Object> EMPTY_ITERATOR = new SeqIterator<>(Collections.emptyList(), 0);

    /** copyOf */
    public static <E> ImmutableSeq<E> copyOf(Collection<? extends E> elements) {
        // Keeps null elements, where Guava's copyOf throws NullPointerException.
        return new ArraySeq<>(elements.toArray());
    }

    @Override
    public SeqIterator<E> iterator() {
        return listIterator(0);
    }

    @Override
    public SeqIterator<E> listIterator(int index) {
        return new SeqIterator<>(this, index);
    }
}
