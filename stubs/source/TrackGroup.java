// Plain stand-in for the media library's TrackGroup: an id and one or more formats of the same
// content. Its bundle holds the formats under key "0" and the id under "1".
package source;

import android.os.Bundle;

import java.util.Arrays;
import java.util.List;

import app.media.Bundleable;
import app.media.TrackFormat;
import collect.ArraySeq;
import mediautil.BundleLists;
import preconditions.Checks;

public final class TrackGroup implements Bundleable {
    public static final Bundleable.Creator<TrackGroup> CREATOR = TrackGroup::fromBundle;

    public final String id;
    public final int length;
    private final TrackFormat[] formats;

    public TrackGroup(String id, TrackFormat... formats) {
        // The media library also logs an error when the formats differ in language or role flags;
        // this stub makes no such check and only rejects an empty format array.
        Checks.checkArgument(formats.length > 0);
        this.id = id;
        this.formats = formats.clone();
        this.length = formats.length;
    }

    public TrackFormat getFormat(int index) {
        return formats[index];
    }

    private static String key(int field) {
        return Integer.toString(field, 36);
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(key(0), BundleLists.toBundleList(Arrays.asList(formats)));
        bundle.putString(key(1), id);
        return bundle;
    }

    private static TrackGroup fromBundle(Bundle bundle) {
        List<TrackFormat> formats = BundleLists.fromBundleList(TrackFormat.CREATOR,
                bundle.getParcelableArrayList(key(0)), ArraySeq.EMPTY);
        return new TrackGroup(bundle.getString(key(1), ""), formats.toArray(new TrackFormat[0]));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TrackGroup)) {
            return false;
        }
        TrackGroup that = (TrackGroup) other;
        return id.equals(that.id) && Arrays.equals(formats, that.formats);
    }

    @Override
    public int hashCode() {
        return 31 * id.hashCode() + Arrays.hashCode(formats);
    }
}
