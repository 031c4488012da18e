// Plain stand-in for the media library's MediaMetadata: what is known of the current item.
package app.media;

public final class MediaInfo {
    public static final MediaInfo EMPTY = new MediaInfo(null, null);

    public final CharSequence title;
    public final CharSequence artist;

    public MediaInfo(CharSequence title, CharSequence artist) {
        this.title = title;
        this.artist = artist;
    }
}
