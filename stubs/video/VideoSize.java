// Plain stand-in for the media library's VideoSize: width, height, rotation not yet applied and
// pixel aspect ratio. Its bundle holds them under keys "0" to "3"; BundleCreator reads it back.
package video;

import android.os.Bundle;

import app.media.Bundleable;

public final class VideoSize implements Bundleable {
    public static final VideoSize UNKNOWN = new VideoSize(0, 0, 0, 1f);

    public final int width;
    public final int height;
    public final int unappliedRotationDegrees;
    public final float pixelWidthHeightRatio;

    public VideoSize(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        this.width = width;
        this.height = height;
        this.unappliedRotationDegrees = unappliedRotationDegrees;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }

    public static String keyFor(int field) {
        return Integer.toString(field, 36);
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(keyFor(0), width);
        bundle.putInt(keyFor(1), height);
        bundle.putInt(keyFor(2), unappliedRotationDegrees);
        bundle.putFloat(keyFor(3), pixelWidthHeightRatio);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        // This stub has no same-instance check, so a size whose pixel ratio is NaN is unequal even
        // to itself, unlike the library's VideoSize, which returns true for the same instance
        // first.
        if (!(other instanceof VideoSize)) {
            return false;
        }
        VideoSize that = (VideoSize) other;
        return width == that.width && height == that.height && unappliedRotationDegrees == that.unappliedRotationDegrees
                && pixelWidthHeightRatio == that.pixelWidthHeightRatio;
    }

    @Override
    public int hashCode() {
        int result = 31 * width + height;
        result = 31 * result + unappliedRotationDegrees;
        return 31 * result + Float.floatToIntBits(pixelWidthHeightRatio);
    }
}
