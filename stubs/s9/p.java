// Stand-in name for Firestore's resource path (collection and document paths): parses, appends,
// measures and prints slash-separated paths. Part of the in-memory Firestore replacement.
package s9;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class p implements Comparable<p> {
    private final List<String> segments;

    private p(List<String> segments) {
        this.segments = Collections.unmodifiableList(segments);
    }

    /** Parses "a/b/c"; empty segments from a leading or trailing slash are dropped. */
    public static p v(String path) {
        if (path.contains("//")) {
            throw new IllegalArgumentException("Invalid path (" + path + "): it must not contain //.");
        }
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return new p(segments);
    }

    /** This path followed by the segments of other. */
    public p f(p other) {
        List<String> segments = new ArrayList<>(this.segments);
        segments.addAll(other.segments);
        return new p(segments);
    }

    /** Number of segments. */
    public int o() {
        return segments.size();
    }

    /** Canonical string: the segments joined by "/". */
    public String g() {
        return String.join("/", segments);
    }

    /** Segment by segment. */
    @Override
    public int compareTo(p other) {
        int n = Math.min(o(), other.o());
        for (int k = 0; k < n; k++) {
            int c = segments.get(k).compareTo(other.segments.get(k));
            if (c != 0) {
                return c;
            }
        }
        return Integer.compare(o(), other.o());
    }

    @Override
    public String toString() {
        return g();
    }
}
