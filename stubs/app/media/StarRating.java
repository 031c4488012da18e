// Plain stand-in for the media library's StarRating (rating type 2): a number of stars out of a
// maximum, or unrated.
package app.media;

import android.os.Bundle;

import preconditions.Checks;

public final class StarRating extends Rating {
    public static final Bundleable.Creator<StarRating> CREATOR = StarRating::fromBundle;
    private static final int TYPE = 2;
    private static final int DEFAULT_MAX_STARS = 5;

    public final int maxStars;
    /** -1 when unrated. */
    public final float starRating;

    public StarRating(int maxStars) {
        Checks.checkArgument(maxStars > 0);
        this.maxStars = maxStars;
        this.starRating = -1f;
    }

    public StarRating(int maxStars, float starRating) {
        Checks.checkArgument(maxStars > 0);
        Checks.checkArgument(starRating >= 0f && starRating <= maxStars);
        this.maxStars = maxStars;
        this.starRating = starRating;
    }

    public boolean isRated() {
        return starRating != -1f;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(key(0), TYPE);
        bundle.putInt(key(1), maxStars);
        bundle.putFloat(key(2), starRating);
        return bundle;
    }

    private static StarRating fromBundle(Bundle bundle) {
        Checks.checkArgument(bundle.getInt(key(0), -1) == TYPE);
        int maxStars = bundle.getInt(key(1), DEFAULT_MAX_STARS);
        float starRating = bundle.getFloat(key(2), -1f);
        return starRating == -1f ? new StarRating(maxStars) : new StarRating(maxStars, starRating);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StarRating)) {
            return false;
        }
        StarRating that = (StarRating) other;
        return maxStars == that.maxStars && starRating == that.starRating;
    }

    @Override
    public int hashCode() {
        return 31 * maxStars + Float.hashCode(starRating);
    }
}
