// Plain stand-in for ExoPlayer's Timeline: one window per media item of the playlist, each with
// the uid the player gave it.
package g3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class n1_2 {
    public static final n1_2 EMPTY = new n1_2(Collections.emptyList(), Collections.emptyList());

    private final List<d1_2> items;
    private final List<Object> uids;

    public n1_2(List<d1_2> items, List<Object> uids) {
        this.items = Collections.unmodifiableList(new ArrayList<>(items));
        this.uids = Collections.unmodifiableList(new ArrayList<>(uids));
    }

    public int getWindowCount() {
        return items.size();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public d1_2 getMediaItem(int windowIndex) {
        return items.get(windowIndex);
    }

    public Object getUid(int windowIndex) {
        return uids.get(windowIndex);
    }

    @Override
    public boolean equals(Object other) {
        // Equal on uids alone, whereas ExoPlayer's Timeline compares every window and period,
        // media items included.
        return other instanceof n1_2 && uids.equals(((n1_2) other).uids);
    }

    @Override
    public int hashCode() {
        return uids.hashCode();
    }
}
