// Plain stand-in for the media library's BundleableUtil: reads a list of objects back from the
// bundles their toBundle wrote.
package mediautil;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import app.media.Bundleable;
import collect.ImmutableSeq;

public final class BundleLists {
    private BundleLists() {
    }

    /** fromBundleNullableList: the default when the list is missing (null), else each read back. */
    @SuppressWarnings("unchecked")
    public static <T extends Bundleable> List<T> fromBundleList(Bundleable.Creator<T> creator, List<Bundle> bundles,
                                                                List<?> defaultValue) {
        if (bundles == null) {
            return (List<T>) defaultValue;
        }
        List<T> items = new ArrayList<>(bundles.size());
        for (Bundle bundle : bundles) {
            items.add(creator.fromBundle(bundle));
        }
        return ImmutableSeq.copyOf(items);
    }

    /** toBundleArrayList: each object as its bundle. */
    public static ArrayList<Bundle> toBundleList(List<? extends Bundleable> items) {
        ArrayList<Bundle> bundles = new ArrayList<>(items.size());
        for (Bundleable item : items) {
            bundles.add(item.toBundle());
        }
        return bundles;
    }
}
