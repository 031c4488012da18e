// Plain stand-in for the media library's Rating: the base of the rating kinds (Options = heart,
// PercentageRating, StarRating, ThumbRating). Each writes its type (0 to 3) under key "0";
// CREATOR reads any of them back by that type.
package app.media;

public abstract class Rating implements Bundleable {
    public static final Bundleable.Creator<Rating> CREATOR = BundleCreator.TYPE_1;

    /** Base-36 bundle key of a field, as the rating kinds write them. */
    static String key(int field) {
        return Integer.toString(field, 36);
    }
}
