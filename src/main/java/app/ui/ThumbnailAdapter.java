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

import com.velranix.bhabhisinsarees.BugTest;
import com.velranix.bhabhisinsarees.R;

import java.util.ArrayList;
import java.util.Random;

/**
 * Loads each BugTest's getUu() value as an image request into an image_row item.
 */
public final class ThumbnailAdapter extends RecyclerView.Adapter {
    public ArrayList<BugTest> items = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        q4.a_2.g(parent, "parent");

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_row, parent, false);
        int id = R.id.thumbImage;

        // A layout without thumbImage throws with the resource name instead of returning a holder.
        ImageFilterView thumbnail = (ImageFilterView) androidx.emoji2.text.m_2.l(itemView, R.id.thumbImage);
        if (thumbnail != null) {
            return new ItemViewHolder(new g6.ImageRowBinding((ConstraintLayout)itemView, thumbnail));
        } else {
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
        q4.a_2.g(viewHolder, "holder");
        Object item = items.get(position);
        q4.a_2.f(item, "dataList[position]");

        BugTest bugTest = (BugTest) item;
        ImageView thumbImage = (ImageFilterView) viewHolder.binding.n;
        q4.a_2.f(thumbImage, "binding.thumbImage");
        String uu = bugTest.getUu();
        Context context = thumbImage.getContext();
        q4.a_2.f(context, "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
        c2.e_2 imageLoader = o6.a_2.s(context);
        Context requestContext = thumbImage.getContext();
        q4.a_2.f(requestContext, "context");
        l2.h_2.a_2 request = new l2.h_2.a_2(requestContext);
        request.c = uu;
        request.b(thumbImage);
        ColorDrawable[] palette = ColorPalette.colors;
        // A new Random per bind means the same item can get a different color when rebound.
        // ColorPalette.colors must be non-empty, or nextInt throws IllegalArgumentException.
        Random random = new Random();
        ColorDrawable[] colors = ColorPalette.colors;
        // A random color drawable from the palette is set on the request
        request.C = colors[random.nextInt(colors.length)];
        request.B = 0;
        imageLoader.a(request.a());
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to it show up in this adapter.
     * Nothing here notifies the view of the change.
     */
    public final void setItems(ArrayList<BugTest> items) {
        this.items = items;
    }
}
