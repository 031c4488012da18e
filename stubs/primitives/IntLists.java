// Plain stand-in for Guava's Ints.asList: IntArrayList is a fixed-size List<Integer> view of an
// int array.
package primitives;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class IntLists {
    private IntLists() {
    }

    public static final class IntArrayList extends AbstractList<Integer> implements RandomAccess {
        private final int[] array;

        public IntArrayList(int[] array) {
            this.array = array;
        }

        @Override
        public Integer get(int index) {
            return array[index];
        }

        @Override
        public Integer set(int index, Integer element) {
            int old = array[index];
            array[index] = element;
            return old;
        }

        @Override
        public int size() {
            return array.length;
        }
    }
}
