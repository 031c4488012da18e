// Stand-in name for the Kotlin runtime's collection extensions (kotlin.collections.CollectionsKt).
// shuffle hands on to the JDK's Collections.shuffle with the app's RandomSource as its Random:
// kotlin.random.Random cannot be used here, as its start-up probes android.os.Build outside the
// Android host's class loader.
package collections;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import random.RandomSource;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> void shuffle(List<T> list, RandomSource source) {
        Collections.shuffle(list, new Random() {
            @Override
            protected int next(int bits) {
                return source.nextInt() >>> (32 - bits);
            }
        });
    }
}
