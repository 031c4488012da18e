// Stand-in name for the Kotlin runtime's collection extensions (kotlin.collections.CollectionsKt):
// shuffle hands on to the real one, with the app's RandomSource seen as a kotlin.random.Random.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import random.RandomSource;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> void shuffle(List<T> list, RandomSource source) {
        CollectionsKt.shuffle(list, new Random() {
            @Override
            public int nextBits(int bitCount) {
                return bitCount == 0 ? 0 : source.nextInt() >>> (32 - bitCount);
            }

            @Override
            public int nextInt(int until) {
                return source.nextIntBelow(until);
            }
        });
    }
}
