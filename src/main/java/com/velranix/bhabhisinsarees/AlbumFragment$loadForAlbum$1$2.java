package com.velranix.bhabhisinsarees;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Two-column vertical staggered grid layout manager.
 */
public final class AlbumFragment$loadForAlbum$1$2 extends StaggeredGridLayoutManager {
    public AlbumFragment$loadForAlbum$1$2() {
        super(2, 1);
    }

    /**
     * This class differs from its loadForAlbum$1$1 sibling only in returning true here.
     */
    @Override
    public boolean canScrollVertically() {
        return true;
    }
}
