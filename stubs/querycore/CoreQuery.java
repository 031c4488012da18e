// Readable stand-in name for Firestore's core query (what Query holds in its field `a`): a
// collection path (field e) with whereIn filters, orderBy fields, a startAfter cursor and a limit,
// run over the documents of the in-memory store.
package querycore;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import datastore.ResultDocument;

public final class CoreQuery {
    private static final Gson GSON = new Gson();

    /** The collection path. */
    public final s9.p e;
    private final Map<String, List<JsonElement>> whereIn;
    /** Field to descending. */
    private final Map<String, Boolean> orderBy;
    private final n9.d_2 startAfter;
    private final long limit;

    public CoreQuery(s9.p path) {
        this(path, new LinkedHashMap<>(), new LinkedHashMap<>(), null, -1);
    }

    private CoreQuery(s9.p path, Map<String, List<JsonElement>> whereIn, Map<String, Boolean> orderBy,
                      n9.d_2 startAfter, long limit) {
        this.e = path;
        this.whereIn = whereIn;
        this.orderBy = orderBy;
        this.startAfter = startAfter;
        this.limit = limit;
    }

    public CoreQuery whereIn(String field, List<?> values) {
        if (values == null || values.isEmpty()) {
            throw new IllegalArgumentException("Invalid query. A non-empty list is required for 'in' filters.");
        }
        List<JsonElement> elements = new ArrayList<>();
        for (Object value : values) {
            elements.add(GSON.toJsonTree(value));
        }
        Map<String, List<JsonElement>> filters = new LinkedHashMap<>(whereIn);
        filters.put(field, elements);
        return new CoreQuery(e, filters, orderBy, startAfter, limit);
    }

    public CoreQuery orderBy(String field, boolean descending) {
        Map<String, Boolean> order = new LinkedHashMap<>(orderBy);
        order.put(field, descending);
        return new CoreQuery(e, whereIn, order, startAfter, limit);
    }

    /**
     * A null snapshot only clears the cursor here, whereas Firestore's startAfter rejects a null
     * snapshot or one whose document does not exist.
     */
    public CoreQuery startAfter(n9.d_2 snapshot) {
        return new CoreQuery(e, whereIn, orderBy, snapshot, limit);
    }

    public CoreQuery limit(long n) {
        if (n <= 0) {
            throw new IllegalArgumentException("Invalid Query. Query limit (" + n + ") is invalid. Limit must be positive.");
        }
        return new CoreQuery(e, whereIn, orderBy, startAfter, n);
    }

    /** The documents of the collection that answer this query, in its order. */
    public List<ResultDocument> run(List<ResultDocument> collection) {
        List<ResultDocument> result = new ArrayList<>();
        for (ResultDocument document : collection) {
            if (matches(document)) {
                result.add(document);
            }
        }
        Comparator<n9.d_2> comparator = comparator();
        result.sort(comparator);
        if (startAfter != null) {
            result.removeIf(document -> comparator.compare(document, startAfter) <= 0);
        }
        if (limit >= 0 && result.size() > limit) {
            result = new ArrayList<>(result.subList(0, (int) limit));
        }
        return result;
    }

    /** A document must hold every field it is filtered or ordered by. */
    private boolean matches(n9.d_2 document) {
        for (Map.Entry<String, List<JsonElement>> filter : whereIn.entrySet()) {
            JsonElement value = document.field(filter.getKey());
            if (value == null || !filter.getValue().contains(value)) {
                return false;
            }
        }
        for (String field : orderBy.keySet()) {
            if (document.field(field) == null) {
                return false;
            }
        }
        return true;
    }

    /** By each orderBy field in turn, then by key in the direction of the last orderBy. */
    private Comparator<n9.d_2> comparator() {
        return (x, y) -> {
            boolean descending = false;
            for (Map.Entry<String, Boolean> order : orderBy.entrySet()) {
                descending = order.getValue();
                int c = compareValues(x.field(order.getKey()), y.field(order.getKey()));
                if (c != 0) {
                    return descending ? -c : c;
                }
            }
            int c = x.key.compareTo(y.key);
            return descending ? -c : c;
        };
    }

    /** Missing and null first, then booleans, numbers (numerically), strings (lexically), the rest. */
    private static int compareValues(JsonElement x, JsonElement y) {
        int rank = Integer.compare(rank(x), rank(y));
        if (rank != 0) {
            return rank;
        }
        switch (rank(x)) {
            case 0:
                return 0;
            case 1:
                return Boolean.compare(x.getAsBoolean(), y.getAsBoolean());
            case 2:
                return x.getAsBigDecimal().compareTo(y.getAsBigDecimal());
            case 3:
                return x.getAsString().compareTo(y.getAsString());
            default:
                // Arrays and objects are compared by their JSON text here, whereas Firestore
                // compares arrays element by element and maps by their entries.
                return x.toString().compareTo(y.toString());
        }
    }

    private static int rank(JsonElement value) {
        if (value == null || value.isJsonNull()) {
            return 0;
        }
        if (value.isJsonPrimitive()) {
            JsonPrimitive primitive = value.getAsJsonPrimitive();
            return primitive.isBoolean() ? 1 : primitive.isNumber() ? 2 : 3;
        }
        return 4;
    }
}
