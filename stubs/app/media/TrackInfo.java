// Plain stand-in for the media library's Tracks: the track groups of the current item.
package app.media;

import source.TrackGroupList;

public final class TrackInfo {
    public static final TrackInfo EMPTY = new TrackInfo(TrackGroupList.EMPTY);

    public final TrackGroupList groups;

    public TrackInfo(TrackGroupList groups) {
        this.groups = groups;
    }
}
