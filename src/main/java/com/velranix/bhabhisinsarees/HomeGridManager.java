/*
 * A two-column vertical staggered grid that reports it can scroll vertically.
 */
package com.velranix.bhabhisinsarees;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Two-column vertical staggered grid layout manager.
 */

public final class HomeGridManager extends StaggeredGridLayoutManager {
    public HomeGridManager() {
        super(2, 1);
    }

    /**
     * Returning true lets a RecyclerView scroll vertically under this layout.
     */
    @Override
    public boolean canScrollVertically() {
        return true;
    }
}
