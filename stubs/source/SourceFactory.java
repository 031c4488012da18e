// Plain stand-in for the media library's DefaultMediaSourceFactory; FallbackExtractor is the
// extractor it uses for a subtitle format no decoder supports (it keeps the format, reads nothing).
package source;

import app.media.TrackFormat;
import extractor.Extractor;

public final class SourceFactory {
    private SourceFactory() {
    }

    public static final class FallbackExtractor implements Extractor {
        public final TrackFormat format;

        public FallbackExtractor(TrackFormat format) {
            this.format = format;
        }
    }
}
