/*
 * Checks under Robolectric that the media pieces round-trip through Bundles, refuse bad input,
 * pass player state to listeners and build the right extractors. Each test builds its own objects
 * from fixed values; only GROUP, a two-track video group, is shared. Bundle and Cursor come from
 * the Android framework that Robolectric supplies, which is why this runner is needed.
 */
package app.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.MatrixCursor;
import android.os.Bundle;
import extractor.Extractor;
import formats.StreamExtractor;
import holders.ValueHolder;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import records.RecordKey;
import selection.SelectionOverrides.TrackOverride;
import source.SourceFactory;
import source.TrackGroup;
import source.TrackGroupList;
import text.TextExtractor;
import video.VideoSize;

/** The app's media-library pieces, over the stand-in types in stubs/. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // Bundle and Cursor only; no app needed
public class MediaPiecesTest {
    /**
     * GROUP's track 0 is 640x360 and track 1 is 1280x720. The TrackOverride checks below pick
     * tracks by these indices.
     */
    private static final TrackGroup GROUP = new TrackGroup("g",
            new TrackFormat("lo", "video/avc", 640, 360), new TrackFormat("hi", "video/avc", 1280, 720));

    @Test
    public void ratingsVideoSizesAndTrackGroupsComeBackFromTheirBundles() {
        // Options with true, false and no value must survive both the heart reader TYPE_0 and the
        // general reader TYPE_1.
        for (Options heart : new Options[] {new Options(true), new Options(false), new Options()}) {
            assertEquals(heart, BundleCreator.TYPE_0.fromBundle(heart.toBundle()));
            assertEquals(heart, BundleCreator.TYPE_1.fromBundle(heart.toBundle()));
        }
        Bundle unset = new Options().toBundle();
        unset.putBoolean("2", true); // the flag means nothing without a value
        assertEquals(new Options(), BundleCreator.TYPE_0.fromBundle(unset));
        // Each rating subclass goes out and back through TYPE_1, which rebuilds the right class
        // from the type stored in the bundle.
        for (Rating rating : new Rating[] {new PercentageRating(42f), new StarRating(5, 3.5f), new ThumbRating(false)}) {
            assertEquals(rating, BundleCreator.TYPE_1.fromBundle(rating.toBundle()));
        }

        VideoSize size = new VideoSize(1920, 1080, 90, 1.5f);
        // All five creators read VideoSize bundles, and each must give back an equal size.
        for (BundleCreator creator : new BundleCreator[] {BundleCreator.TYPE_2, BundleCreator.TYPE_3,
                BundleCreator.TYPE_4, BundleCreator.TYPE_7, BundleCreator.TYPE_8}) {
            assertEquals(size, creator.fromBundle(size.toBundle()));
        }
        // An empty bundle falls back to 0, 0, 0 and 1f for the four values.
        assertEquals(new VideoSize(0, 0, 0, 1f), BundleCreator.TYPE_2.fromBundle(new Bundle()));

        TrackGroup audio = new TrackGroup("a", new TrackFormat("en", "audio/mp4a-latm", -1, -1));
        TrackGroupList groups = new TrackGroupList(GROUP, audio);
        // Two groups round-trip through TYPE_5: the video GROUP and an audio group whose sizes are
        // -1.
        assertEquals(groups, BundleCreator.TYPE_5.fromBundle(groups.toBundle()));
        TrackOverride override = new TrackOverride(GROUP, List.of(1));
        // An override that picks only track 1 of GROUP round-trips through TYPE_6.
        assertEquals(override, BundleCreator.TYPE_6.fromBundle(override.toBundle()));
    }

    @Test
    public void unknownRatingTypesAreRefused() {
        // Key 0 holds the rating type, and 7 is not a type the reader knows.
        Bundle seven = new Bundle();
        seven.putInt("0", 7);
        assertEquals("Unknown RatingType: 7",
                assertThrows(IllegalArgumentException.class, () -> BundleCreator.TYPE_1.fromBundle(seven)).getMessage());
        // With key 0 missing, the type reads as -1 and is refused with the same message form.
        assertEquals("Unknown RatingType: -1",
                assertThrows(IllegalArgumentException.class, () -> BundleCreator.TYPE_1.fromBundle(new Bundle())).getMessage());
        // The heart reader takes only heart bundles.
        assertThrows(IllegalArgumentException.class, () -> BundleCreator.TYPE_0.fromBundle(new ThumbRating(true).toBundle()));
    }

    @Test
    public void missingAndEmptyTrackListsDiffer() {
        // A bundle with no list and a bundle holding an empty list both read as length 0.
        assertEquals(0, ((TrackGroupList) BundleCreator.TYPE_5.fromBundle(new Bundle())).length);
        assertEquals(0, ((TrackGroupList) BundleCreator.TYPE_5.fromBundle(new TrackGroupList().toBundle())).length);

        // With only the group under key 0 and no indices, every track is selected (here 0 and 1).
        // An explicit empty list selects none.
        Bundle all = new Bundle();
        all.putBundle("0", GROUP.toBundle());
        assertEquals(List.of(0, 1), ((TrackOverride) BundleCreator.TYPE_6.fromBundle(all)).trackIndices);
        Bundle none = new TrackOverride(GROUP, List.of()).toBundle();
        assertEquals(List.of(), ((TrackOverride) BundleCreator.TYPE_6.fromBundle(none)).trackIndices);
        // Indices without a group cannot be read, so TYPE_6 throws NullPointerException.
        Bundle noGroup = new Bundle();
        noGroup.putIntArray("1", new int[] {0});
        assertThrows(NullPointerException.class, () -> BundleCreator.TYPE_6.fromBundle(noGroup));
    }

    @Test
    public void eventsHandOnThePlayerInfoAndFactoriesMakeTheNamedExtractors() {
        PlaybackError error = new PlaybackError("no codec", 4001);
        PlaybackInfo info = new PlaybackInfo(3, true, error);
        List<Object> heard = new ArrayList<>();
        Player.Listener listener = new Player.Listener() {
            @Override public void onStateChanged(int state) { heard.add(state); }
            @Override public void onLoadingChanged(boolean loading) { heard.add(loading); }
            @Override public void onErrorChanged(PlaybackError e) { heard.add(e); }
        };
        // ResultCallback kind 0 reports the state 3, ActionCallback the loading flag, and
        // ListCallback kind 2 the error. heard records them in call order, and the error must be
        // the same object that went in.
        new ResultCallback(info, 0).dispatch(listener);
        new ActionCallback(info).dispatch(listener);
        new ListCallback(info, 2).dispatch(listener);
        assertEquals(List.of(3, true, error), heard);

        // TYPE_0's factory gives a single StreamExtractor, and the next call gives a new one.
        Extractor[] streams = BundleCreator.TYPE_0.createExtractors();
        assertEquals(1, streams.length);
        assertTrue(streams[0] instanceof StreamExtractor);
        assertNotSame(streams[0], BundleCreator.TYPE_0.createExtractors()[0]);
        TrackFormat subtitles = new TrackFormat("s", "text/plain", -1, -1);
        // For text/plain, the factory built from a format returns a TextExtractor holding that
        // same format and a decoder.
        TextExtractor text = (TextExtractor) new ActionCallback(subtitles).createExtractors()[0];
        assertSame(subtitles, text.format);
        assertNotNull(text.decoder);
        TrackFormat unknown = new TrackFormat("s", "text/x-unknown", -1, -1);
        // An unknown text type still yields an extractor, the fallback one, carrying the format.
        assertSame(unknown, ((SourceFactory.FallbackExtractor) new ActionCallback(unknown).createExtractors()[0]).format);

        // The id and type columns of the current row become RecordKey(42, 7). moveToFirst is
        // needed because a new cursor sits before its first row.
        MatrixCursor cursor = new MatrixCursor(new String[] {"id", "type"});
        cursor.addRow(new Object[] {42L, 7});
        cursor.moveToFirst();
        assertEquals(new RecordKey(42L, 7), ((ValueHolder) BundleCreator.TYPE_0.apply(cursor)).value);
    }

    @Test
    public void toggleAndCapabilitiesComputeWhatTheirCommentsSay() {
        // Toggle(false) equals the DISABLED constant, so equality goes by value, not identity.
        assertEquals(Toggle.DISABLED, new Toggle(false));
        assertNotEquals(Toggle.DISABLED, new Toggle(true));
        assertEquals(1, Toggle.DISABLED.hashCode());
        assertEquals(0, new Toggle(true).hashCode());
        // Every part lands in the result; overlapping parts merge.
        assertEquals(4 | 128, Capabilities.withDefaultFlags(4));
        // combineFlags ORs its five parts: 4|8|16|32|64 is 124, while 3|2|1 stays 3 because those
        // bits overlap. withDefaultFlags(4) above adds 128 to give 132.
        assertEquals(4 | 8 | 16 | 32 | 64, Capabilities.combineFlags(4, 8, 16, 32, 64));
        assertEquals(3, Capabilities.combineFlags(3, 2, 1, 0, 0));
    }

    @Test
    public void stubPlayerRefusesEveryCall() throws IllegalAccessException {
        // Every method Player declares is called on StubPlayer with zero or null arguments, and
        // each call must throw NullPointerException rather than return.
        StubPlayer player = new StubPlayer();
        Method[] methods = Player.class.getDeclaredMethods();
        // The count check stops the loop from passing when it finds no methods at all.
        assertTrue(methods.length > 40);
        for (Method method : methods) {
            Object[] args = new Object[method.getParameterCount()];
            Class<?>[] types = method.getParameterTypes();
            for (int k = 0; k < args.length; k++) {
                // Primitive parameters need a typed zero because invoke cannot unbox null; every
                // other type gets null.
                args[k] = types[k] == int.class ? 0 : types[k] == long.class ? 0L : types[k] == boolean.class ? false : null;
            }
            try {
                method.invoke(player, args);
                // This sits inside the try so that a normal return fails the test. An
                // AssertionError is not an InvocationTargetException, so the catch below does not
                // swallow it.
                throw new AssertionError(method.getName() + " returned");
            } catch (InvocationTargetException e) {
                // invoke wraps whatever the method threw, and the method name becomes the failure
                // message.
                assertTrue(method.getName(), e.getCause() instanceof NullPointerException);
            }
        }
    }
}
