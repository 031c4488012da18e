// Plain stand-in for the media library's SubtitleExtractor: reads a subtitle file of one format
// into cues with its decoder.
package text;

import java.util.List;

import app.media.TrackFormat;
import extractor.Extractor;

public final class TextExtractor implements Extractor {
    public final SubtitleDecoder decoder;
    public final TrackFormat format;

    public TextExtractor(SubtitleDecoder decoder, TrackFormat format) {
        this.decoder = decoder;
        this.format = format;
    }

    public List<Cue> extract(byte[] data) {
        return decoder.decode(data);
    }
}
