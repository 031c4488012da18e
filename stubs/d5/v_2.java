// Plain stand-in for ExoPlayer UI's TrackNameProvider: the name shown for a track's format.
package d5;

public interface v_2 {
    /** getTrackName */
    String a(g3.v0 format);
}
