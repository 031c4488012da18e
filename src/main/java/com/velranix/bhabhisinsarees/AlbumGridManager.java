/*
 * Lays out a list in two vertical staggered columns that can be scrolled; AlbumNoScrollGridManager
 * is the same grid held still.
 */
package com.velranix.bhabhisinsarees;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Two-column vertical staggered grid layout manager.
 */
public final class AlbumGridManager extends StaggeredGridLayoutManager {
    public AlbumGridManager() {
        super(2, 1);
    }

    /**
     * This class differs from its AlbumNoScrollGridManager sibling only in returning true here.
     */
    @Override
    public boolean canScrollVertically() {
        return true;
    }
}
