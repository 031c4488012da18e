// Plain stand-in for the media library's Extractor: reads one container format (nothing is read
// here; the kinds are told apart by class).
package extractor;

public interface Extractor {
}
