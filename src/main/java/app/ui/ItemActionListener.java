/*
 * Forwards a click on one row of BugTestAdapter2 to the adapter's listener as onItemClick, passing
 * the row position captured when this listener was created.
 */
package app.ui;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ItemActionListener implements View.OnClickListener {

    public final BugTestAdapter2 owner;
    public final int position;

    public ItemActionListener(BugTestAdapter2 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        BugTestAdapter2 adapter = this.owner;
        int itemPosition = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.listener.onItemClick(view, itemPosition);
    }
}
