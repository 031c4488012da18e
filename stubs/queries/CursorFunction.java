// Plain stand-in for Guava's Function as the media library's database code uses it: maps a
// cursor's current row to a value.
package queries;

public interface CursorFunction {
    Object apply(Object input);
}
