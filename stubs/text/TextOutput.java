// Plain stand-in for the media library's TextOutput: receives the cues to show now.
package text;

import java.util.List;

public interface TextOutput {
    void onCues(List<Cue> cues);
}
