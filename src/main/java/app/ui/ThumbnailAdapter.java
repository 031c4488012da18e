/*
 * Binds BugTest items to image_row rows, loading each item's getUu() value into the row's
 * thumbnail through Coil, with a random palette color as placeholder. ShortsAdapterFactory creates
 * it, setItems swaps the backing list, and getItemCount and onBindViewHolder both read that same
 * list.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import com.velranix.bhabhisinsarees.BugTest;
import com.velranix.bhabhisinsarees.R;

import java.util.ArrayList;
import java.util.Random;
import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty. setItems stores the caller's list itself, so later edits to that list show up
     * here.
     */
    public ArrayList<BugTest> items = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Inflated against parent for layout params but not attached, since RecyclerView attaches
        // rows itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_row, parent, false);
        int id = R.id.thumbImage;

        ImageFilterView thumbnail = (ImageFilterView) androidx.emoji2.text.m_2.l(itemView, R.id.thumbImage);
        if (thumbnail != null) {
            return new ItemViewHolder(new g6.ImageRowBinding((ConstraintLayout)itemView, thumbnail));
        } else {
            // Names the missing thumbImage id when the row layout lacks it.
            String missingId = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * position must be below items.size(), which getItemCount() reports.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // An index at or beyond size() makes ArrayList.get throw IndexOutOfBoundsException.
        Object item = items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "dataList[position]");

        BugTest bugTest = (BugTest) item;
        ImageView thumbImage = (ImageFilterView) viewHolder.binding.n;
        Intrinsics.checkNotNullExpressionValue(thumbImage, "binding.thumbImage");
        String uu = bugTest.getUu();
        Context context = thumbImage.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
        // The loader comes from Coil's per-context lookup, and the request targets this row's
        // image view.
        ImageLoader imageLoader = Coil.imageLoader(context);
        Context requestContext = thumbImage.getContext();
        Intrinsics.checkNotNullExpressionValue(requestContext, "context");
        ImageRequest.Builder request = new ImageRequest.Builder(requestContext);
        request.data(uu);
        request.target(thumbImage);
        ColorDrawable[] palette = ColorPalette.colors;
        Random random = new Random();
        ColorDrawable[] colors = ColorPalette.colors;
        // A random color drawable from the palette is set on the request
        request.placeholder(colors[random.nextInt(colors.length)]);
        // Enqueued without waiting, so binding returns before the image arrives.
        imageLoader.enqueue(request.build());
    }

    /**
     * Does not notify the adapter of the change.
     */
    public final void setItems(ArrayList<BugTest> items) {
        this.items = items;
    }
}
