/*
 * Shares one class among a Bundle deserializer, a session-event action, a session handle, an
 * extractor factory and a cursor mapper, with nine preset instances told apart by an int type.
 * Only fromBundle reads the type, and the other methods behave the same for every instance.
 * fromBundle rebuilds an object from a Bundle whose keys are small integers written in base 36, so
 * key 0 is the string "0".
 */
package app.media;

import android.database.Cursor;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import collect.ArraySeq;
import collect.ImmutableSeq;
import collect.SeqIterator;
import drm.SessionEvents;
import drm.SessionManager;
import extractor.Extractor;
import extractor.ExtractorFactory;
import formats.StreamExtractor;
import holders.ValueHolder;
import mediautil.Action;
import mediautil.BundleLists;
import preconditions.Checks;
import primitives.IntLists;
import queries.CursorFunction;
import records.RecordKey;
import selection.SelectionOverrides;
import source.TrackGroup;
import source.TrackGroupList;
import video.VideoSize;

/** Shared implementation of several callbacks; {@link #type} selects what {@link #fromBundle} builds. */
public final class BundleCreator implements Bundleable.Creator, Action, SessionManager.Handle, ExtractorFactory, CursorFunction {
    /**
     * These are the instances for types 0 to 8. Options.CREATOR is TYPE_0, so Options bundles go
     * through case 0 of fromBundle.
     */
    public static final BundleCreator TYPE_0;
    public static final BundleCreator TYPE_1;
    public static final BundleCreator TYPE_2;
    public static final BundleCreator TYPE_3;
    public static final BundleCreator TYPE_4;
    public static final BundleCreator TYPE_5;
    public static final BundleCreator TYPE_6;
    public static final BundleCreator TYPE_7;
    public static final BundleCreator TYPE_8;
    /**
     * Selects the fromBundle branch: 0 gives Options, 1 a rating by its stored kind, 5 a track
     * group list, 6 a track override, and every other value a VideoSize.
     */
    public final int type;

    @Override
    public void release() {
        // Delegates to the handle's static releaseEmpty, and the type plays no part.
        SessionManager.Handle.releaseEmpty();
    }

    @Override
    public void run(Object obj) {
        ((SessionEvents.Listener) obj).onSessionEvent();
    }

    public BundleCreator(int type) {
        this.type = type;
    }

    static {
        TYPE_0 = new BundleCreator(0);
        TYPE_1 = new BundleCreator(1);
        TYPE_2 = new BundleCreator(2);
        TYPE_3 = new BundleCreator(3);
        TYPE_4 = new BundleCreator(4);
        TYPE_5 = new BundleCreator(5);
        TYPE_6 = new BundleCreator(6);
        TYPE_7 = new BundleCreator(7);
        TYPE_8 = new BundleCreator(8);
    }

    /**
     * Every instance returns one new StreamExtractor per call, whatever its type.
     */
    @Override
    public Extractor[] createExtractors() {
        return new Extractor[]{new StreamExtractor()};
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (this.type) {
            case 0:
                // Field "0" must hold 0, the kind Options.toBundle writes. Any other value, or a
                // missing key read as -1, fails checkArgument.
                Checks.checkArgument(bundle.getInt(Options.fieldKey(0), -1) == 0);
                // Field "1" says whether a value was stored, and field "2" is read only when it is
                // set.
                return bundle.getBoolean(Options.fieldKey(1), false) ? new Options(bundle.getBoolean(Options.fieldKey(2), false)) : new Options();
            case 1:
                Bundleable.Creator<Rating> ratingCreator = Rating.CREATOR;
                // Reads the rating kind from key "0" and hands the whole bundle to that kind's
                // creator: 0 Options, 1 PercentageRating, 2 StarRating, 3 ThumbRating. A missing
                // key reads as -1 and so reaches the exception below.
                int ratingType = bundle.getInt(Integer.toString(0, 36), -1);
                if (ratingType == 0) {
                    return (Rating) Options.CREATOR.fromBundle(bundle);
                }
                if (ratingType == 1) {
                    return (Rating) PercentageRating.CREATOR.fromBundle(bundle);
                }
                if (ratingType == 2) {
                    return (Rating) StarRating.CREATOR.fromBundle(bundle);
                }
                if (ratingType == 3) {
                    return (Rating) ThumbRating.CREATOR.fromBundle(bundle);
                }
                throw new IllegalArgumentException("Unknown RatingType: " + ratingType);
            case 5:
                TrackGroupList emptyGroups = TrackGroupList.EMPTY;
                Bundleable.Creator groupCreator = TrackGroup.CREATOR;
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                SeqIterator emptyIterator = ImmutableSeq.EMPTY_ITERATOR;
                // Rebuilds each parcelable entry through TrackGroup.CREATOR, then copies the list
                // into an array for TrackGroupList.
                List groups = BundleLists.fromBundleList(groupCreator, parcelableArrayList, ArraySeq.EMPTY);
                return new TrackGroupList((TrackGroup[]) groups.toArray(new TrackGroup[0]));
            case 6:
                Bundle groupBundle = bundle.getBundle(SelectionOverrides.TrackOverride.keyFor(0));
                // The group bundle is required, and a missing one throws NullPointerException
                // here.
                Objects.requireNonNull(groupBundle);
                TrackGroup group = (TrackGroup) TrackGroup.CREATOR.fromBundle(groupBundle);
                // The index array picks the constructor. If it is absent the override holds only
                // the group, length 0 gives an empty list, and otherwise the array is wrapped as
                // an int list, so {0, 2} becomes a two-element list.
                int[] intArray = bundle.getIntArray(SelectionOverrides.TrackOverride.keyFor(1));
                if (intArray == null) {
                    return new SelectionOverrides.TrackOverride(group);
                }
                if (intArray.length == 0) {
                    return new SelectionOverrides.TrackOverride(group, Collections.emptyList());
                }
                return new SelectionOverrides.TrackOverride(group, new IntLists.IntArrayList(intArray));
            default:
                // Fields 0 to 3 default to 0, 0, 0 and 1.0f, so an empty bundle yields
                // VideoSize(0, 0, 0, 1.0f).
                return new VideoSize(bundle.getInt(VideoSize.keyFor(0), 0), bundle.getInt(VideoSize.keyFor(1), 0), bundle.getInt(VideoSize.keyFor(2), 0), bundle.getFloat(VideoSize.keyFor(3), 1.0f));
        }
    }

    /**
     * Maps the cursor's current row to a RecordKey, taking column 0 as a long and column 1 as an
     * int. The cursor must already sit on a row.
     */
    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        return new ValueHolder(new RecordKey(cursor.getLong(0), cursor.getInt(1)));
    }
}
