/*
 * Binds a list of BugTest records to RecyclerView rows, filling each row's title, length text and
 * cover image, and attaching two click handlers that receive this adapter and the row's position.
 * Rows at positions 3, 6, 9 and so on also configure and start a native ad load inside the row. A
 * listener shows the ad view only if the holder still sits at that position, and every other row
 * hides it. Images and ads load asynchronously, so binding returns before either one arrives.
 */
package app.ui;

import android.content.Context;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import com.velranix.bhabhisinsarees.BugTest;
import com.velranix.bhabhisinsarees.R;

import java.util.ArrayList;

import app.media.ActionCallback;
import r6.cn;
import r6.fn;
import r6.jm;
import r6.jz;
import r6.kl;
import r6.kp;
import r6.lp;
import r6.nm;
import r6.pm;
import r6.sl;
import r6.u10;
import r6.us;
import r6.yo;
import r6.zo;

public final class BugTestAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list is stored by reference and read live by getItemCount, so the caller must
     * notify the adapter after changing it.
     */
    public final ArrayList<BugTest> items;
    public BugTestAdapter2.OnItemClickListener listener;
    public int adCounter;

    public interface OnItemClickListener {
        void onItemClick(View view, int i);
        void onItemLongClick(View view, int i);
    }

    public BugTestAdapter2(ArrayList<BugTest> dataList, BugTestAdapter2.OnItemClickListener listener) {
        this.items = dataList;
        this.listener = listener;

        adCounter = 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int itemPosition =  position;

        // This cast holds because onCreateViewHolder only ever creates BugViewHolder, whatever the
        // viewType.
        BugViewHolder viewHolder = (BugViewHolder) holder;
        BugTest model = items.get(itemPosition);
        viewHolder.itemView.setTag(viewHolder);
        
        // Setting data to UI elements
        viewHolder.titleText.setText(model.getD());
        viewHolder.lengthText.setText(model.getL());

        // Load the cover image into the holder's image view
        String imageUrl = model.getUu();
        // The request targets the image view itself, so Coil sets the drawable on that view when
        // the load finishes.
        ImageLoader imageLoader = Coil.imageLoader(viewHolder.thumbImage.getContext());
        ImageRequest.Builder request = new ImageRequest.Builder(viewHolder.thumbImage.getContext());
        request.data(imageUrl);
        request.target(viewHolder.thumbImage);
        imageLoader.enqueue(request.build());

        // Both handlers capture the position at bind time, not the holder's later position.
        viewHolder.volumeButton.setOnClickListener(new ItemClickListener(this, position));

        viewHolder.thumbImage.setOnClickListener(new ItemActionListener(this, position));
        
        // Every third item (except the first) also loads a native ad
        if (position % 3 == 0 && position > 0) {
            Context adContext = viewHolder.mediaContainer.getContext();
            h6.m_2.h(adContext, "context cannot be null");
            nm adClient = pm.f.b;
            jz adapter = new jz();
            // Each configuration step below has its own try, so a RemoteException in one step is
            // logged and the remaining steps still run.
            fn adLoaderBuilder = (fn) new jm(adClient, adContext, "YOUR_AD_UNIT_ID", adapter).d(adContext, false);

            ActionCallback nativeAdCallback = new ActionCallback(viewHolder);
            try {
                adLoaderBuilder.U2(new u10(nativeAdCallback));
            } catch (RemoteException e) {
                q5.e1_2.k("Failed to add google native ad listener", e);
            }

            i5.c_2 adListener = new i5.c_2() {
                // A load can finish after the user has scrolled, so this compares the holder's
                // current layout position with the one captured when the request started.
                @Override
                public void e() {
                    // A holder bound to another row since the request keeps that row's state.
                    if (viewHolder.getLayoutPosition() == position) {
                        viewHolder.nativeAdView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void c(@NonNull i5.j_2 adError) {}
            };
            try {
                adLoaderBuilder.Y2(new kl(adListener));
            } catch (RemoteException e) {
                q5.e1_2.k("Failed to set AdListener.", e);
            }

            try {
                adLoaderBuilder.C0(new us(4, false, -1, false, 1, null, false, 0));
            } catch (RemoteException e) {
                q5.e1_2.k("Failed to specify native ad options", e);
            }

            // The fallback in the catch block means adLoader is always assigned before the load
            // call below.
            i5.e_2 adLoader;
            try {
                cn loader = adLoaderBuilder.a();
                adLoader = new i5.e_2(adContext, loader, sl.a);
            } catch (RemoteException e) {
                q5.e1_2.h("Failed to build AdLoader.", e);
                adLoader = new i5.e_2(adContext, new kp(new lp()), sl.a);
            }

            yo requestBuilder = new yo();
            requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
            zo adRequest = new zo(requestBuilder);
            try {
                adLoader.c.q2(adLoader.a.a(adLoader.b, adRequest));
            } catch (RemoteException e) {
                q5.e1_2.h("Failed to load ad.", e);
            }

            adCounter++;
        } else {
            // Holders are recycled, so one that showed an ad at position 3 and is reused at
            // position 4 would keep a visible ad unless it is hidden here.
            viewHolder.nativeAdView.setVisibility(View.GONE);
        }
    }



    @Override
    public int getItemCount() {
        // Ads share rows with list items and add no rows, so the count is just the list size.
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.shorts_layout, parent, false);
        return new BugViewHolder(view);
    }
}
