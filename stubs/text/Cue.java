// Plain stand-in for the media library's Cue: one piece of subtitle text.
package text;

public final class Cue {
    public final CharSequence text;

    public Cue(CharSequence text) {
        this.text = text;
    }
}
