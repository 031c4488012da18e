/*
 * Updates an ExoPlayerRecyclerView from player state changes. X() shows the progress bar for state
 * 2 and seeks back to 0 for state 4. For state 3 it hides the bar and, only while isPlayerAttached
 * is false, adds the player view to its container and shows it over the thumbnail. The other
 * overridden callbacks are empty.
 */
package app.ui;

import android.view.View;

import com.velranix.bhabhisinsarees.ExoPlayerRecyclerView;
import com.velranix.bhabhisinsarees.R;

import app.media.g2_2;
import app.media.r1_2;

public class VideoPlayerListener implements r1_2.d_2 {
    public final ExoPlayerRecyclerView playerView;

    public VideoPlayerListener(ExoPlayerRecyclerView view) {
        this.playerView = view;
    }

    @Override
    public void X(int state) {
        switch (state) {
            case 2:
                // progressBar may be null here, so it is checked before each use.
                if (playerView.progressBar != null) {
                    this.playerView.progressBar.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                ((g3.e_2) this.playerView.player).b0(0L);
                break;
            case 3:
                if (playerView.progressBar != null) {
                    this.playerView.progressBar.setVisibility(View.GONE);
                }
                // The flag keeps addView from running twice, because adding a view that already
                // has a parent throws IllegalStateException. Repeated state-3 events skip this
                // whole block.
                if (!this.playerView.isPlayerAttached) {
                    this.playerView.playerContainer.addView(this.playerView.playerView);
                    this.playerView.isPlayerAttached = true;
                    this.playerView.playerView.requestFocus();
                    this.playerView.playerView.setVisibility(View.VISIBLE);
                    this.playerView.playerView.setAlpha(1);
                    this.playerView.volumeButton.setAlpha(1f);
                    // The thumbnail is made transparent rather than removed, so the player view
                    // shows in its place.
                    this.playerView.thumbnail.setAlpha(0f);
                    // volumeState values other than OFF and ON leave the button's current icon
                    // unchanged.
                    if (this.playerView.volumeState == ExoPlayerRecyclerView.VolumeState.OFF) {
                        this.playerView.volumeButton.setImageResource(R.drawable.ic_volume_off_grey_24dp);
                    } else if (this.playerView.volumeState == ExoPlayerRecyclerView.VolumeState.ON) {
                        this.playerView.volumeButton.setImageResource(R.drawable.ic_volume_up_grey_24dp);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void R(int repeatMode) {
    }

    @Override
    public void S(g3.n1_2 timeline) {
    }

    @Override
    public void T(boolean value) {
    }

    @Override
    public void b0(r1_2.e_2 oldPosition, r1_2.e_2 newPosition, int reason) {
    }

    @Override
    public void d0(c5.p error) {
    }

    @Override
    public void f0(boolean value) {
    }

    @Override
    public void j0(g3.q1_2 trackSelections) {
    }

    @Override
    public void k0(g2_2 mediaItem, int reason) {
    }
}
