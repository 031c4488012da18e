/*
 * Gives a two-column vertical staggered grid that refuses vertical scrolling, so a RecyclerView
 * using it ignores vertical drags and flings.
 */
package com.velranix.bhabhisinsarees;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Two-column vertical staggered grid layout manager.
 */
public final class AlbumNoScrollGridManager extends StaggeredGridLayoutManager {
    /**
     * Two spans and orientation 1, the vertical constant, give the two-column grid.
     */
    public AlbumNoScrollGridManager() {
        super(2, 1);
    }

    /**
     * This class differs from its AlbumGridManager sibling only in returning false here.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
