// Plain stand-in for Guava's ImmutableList (under its short name): a list that cannot change.
package u8;

import java.util.AbstractList;

public abstract class t_2<E> extends AbstractList<E> {
}
