/*
 * A two-column vertical staggered grid with vertical scrolling off; GallerySuccessListener sets it
 * while it swaps the gallery's contents.
 */
package com.velranix.bhabhisinsarees;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Two-column vertical staggered grid layout manager.
 */
public final class GalleryNoScrollGridManager extends StaggeredGridLayoutManager {
    public GalleryNoScrollGridManager() {
        super(2, 1);
    }

    /**
     * This class differs from its GalleryGridManager sibling only in returning false here.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
