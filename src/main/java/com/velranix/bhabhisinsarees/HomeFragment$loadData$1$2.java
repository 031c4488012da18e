package com.velranix.bhabhisinsarees;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Two-column vertical staggered grid layout manager.
 */

public final class HomeFragment$loadData$1$2 extends StaggeredGridLayoutManager {
    public HomeFragment$loadData$1$2() {
        super(2, 1);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }
}
