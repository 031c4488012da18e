package com.velranix.bhabhisinsarees;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Two-column vertical staggered grid layout manager.
 */
public final class AlbumFragment$loadForAlbum$1$1 extends StaggeredGridLayoutManager {
    /**
     * Two spans and orientation 1, the vertical constant, give the two-column grid.
     */
    public AlbumFragment$loadForAlbum$1$1() {
        super(2, 1);
    }

    /**
     * This class differs from its loadForAlbum$1$2 sibling only in returning false here.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
