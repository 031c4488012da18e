// Stand-in name for Firestore's document key: a resource path (field m) with an even number of
// segments, collection and document id in turn. Part of the in-memory Firestore replacement.
package s9;

public final class i implements Comparable<i> {
    public final p m;

    public i(p path) {
        if (path.o() == 0 || path.o() % 2 != 0) {
            throw new IllegalArgumentException("Not a document path: " + path.g() + " has " + path.o() + " segments.");
        }
        this.m = path;
    }

    @Override
    public int compareTo(i other) {
        return m.compareTo(other.m);
    }

    @Override
    public String toString() {
        return m.g();
    }
}
