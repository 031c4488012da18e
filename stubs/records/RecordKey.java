// Plain stand-in for the media library's database record key: a row id and a type.
package records;

public final class RecordKey {
    public final long id;
    public final int type;

    public RecordKey(long id, int type) {
        this.id = id;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RecordKey && ((RecordKey) other).id == id && ((RecordKey) other).type == type;
    }

    @Override
    public int hashCode() {
        return 31 * Long.hashCode(id) + type;
    }

    @Override
    public String toString() {
        return "RecordKey(" + id + ", " + type + ")";
    }
}
