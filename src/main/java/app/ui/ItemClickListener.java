/*
 * Forwards a click on one row of BugTestAdapter2 to the adapter's listener as onItemLongClick,
 * with the captured row position, so a plain click reaches the long-click handler.
 */
package app.ui;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {

    public final BugTestAdapter2 owner;
    public final int position;

    public ItemClickListener(BugTestAdapter2 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        BugTestAdapter2 adapter = this.owner;
        int itemPosition = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.listener.onItemLongClick(view, itemPosition);
    }
}
