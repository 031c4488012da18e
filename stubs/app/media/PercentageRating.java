// Plain stand-in for the media library's PercentageRating (rating type 1): a percentage from 0 to
// 100, or unrated.
package app.media;

import android.os.Bundle;

import preconditions.Checks;

public final class PercentageRating extends Rating {
    public static final Bundleable.Creator<PercentageRating> CREATOR = PercentageRating::fromBundle;
    private static final int TYPE = 1;

    /** -1 when unrated. */
    public final float percent;

    public PercentageRating() {
        this.percent = -1f;
    }

    public PercentageRating(float percent) {
        Checks.checkArgument(percent >= 0f && percent <= 100f);
        this.percent = percent;
    }

    public boolean isRated() {
        return percent != -1f;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(key(0), TYPE);
        bundle.putFloat(key(1), percent);
        return bundle;
    }

    private static PercentageRating fromBundle(Bundle bundle) {
        Checks.checkArgument(bundle.getInt(key(0), -1) == TYPE);
        float percent = bundle.getFloat(key(1), -1f);
        return percent == -1f ? new PercentageRating() : new PercentageRating(percent);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PercentageRating && ((PercentageRating) other).percent == percent;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(percent);
    }
}
