// Stand-in name for the shrinker's string-builder helper: `d(s)` is new StringBuilder(s).
package android.support.v4.media;

public final class c_2 {
    private c_2() {
    }

    public static StringBuilder d(String start) {
        return new StringBuilder(start);
    }
}
