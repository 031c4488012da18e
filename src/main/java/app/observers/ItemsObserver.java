/*
 * Serves two owners. onChanged follows HomeFragment's connectivity and allows paging only while
 * online. c appends the next page of an AlbumFragment gallery: it shuffles the new images, appends
 * them to dataList and announces the inserted range to both the grid adapter and the image pager
 * adapter. It then moves lastVisibleImage to the page's last document and ends paging on a short
 * page, before it clears isLoadingMore.
 */
package app.observers;

import androidx.lifecycle.Observer;
import com.velranix.bhabhisinsarees.BugTest;

import java.util.ArrayList;
import java.util.List;

import app.ui.AlbumFragment;
import app.ui.HomeFragment;
import collections.CollectionUtils;
import datastore.Document;
import datastore.QueryResult;
import kotlin.jvm.internal.Intrinsics;
import random.RandomSource;
import x.ToastUtils;

/**
 * The owner's type says which callback it is: with a HomeFragment it observes NetworkLiveData (d),
 * with an AlbumFragment it is the success listener of loadMoreImages, the gallery's next page (c).
 */
public final class ItemsObserver implements Observer, g7.f_2 {
    /**
     * A HomeFragment for onChanged and an AlbumFragment for c; the wrong pairing throws at the
     * cast.
     */
    public final Object owner;

    public ItemsObserver(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object result) {
        HomeFragment homeFragment = (HomeFragment) this.owner;
        Boolean isConnected = (Boolean) result;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        // The Boolean is unboxed in the if below, so a null value is reported here first, under
        // the name isConnected.
        Intrinsics.checkNotNullExpressionValue(isConnected, "isConnected");
        // Paging runs only while connected; the progress sheet left from an offline end of list
        // goes once the network is back.
        if (isConnected) {
            homeFragment.canLoadMore = true;
            if (homeFragment.getBottomSheet().isShowing()) {
                homeFragment.getBottomSheet().dismiss();
            }
        } else {
            homeFragment.canLoadMore = false;
        }
    }

    @Override
    public void c(Object result) {
        AlbumFragment albumFragment = (AlbumFragment) this.owner;
        QueryResult snapshot = (QueryResult) result;
        Intrinsics.checkNotNullParameter(albumFragment, "this$0");
        if (!snapshot.isEmpty()) {
            ArrayList<BugTest> page = new ArrayList<>(snapshot.toObjects(BugTest.class));
            // Only the new page is shuffled, so the images already shown keep their places.
            CollectionUtils.shuffle(page, RandomSource.Default);
            ArrayList<BugTest> dataList = albumFragment.dataList;
            if (dataList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataList");
                throw null;
            }
            // The old size is where the page starts: 14 images plus a page of 14 are inserted at
            // positions 14 to 27.
            int start = dataList.size();
            // The grid and the slider hold dataList itself, so both are told of the new rows.
            dataList.addAll(page);
            albumFragment.getGalleryAdapter().notifyItemRangeInserted(start, page.size());
            albumFragment.getImagePagerAdapter().notifyItemRangeInserted(start, page.size());
            List<Document> documents = snapshot.getDocuments();
            // The cursor for the next call of loadMoreImages.
            albumFragment.lastVisibleImage = documents.get(documents.size() - 1);
        }
        // A page under 14 is the last one: the gallery asks for no more.
        if (snapshot.size() < 14) {
            albumFragment.isGalleryLoading = true;
            ToastUtils.showToast(albumFragment.requireActivity(), "Last page for now.");
        }
        albumFragment.isLoadingMore = false;
    }
}
