/*
 * Shows BugTest items as slider pages. onCreateViewHolder inflates slider_item_layout and looks up
 * its three views by ID into a SliderItemLayoutBinding, failing with the name of the first view it
 * cannot find. onBindViewHolder queues two Coil image loads: the getU() URL into the zoomable
 * imageView and the getUu() URL into imageView2. The list lives in items and is replaced whole
 * through setItems or direct assignment.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import com.velranix.bhabhisinsarees.BugTest;
import com.velranix.bhabhisinsarees.R;
import com.velranix.bhabhisinsarees.ZoomImageView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import r6.SliderItemLayoutBinding;

/**
 * Adapter for displaying a slider of images.
 */
public final class SliderAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty, so getItemCount returns 0 until a list is supplied.
     */
    public ArrayList<BugTest> items = new ArrayList<>();

    public SliderAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.slider_item_layout, parent, false);
        // missingId is advanced just before each lookup, so it always names the view that failed.
        // For example, if iLoadImage is found but imageView is not, the exception reports
        // R.id.imageView.
        int missingId = R.id.iLoadImage;
        ImageView iLoadImage = (ImageView) androidx.emoji2.text.m_2.l(view, R.id.iLoadImage);
        if(iLoadImage != null) {
            missingId = R.id.imageView;
            ZoomImageView imageView = (ZoomImageView) androidx.emoji2.text.m_2.l(view, R.id.imageView);
            if(imageView != null) {
                missingId = R.id.imageView2;
                ImageView imageView2 = (ImageView) androidx.emoji2.text.m_2.l(view, R.id.imageView2);
                if(imageView2 != null) {
                    SliderItemLayoutBinding binding = new SliderItemLayoutBinding((RelativeLayout) view, iLoadImage, imageView, imageView2);
                    return new SliderViewHolder(binding);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // getResourceName turns the numeric ID into its full package, type and entry name, so the
        // message points at the exact view missing from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SliderViewHolder sliderHolder = (SliderViewHolder) holder;
        Intrinsics.checkNotNullParameter(sliderHolder, "holder");
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "dataList[position]");
        BugTest mediaItem = (BugTest) item;

        // Load both images with the shared image loader.
        ImageView imageView = (ZoomImageView) sliderHolder.binding.o;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageView");
        String url = mediaItem.getU();
        Context loaderContext = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(loaderContext, "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
        ImageLoader imageLoader = Coil.imageLoader(loaderContext);
        Context requestContext = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(requestContext, "context");
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(requestContext);
        // Only data and target are set, so Coil's default request options apply, and a null getU()
        // is passed to the request unchanged.
        requestBuilder.data(url);
        requestBuilder.target(imageView);
        imageLoader.enqueue(requestBuilder.build());

        ImageView imageView2 = (ImageView) sliderHolder.binding.p;
        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.imageView2");
        // The second load is built and queued separately, so its outcome does not depend on the
        // first URL.
        String userUrl = mediaItem.getUu();
        Context loaderContext2 = imageView2.getContext();
        Intrinsics.checkNotNullExpressionValue(loaderContext2, "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
        ImageLoader imageLoader2 = Coil.imageLoader(loaderContext2);
        Context requestContext2 = imageView2.getContext();
        Intrinsics.checkNotNullExpressionValue(requestContext2, "context");
        ImageRequest.Builder requestBuilder2 = new ImageRequest.Builder(requestContext2);
        requestBuilder2.data(userUrl);
        requestBuilder2.target(imageView2);
        imageLoader2.enqueue(requestBuilder2.build());
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Replaces the list reference without copying it or notifying the RecyclerView, so the caller
     * must trigger a refresh, and later changes to the caller's list show through.
     */
    public final void setItems(ArrayList<BugTest> items) {
        this.items = items;
    }

    /**
     * ViewHolder for slider items.
     */
    public static final class SliderViewHolder extends RecyclerView.ViewHolder {

        public final SliderItemLayoutBinding binding;

        public SliderViewHolder(SliderItemLayoutBinding binding) {
            // binding.m is cast to RelativeLayout and becomes this holder's itemView.
            super((RelativeLayout) binding.m);
            this.binding = binding;
        }
    }
}
