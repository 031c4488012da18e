// Plain stand-in for the media library's SubtitleDecoderFactory. DEFAULT knows plain text
// ("text/plain", UTF-8): each non-blank line is one cue.
package text;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.media.TrackFormat;

public interface DecoderFactory {
    DecoderFactory DEFAULT = new DecoderFactory() {
        @Override
        public boolean supportsFormat(TrackFormat format) {
            // This stub only supports "text/plain". The library's default factory supports
            // subtitle formats such as WebVTT, SubRip, TTML and SSA, and none of those are
            // accepted here.
            return "text/plain".equals(format.sampleMimeType);
        }

        @Override
        public SubtitleDecoder createDecoder(TrackFormat format) {
            if (!supportsFormat(format)) {
                throw new IllegalArgumentException("No decoder for " + format.sampleMimeType);
            }
            return data -> {
                List<Cue> cues = new ArrayList<>();
                for (String line : new String(data, StandardCharsets.UTF_8).split("\r?\n")) {
                    if (!line.trim().isEmpty()) {
                        cues.add(new Cue(line));
                    }
                }
                return cues;
            };
        }
    };

    boolean supportsFormat(TrackFormat format);

    SubtitleDecoder createDecoder(TrackFormat format);
}
