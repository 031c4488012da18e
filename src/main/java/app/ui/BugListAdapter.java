/*
 * Shows a list of BugTest items in a RecyclerView. Each row is inflated from a BugTestItemBinding
 * and wrapped in a BugTestViewHolder, and binding hands that holder the item at the position. The
 * title is then recolored white, and the item count is the list's current size.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velranix.bhabhisinsarees.BugTest;
import com.velranix.bhabhisinsarees.R;

import java.util.ArrayList;

import databinding.BugTestItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BugListAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference and read on every call, so a change to the list shows only when the
     * adapter is notified.
     */
    public final ArrayList<BugTest> dataList;

    public BugListAdapter(ArrayList<BugTest> dataList) {
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        BugTestItemBinding itemBinding = BugTestItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BugTestViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds only because onCreateViewHolder returns BugTestViewHolder for every view
        // type.
        BugTestViewHolder holder = (BugTestViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.dataList.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "dataList[position]");
        holder.bind((BugTest) obj);
        TextView title = (TextView) holder.binding.title;
        Context context = title.getContext();
        // Runs after bind, so this color replaces whatever title color bind may have set.
        title.setTextColor(ContextCompat.getColor(context, R.color.white));
    }

    @Override
    public int getItemCount() {
        return this.dataList.size();
    }
}
