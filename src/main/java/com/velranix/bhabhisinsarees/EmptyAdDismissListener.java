package com.velranix.bhabhisinsarees;

/**
 * Dismiss listener that does nothing.
 */
public final class EmptyAdDismissListener implements MyApplication.AdDismissListener {
    /**
     * onMoveToForeground passes this listener, so the dismiss callback only resets the ad and
     * reloads.
     */
    @Override
    public void onDismissed() {
    }
}
