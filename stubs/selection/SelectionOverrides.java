// Plain stand-in for the media library's TrackSelectionOverrides: the forced track choices, one
// TrackOverride per track group. A TrackOverride's bundle holds its group under key "0" and its
// track indices under "1"; BundleCreator.TYPE_6 reads it back.
package selection;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.media.Bundleable;
import preconditions.Checks;
import source.TrackGroup;

public final class SelectionOverrides {
    public static final SelectionOverrides EMPTY = new SelectionOverrides(Collections.emptyList());

    /**
     * The media library keys overrides by track group in a map, where setting a group again
     * replaces it. This stub keeps a list, so two overrides of one group can both stay, and
     * getOverride returns the first.
     */
    public final List<TrackOverride> overrides;

    public SelectionOverrides(List<TrackOverride> overrides) {
        this.overrides = Collections.unmodifiableList(new ArrayList<>(overrides));
    }

    /** The override of the group, or null. */
    public TrackOverride getOverride(TrackGroup group) {
        for (TrackOverride override : overrides) {
            if (override.trackGroup.equals(group)) {
                return override;
            }
        }
        return null;
    }

    public static final class TrackOverride implements Bundleable {
        public final TrackGroup trackGroup;
        /** The chosen tracks of the group (empty: none of them). */
        public final List<Integer> trackIndices;

        public static String keyFor(int field) {
            return Integer.toString(field, 36);
        }

        /** Chooses every track of the group. */
        public TrackOverride(TrackGroup trackGroup) {
            this(trackGroup, allTracks(trackGroup));
        }

        public TrackOverride(TrackGroup trackGroup, List<Integer> trackIndices) {
            // The media library throws IndexOutOfBoundsException for a track index outside the
            // group; this stub throws IllegalArgumentException instead, so a caller that catches
            // one type will not catch the other.
            for (int index : trackIndices) {
                Checks.checkArgument(index >= 0 && index < trackGroup.length);
            }
            this.trackGroup = trackGroup;
            this.trackIndices = Collections.unmodifiableList(new ArrayList<>(trackIndices));
        }

        private static List<Integer> allTracks(TrackGroup trackGroup) {
            List<Integer> indices = new ArrayList<>(trackGroup.length);
            for (int k = 0; k < trackGroup.length; k++) {
                indices.add(k);
            }
            return indices;
        }

        @Override
        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putBundle(keyFor(0), trackGroup.toBundle());
            int[] indices = new int[trackIndices.size()];
            for (int k = 0; k < indices.length; k++) {
                indices[k] = trackIndices.get(k);
            }
            bundle.putIntArray(keyFor(1), indices);
            return bundle;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof TrackOverride)) {
                return false;
            }
            TrackOverride that = (TrackOverride) other;
            return trackGroup.equals(that.trackGroup) && trackIndices.equals(that.trackIndices);
        }

        @Override
        public int hashCode() {
            return 31 * trackGroup.hashCode() + trackIndices.hashCode();
        }
    }
}
