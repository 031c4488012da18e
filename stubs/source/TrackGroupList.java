// Plain stand-in for the media library's TrackGroupArray: the track groups of a source. Its
// bundle holds the groups under key "0"; BundleCreator.TYPE_5 reads it back.
package source;

import android.os.Bundle;

import java.util.Arrays;

import app.media.Bundleable;
import mediautil.BundleLists;

public final class TrackGroupList implements Bundleable {
    public static final TrackGroupList EMPTY = new TrackGroupList();

    public final int length;
    private final TrackGroup[] groups;

    public TrackGroupList(TrackGroup... groups) {
        this.groups = groups.clone();
        this.length = groups.length;
    }

    public TrackGroup get(int index) {
        return groups[index];
    }

    /** The index of the group, or -1. */
    public int indexOf(TrackGroup group) {
        for (int k = 0; k < groups.length; k++) {
            if (groups[k] == group) {
                return k;
            }
        }
        return -1;
    }

    public boolean isEmpty() {
        return length == 0;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(Integer.toString(0, 36), BundleLists.toBundleList(Arrays.asList(groups)));
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TrackGroupList && Arrays.equals(groups, ((TrackGroupList) other).groups);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(groups);
    }
}
