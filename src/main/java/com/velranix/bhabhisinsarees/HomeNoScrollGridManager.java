/*
 * A two-column vertical staggered grid that is held still.
 */
package com.velranix.bhabhisinsarees;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Two-column vertical staggered grid layout manager.
 */

public final class HomeNoScrollGridManager extends StaggeredGridLayoutManager {
    public HomeNoScrollGridManager() {
        super(2, 1);
    }

    /**
     * Returning false keeps a RecyclerView from scrolling vertically, by drag or by fling, while
     * this manager is set.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
