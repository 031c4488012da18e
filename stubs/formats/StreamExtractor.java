// Plain stand-in for the media library's extractor of a single stream format (the one that
// BundleCreator's factory makes).
package formats;

import extractor.Extractor;

public final class StreamExtractor implements Extractor {
}
