/*
 * Lays out the shorts list vertically while refusing vertical scrolling, so RecyclerView drops
 * vertical drags and flings on the list.
 */
package com.velranix.bhabhisinsarees;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical linear layout manager for the shorts list.
 */
public final class ShortsNoScrollListManager extends LinearLayoutManager {
    /**
     * Orientation 1 is vertical, and false keeps the items in normal order. The context argument
     * is not used.
     */
    public ShortsNoScrollListManager(Context context) {
        super(context, 1, false);
    }

    @Override
    public boolean canScrollVertically() {
        // Returning false is what stops RecyclerView from scrolling the list in response to
        // vertical touches.
        return false;
    }
}
