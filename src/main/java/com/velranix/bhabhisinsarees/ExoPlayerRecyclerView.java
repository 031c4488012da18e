/*
 * A RecyclerView that owns one StyledPlayerView and one player, both built in the constructor and
 * shown without on-screen controls. The rows are backed by mediaObjects. isPlayerAttached and
 * playingIndex record whether, and where, the player view is placed. removePlayerView and
 * resetPlayer take the view out and restore the row thumbnail's opacity. volumeState is changed
 * through toggleVolume and mirrored on volumeButton.
 */
package com.velranix.bhabhisinsarees;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import app.media.n0_2;

import app.ui.AutoPlayScrollListener;
import app.ui.ChildDetachListener;
import app.ui.VideoPlayerListener;

import java.util.ArrayList;
import java.util.Objects;

public class ExoPlayerRecyclerView extends RecyclerView {
    public Context appContext;
    public StyledPlayerView playerView;
    public g3.p player;
    // Config
    public boolean isPlayerAttached;
    public VolumeState volumeState;
    public View clickOverlay;
    public ImageButton volumeButton;
    public ProgressBar progressBar;
    public ImageView thumbnail;
    public FrameLayout playerContainer;

    // Media source
    public ArrayList<BugTest> mediaObjects = new ArrayList<>();

    // Screen dimensions for visibility checking
    public int screenWidth = 0;
    public int screenHeight = 0;

    // Current playing position index
    public int playingIndex = -1;

    public ExoPlayerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // application context for the player view
        appContext = context.getApplicationContext();

        // Get and cache screen dimensions
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Objects.requireNonNull(wm);
        Display display = wm.getDefaultDisplay();

        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
        screenHeight = size.y;

        // ↓ Create PlayerView programmatically
        playerView = new StyledPlayerView(appContext, /* attrs */ null);
        playerView.setResizeMode(4);

        // ↓ Create the TrackSelector in code
        c5.i trackSelector = new c5.i(context);

        // Configure selection parameters
        c5.i.e_2 polyParams = trackSelector.a().b();
        polyParams.a = 1920;
        polyParams.b = 1080;
        trackSelector.d(polyParams.a());

        // ↓ Build the player
        g3.p.b_2 builder = new g3.p.b_2(context);
        // Each write to the builder is preceded by checkState(!builder.q), and q is set true just
        // before the player is built from it. Any later write guarded by these checks would fail.
        preconditions.Checks.checkState(!builder.q);
        builder.e = new g3.t_2(trackSelector);
        preconditions.Checks.checkState(!builder.q);
        builder.q = true;
        player = new n0_2(builder, null);

        // Bind the player to the PlayerView, to render
        playerView.setUseController(false);
        playerView.setPlayer(player);

        // Playback starts in the ON state. volumeButton is still null here, so updateVolumeIcon
        // changes nothing yet.
        setVolumeControl(VolumeState.ON);
        this.addOnScrollListener(new AutoPlayScrollListener(this));

        ChildDetachListener childDetachListener = new ChildDetachListener(this);
        addOnChildAttachStateChangeListener(childDetachListener);

        ((n0_2) player).I(new VideoPlayerListener(this));
    }

    private void setVolumeControl(VolumeState state) {
        volumeState = state;
        // A null state matches neither branch. It is stored, then the method returns, leaving the
        // player and the icon untouched.
        if (state == VolumeState.OFF) {
            ((n0_2) player).z0(0f);
        } else if (state == VolumeState.ON) {
            ((n0_2) player).z0(1f);
        } else {
            return;
        }
        updateVolumeIcon();
    }

    /* ===========================================================
       Volume UI
       =========================================================== */

    public final void updateVolumeIcon() {
        if (volumeButton != null) {
            volumeButton.bringToFront();
            if (volumeState == VolumeState.OFF) {
                volumeButton.setImageResource(R.drawable.ic_volume_off_grey_24dp);
            } else if (volumeState == VolumeState.ON) {
                volumeButton.setImageResource(R.drawable.ic_volume_up_grey_24dp);
            }
            volumeButton.animate().cancel(); // cancel any running animation
        }
    }

    public enum VolumeState {
        ON,
        OFF
    }

    /* ===========================================================
       Visibility math / misc
       =========================================================== */

    public final int getChildVisibleOffset(int childIndex) {
        RecyclerView.LayoutManager lm = getLayoutManager();
        Objects.requireNonNull(lm);
        // Subtracting the first visible adapter position turns the adapter position into an index
        // among the laid-out children. For example, position 7 with first visible 5 gives child 2.
        // An index outside the laid-out range yields null, and the method returns 0. A layout
        // manager that is not a LinearLayoutManager makes the cast throw.
        int firstVisible = ((LinearLayoutManager) lm).findFirstVisibleItemPosition();
        View child = getChildAt(childIndex - firstVisible);
        if (child == null) return 0;

        int[] location = new int[2];
        child.getLocationInWindow(location);
        // For a row whose top is at y = 300 on a 2000-pixel-tall screen, the else branch returns
        // 1700. A top above the window, such as y = -200, adds screenWidth to that negative value
        // instead.
        if (location[1] < 0) {
            return location[1] + screenWidth;
        } else {
            return screenHeight - location[1];
        }
    }

    /* ===========================================================
       Player attach/detach
       =========================================================== */

    public final void removePlayerView(StyledPlayerView playerView) {
        // A view with no parent is not placed anywhere, so nothing is reset. Otherwise thumbnail,
        // volumeButton and clickOverlay must already be assigned, or this throws
        // NullPointerException.
        ViewGroup parent = (ViewGroup) playerView.getParent();
        if (parent == null) {
            return;
        }
        thumbnail.setAlpha(1.0f);
        volumeButton.setAlpha(0.0f);

        // indexOfChild returns -1 when playerView is not among parent's children. In that case the
        // attached flag and the click listener keep their values.
        int index = parent.indexOfChild(playerView);
        if (index >= 0) {
            parent.removeViewAt(index);
            isPlayerAttached = false;
            clickOverlay.setOnClickListener(null);
        }
    }

    public void resetPlayer() {
        // Nothing happens unless the view is attached, so playingIndex keeps its old value
        // otherwise.
        if (isPlayerAttached) {
            removePlayerView(playerView);

            // -1 marks that no row is playing.
            playingIndex = -1;
            playerView.setVisibility(View.INVISIBLE);
        }
    }

    /* ===========================================================
       Public API
       =========================================================== */

    public void toggleVolume() {
        if (player != null) {
            if (volumeState == VolumeState.OFF) {
                setVolumeControl(VolumeState.ON);
            } else if (volumeState == VolumeState.ON) {
                setVolumeControl(VolumeState.OFF);
            }
        }
    }

    public void setMediaObjects(ArrayList<BugTest> mediaObjects) {
        // The caller's list itself is kept, not a copy, so later changes to it show up here.
        this.mediaObjects = mediaObjects;
    }
}
