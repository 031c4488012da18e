/*
 * Receives gestures from the GestureDetector inside RecyclerTouchListener. A tap is only
 * acknowledged here, so the detector reports it back to that listener. A long press is resolved
 * here to the child under the finger and its adapter position, then sent to the same
 * ItemClickCallback.
 */
package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final RecyclerView recyclerView;
    public final RecyclerTouchListener touchListener;

    public GestureListener(RecyclerView recyclerView2, RecyclerTouchListener recyclerTouchListener) {
        this.recyclerView = recyclerView2;
        this.touchListener = recyclerTouchListener;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        View child = this.recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child != null && this.touchListener.itemListener != null) {
            RecyclerTouchListener.ItemClickCallback itemClickCallback = this.touchListener.itemListener;
            RecyclerView.ViewHolder holder = this.recyclerView.getChildViewHolder(child);
            // The position is -1 when the child has no holder. getAbsoluteAdapterPosition also
            // returns -1 while the item's position is unknown.
            itemClickCallback.onItemLongClick(child, holder != null ? holder.getAbsoluteAdapterPosition() : -1);
        }
    }
}
