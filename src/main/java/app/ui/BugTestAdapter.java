/*
 * Binds the BugTest objects in items to BugTestViewHolder rows inflated from BugTestItemBinding.
 * Callers such as AlbumLoadCallback swap the whole list by assigning items directly.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velranix.bhabhisinsarees.BugTest;

import databinding.BugTestItemBinding;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/*
 * BugTestAdapter: Adapter class for RecyclerView to display a list of BugTest items.
 * It creates view holders for each item and binds data to them.
 */
public final class BugTestAdapter extends RecyclerView.Adapter {
    /**
     * Public and reassigned from outside, and nothing here notifies the RecyclerView, so whoever
     * swaps the list must refresh the view.
     */
    public ArrayList<BugTest> items = new ArrayList<>();

    public BugTestAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row view itself.
        BugTestItemBinding itemBinding = BugTestItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BugTestViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BugTestViewHolder viewHolder = (BugTestViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "dataList[position]");
        viewHolder.bind((BugTest) item);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
