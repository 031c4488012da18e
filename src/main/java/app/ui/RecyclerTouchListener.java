/*
 * Turns taps and long presses on RecyclerView children into ItemClickCallback calls. Each
 * intercepted event goes to a GestureDetector wired to GestureListener; taps are reported here,
 * and long presses are reported from GestureListener. Interception always returns false, so
 * scrolling and the children's own touch handling go on as usual.
 */
package app.ui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
    public final GestureDetector gestureDetector;
    public final ItemClickCallback itemListener;

    public RecyclerTouchListener(Context context, RecyclerView recyclerView, ItemClickCallback itemClickCallback) {
        this.itemListener = itemClickCallback;
        // Passing this lets GestureListener read itemListener when a long press fires.
        this.gestureDetector = new GestureDetector(context, new GestureListener(recyclerView, this));
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
        View child = view.findChildViewUnder(event.getX(), event.getY());
        // Because of short-circuiting, the detector sees an event only when a child lies under it
        // and a listener is set. Events that begin between children never reach it.
        if (!(child == null || this.itemListener == null || !this.gestureDetector.onTouchEvent(event))) {
            ItemClickCallback itemClickCallback = this.itemListener;
            RecyclerView.ViewHolder holder = view.getChildViewHolder(child);
            itemClickCallback.onItemClick(child, holder != null ? holder.getAbsoluteAdapterPosition() : -1);
        }
        // Returning false never claims the touch stream, so onTouchEvent here is not called with
        // its events.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /**
     * Both methods get -1 as the position when no adapter position can be found.
     */
    public interface ItemClickCallback {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
