// Plain stand-in for the media library's ExtractorsFactory: a new set of extractors on each call.
package extractor;

public interface ExtractorFactory {
    Extractor[] createExtractors();
}
