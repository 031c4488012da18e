package com.velranix.bhabhisinsarees;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical linear layout manager for the shorts list.
 */
public final class ShortsFragment$loadData$1$3 extends LinearLayoutManager {
    public ShortsFragment$loadData$1$3(Context context) {
        super(context, 1, false);
    }

    /**
     * This differs from ShortsFragment$loadData$1$1 only in returning true here. The context
     * argument is not used.
     */
    @Override
    public boolean canScrollVertically() {
        return true;
    }
}
