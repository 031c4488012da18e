// Plain stand-in for Guava's UnmodifiableListIterator: walks a list both ways, changes nothing.
package collect;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public class SeqIterator<E> implements ListIterator<E> {
    private final List<E> list;
    private int position;

    public SeqIterator(List<E> list, int position) {
        // No range check on position; Guava's list iterators throw IndexOutOfBoundsException when
        // it lies outside 0 to the list's size.
        this.list = list;
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        return position < list.size();
    }

    @Override
    public E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(position++);
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--position);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        return position - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(E element) {
        throw new UnsupportedOperationException();
    }
}
