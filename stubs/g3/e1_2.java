// Plain stand-in for ExoPlayer's MediaMetadata; `T` is the empty metadata.
package g3;

public final class e1_2 {
    public static final e1_2 T = new e1_2(null);

    public final CharSequence title;

    public e1_2(CharSequence title) {
        this.title = title;
    }
}
