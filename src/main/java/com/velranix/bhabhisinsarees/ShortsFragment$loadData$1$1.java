package com.velranix.bhabhisinsarees;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical linear layout manager for the shorts list.
 */
public final class ShortsFragment$loadData$1$1 extends LinearLayoutManager {
    /**
     * Orientation 1 is vertical, and false keeps the items in normal order. The context argument
     * is not used.
     */
    public ShortsFragment$loadData$1$1(Context context) {
        super(context, 1, false);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
