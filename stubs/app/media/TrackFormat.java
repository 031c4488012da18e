// Plain stand-in for the media library's Format: what one track holds (id, sample MIME type and,
// for video, its size; -1 where unknown).
package app.media;

import android.os.Bundle;

import java.util.Objects;

/**
 * Unlike the library's Format, which carries many more fields such as bitrate, codecs and frame
 * rate, this stub bundles and compares only id, sample MIME type, width and height.
 */
public final class TrackFormat implements Bundleable {
    public static final Bundleable.Creator<TrackFormat> CREATOR = TrackFormat::fromBundle;
    public static final int NO_VALUE = -1;

    public final String id;
    public final String sampleMimeType;
    public final int width;
    public final int height;

    public TrackFormat(String id, String sampleMimeType, int width, int height) {
        this.id = id;
        this.sampleMimeType = sampleMimeType;
        this.width = width;
        this.height = height;
    }

    private static String key(int field) {
        return Integer.toString(field, 36);
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(key(0), id);
        bundle.putString(key(1), sampleMimeType);
        bundle.putInt(key(2), width);
        bundle.putInt(key(3), height);
        return bundle;
    }

    private static TrackFormat fromBundle(Bundle bundle) {
        return new TrackFormat(bundle.getString(key(0)), bundle.getString(key(1)),
                bundle.getInt(key(2), NO_VALUE), bundle.getInt(key(3), NO_VALUE));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TrackFormat)) {
            return false;
        }
        TrackFormat that = (TrackFormat) other;
        return Objects.equals(id, that.id) && Objects.equals(sampleMimeType, that.sampleMimeType)
                && width == that.width && height == that.height;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, sampleMimeType, width, height);
    }
}
