/*
 * Opens a dialog listing the fixed video sizes, labelled by ResolutionLabelFormatter. The chosen
 * size becomes the largest width and height allowed by the fragment's track selector. The dialog
 * row index maps straight back to a SIZES row.
 */
package d5;

import android.app.AlertDialog;
import android.view.View;

import app.ui.ResolutionLabelFormatter;
import app.ui.ShortsFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 2: the settings button of ShortsFragment's full player. It lists the video qualities,
 * labelled by ResolutionLabelFormatter, and the one picked becomes the largest video size that
 * the fragment's track selector allows. It is the only kind the app builds.
 */
public final class QualityClickListener implements View.OnClickListener {
    /**
     * Width and height of each quality, largest first. The first is the 1920 by 1080 limit that
     * ShortsFragment sets when it builds the selector.
     */
    public static final int[][] SIZES = {{1920, 1080}, {1280, 720}, {854, 480}, {640, 360}, {426, 240}, {256, 144}};

    public final int kind;
    public final Object owner;

    public QualityClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ShortsFragment shortsFragment = (ShortsFragment) this.owner;
        Intrinsics.checkNotNullParameter(shortsFragment, "this$0");
        ResolutionLabelFormatter formatter = new ResolutionLabelFormatter(shortsFragment);
        // Labels are built in SIZES order, which is what lets the dialog's which index pick the
        // matching row.
        String[] labels = new String[SIZES.length];
        for (int i = 0; i < SIZES.length; i++) {
            labels[i] = formatter.a(new g3.v0(SIZES[i][0], SIZES[i][1]));
        }
        new AlertDialog.Builder(shortsFragment.requireContext())
                .setTitle("Video quality")
                .setItems(labels, (dialog, which) -> {
                    c5.i selector = shortsFragment.trackSelector;
                    if (selector == null) {
                        // Picking a quality before the fragment has built trackSelector throws
                        // UninitializedPropertyAccessException.
                        Intrinsics.throwUninitializedPropertyAccessException("trackSelector");
                        throw null;
                    }
                    // The same parameter path as the fragment's own setup: a is the largest
                    // width, b the largest height.
                    c5.i.e_2 parametersBuilder = selector.a().b();
                    // For example, which 2 gives a limit of 854 by 480. Only these two limits are
                    // changed before the parameters go back to the selector.
                    parametersBuilder.a = SIZES[which][0];
                    parametersBuilder.b = SIZES[which][1];
                    selector.d(parametersBuilder.a());
                })
                .show();
    }
}
