// Plain stand-in for the media library's PlaybackParameters: speed and pitch (1 is normal).
package app.media;

import preconditions.Checks;

/**
 * Holds only speed and pitch and has no Bundle form, unlike the library's PlaybackParameters.
 */
public final class PlaybackParams {
    public static final PlaybackParams DEFAULT = new PlaybackParams(1f, 1f);

    public final float speed;
    public final float pitch;

    public PlaybackParams(float speed, float pitch) {
        Checks.checkArgument(speed > 0f);
        Checks.checkArgument(pitch > 0f);
        this.speed = speed;
        this.pitch = pitch;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PlaybackParams && ((PlaybackParams) other).speed == speed
                && ((PlaybackParams) other).pitch == pitch;
    }

    @Override
    public int hashCode() {
        return 31 * Float.hashCode(speed) + Float.hashCode(pitch);
    }
}
