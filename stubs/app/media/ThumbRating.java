// Plain stand-in for the media library's ThumbRating (rating type 3): thumbs up or down, or
// unrated.
package app.media;

import android.os.Bundle;

import preconditions.Checks;

public final class ThumbRating extends Rating {
    public static final Bundleable.Creator<ThumbRating> CREATOR = ThumbRating::fromBundle;
    private static final int TYPE = 3;

    public final boolean rated;
    public final boolean isThumbsUp;

    public ThumbRating() {
        this.rated = false;
        this.isThumbsUp = false;
    }

    public ThumbRating(boolean isThumbsUp) {
        this.rated = true;
        this.isThumbsUp = isThumbsUp;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(key(0), TYPE);
        bundle.putBoolean(key(1), rated);
        bundle.putBoolean(key(2), isThumbsUp);
        return bundle;
    }

    private static ThumbRating fromBundle(Bundle bundle) {
        Checks.checkArgument(bundle.getInt(key(0), -1) == TYPE);
        return bundle.getBoolean(key(1), false) ? new ThumbRating(bundle.getBoolean(key(2), false)) : new ThumbRating();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ThumbRating)) {
            return false;
        }
        ThumbRating that = (ThumbRating) other;
        return rated == that.rated && isThumbsUp == that.isThumbsUp;
    }

    @Override
    public int hashCode() {
        return (rated ? 2 : 0) + (isThumbsUp ? 1 : 0);
    }
}
