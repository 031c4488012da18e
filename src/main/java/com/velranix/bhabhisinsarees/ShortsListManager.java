/*
 * Lays out the shorts list as a vertical, non-reversed stack the user can scroll; it matches
 * ShortsNoScrollListManager except that vertical scrolling stays allowed.
 */
package com.velranix.bhabhisinsarees;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical linear layout manager for the shorts list.
 */
public final class ShortsListManager extends LinearLayoutManager {
    public ShortsListManager(Context context) {
        // Orientation 1 is vertical, and false keeps items in adapter order.
        super(context, 1, false);
    }

    /**
     * This differs from ShortsNoScrollListManager only in returning true here. The context
     * argument is not used.
     */
    @Override
    public boolean canScrollVertically() {
        return true;
    }
}
