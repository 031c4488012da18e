// Plain stand-in for the media library's SubtitleDecoder: turns a subtitle sample into cues.
package text;

import java.util.List;

public interface SubtitleDecoder {
    List<Cue> decode(byte[] data);
}
