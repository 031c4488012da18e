// Plain stand-in for ExoPlayer UI's StyledPlayerView: a FrameLayout that holds the player, its
// surface view `p` (the first child, behind any controls that the layout puts inside it), the
// resize mode and whether the controls show. It renders nothing.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import app.media.r1_2;

public class StyledPlayerView extends FrameLayout {
    /** The surface the video would be drawn on. */
    public final View p;
    private r1_2 player;
    private int resizeMode;
    private boolean useController = true;

    public StyledPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        p = new SurfaceView(context);
        addView(p, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPlayer(r1_2 player) {
        // No thread check; ExoPlayer's setPlayer requires the main thread and a player whose
        // application looper is the main looper.
        this.player = player;
    }

    public r1_2 getPlayer() {
        return player;
    }

    /** 0 fit, 1 fixed width, 2 fixed height, 3 fill, 4 zoom. */
    public void setResizeMode(int resizeMode) {
        if (this.resizeMode != resizeMode) {
            this.resizeMode = resizeMode;
            requestLayout();
        }
    }

    public int getResizeMode() {
        return resizeMode;
    }

    /** Shows or hides the controls: every child but the surface. */
    public void setUseController(boolean useController) {
        this.useController = useController;
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            if (child != p) {
                child.setVisibility(useController ? VISIBLE : GONE);
            }
        }
    }

    public boolean getUseController() {
        return useController;
    }
}
