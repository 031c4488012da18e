/*
 * Finds seven child views of one list row when the holder is built and keeps them in fields, so
 * later binding code reaches them without searching the row again. Each lookup is checked for
 * null, so a row layout that lacks any of these ids fails while the holder is built, not later
 * when a field is used. Each result is also cast to a fixed widget type, so an id bound to another
 * widget type throws a ClassCastException here.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velranix.bhabhisinsarees.R;
import com.velranix.bhabhisinsarees.TemplateView;
import kotlin.jvm.internal.Intrinsics;

public final class BugViewHolder extends RecyclerView.ViewHolder {
    /**
     * This is the same view passed to super, kept in its own final field.
     */
    public final View itemView;
    /**
     * Left non-final, like thumbImage, progressBar and volumeButton, so other code may replace
     * these references after construction.
     */
    public FrameLayout mediaContainer;
    public final TextView lengthText;
    public ImageView thumbImage;
    public ProgressBar progressBar;
    public final TemplateView nativeAdView;
    public final TextView titleText;
    public ImageButton volumeButton;
    public BugViewHolder(final View view) {
        super(view);
        this.itemView = view;
        View titleView = view.findViewById(R.id.itemText);
        Intrinsics.checkNotNullExpressionValue(titleView, "itemView.findViewById(R.id.itemText)");
        titleText = (TextView) titleView;
        View lengthView = view.findViewById(R.id.lengthText);
        Intrinsics.checkNotNullExpressionValue(lengthView, "itemView.findViewById(R.id.lengthText)");
        lengthText = (TextView) lengthView;
        // The ad slot must be a TemplateView in the layout, or the cast below throws.
        View adView = view.findViewById(R.id.nativeAdView);
        Intrinsics.checkNotNullExpressionValue(adView, "itemView.findViewById(R.id.nativeAdView)");
        nativeAdView = (TemplateView) adView;
        View thumbView = view.findViewById(R.id.thumbImage);
        Intrinsics.checkNotNullExpressionValue(thumbView, "itemView.findViewById(R.id.thumbImage)");
        thumbImage = (ImageView) thumbView;
        View containerView = view.findViewById(R.id.media_container);
        Intrinsics.checkNotNullExpressionValue(containerView, "itemView.findViewById(R.id.media_container)");
        mediaContainer = (FrameLayout) containerView;
        View volumeView = view.findViewById(R.id.volume_control);
        Intrinsics.checkNotNullExpressionValue(volumeView, "itemView.findViewById(R.id.volume_control)");
        volumeButton = (ImageButton) volumeView;
        View progressView = view.findViewById(R.id.progressBar);
        Intrinsics.checkNotNullExpressionValue(progressView, "itemView.findViewById(R.id.progressBar)");
        progressBar = (ProgressBar) progressView;
    }
}
