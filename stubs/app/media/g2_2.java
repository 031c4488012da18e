// Plain stand-in name for ExoPlayer's media item as the player's listener receives it
// (r1_2.d_2.k0, onMediaItemTransition); g3.d1_2, the media item the app builds, extends it.
package app.media;

public abstract class g2_2 {
}
