package com.velranix.bhabhisinsarees;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Two-column vertical staggered grid layout manager.
 */
public final class AlbumFragment$loadForGallery$1$1 extends StaggeredGridLayoutManager {
    public AlbumFragment$loadForGallery$1$1() {
        super(2, 1);
    }

    /**
     * This class differs from its loadForGallery$1$2 sibling only in returning false here.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
