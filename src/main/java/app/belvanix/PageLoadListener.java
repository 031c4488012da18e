/*
 * Appends the next page of posts to HomeFragment, or starts a reload of AlbumFragment's open
 * gallery on a pull, depending on which method is called. c turns the query result into BugTest
 * rows and shuffles them. It appends them to the shared dataList, tells both adapters of the
 * inserted range and moves the paging cursor. It then marks the end of the feed on a short page
 * and releases isFetching and the progress sheet. onRefresh checks for an overlapping load before
 * it calls loadGallery.
 */
package app.belvanix;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
 * The owner's type says which callback it is: with a HomeFragment it is the success listener of
 * loadNextPage (c), with an AlbumFragment the pull to refresh of the open gallery (onRefresh).
 */
public final class PageLoadListener implements g7.f_2, SwipeRefreshLayout.OnRefreshListener {
    /**
     * A HomeFragment for c and an AlbumFragment for onRefresh; calling the other method throws
     * ClassCastException at the cast.
     */
    public final Object owner;

    public PageLoadListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public void c(Object result) {
        HomeFragment homeFragment = (HomeFragment) this.owner;
        QueryResult snapshot = (QueryResult) result;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        if (!snapshot.isEmpty()) {
            ArrayList<BugTest> page = new ArrayList<>(snapshot.toObjects(BugTest.class));
            // Only the new page is shuffled, so the posts already shown keep their places.
            CollectionUtils.shuffle(page, RandomSource.Default);
            ArrayList<BugTest> dataList = homeFragment.dataList;
            if (dataList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataList");
                throw null;
            }
            // The size before the append is the first inserted position: with 28 rows and a page
            // of 14, positions 28 to 41 are announced.
            int start = dataList.size();
            // The grid and the slider hold dataList itself, so both are told of the new rows.
            dataList.addAll(page);
            homeFragment.getGridAdapter().notifyItemRangeInserted(start, page.size());
            homeFragment.getSliderAdapter().notifyItemRangeInserted(start, page.size());
            // The last document of this page is the cursor of the next one.
            List<Document> documents = snapshot.getDocuments();
            homeFragment.lastVisible = documents.get(documents.size() - 1);
        }
        // A page under 14 is the last one: the scroll listener and the slider ask for no more.
        if (snapshot.size() < 14) {
            homeFragment.reachedEnd = true;
            ToastUtils.showToast(homeFragment.requireContext(), "Last page for now.");
        }
        // Cleared whether or not rows came, so the next scroll to the end can ask again unless
        // reachedEnd was just set.
        homeFragment.isFetching = false;
        homeFragment.getBottomSheet().dismiss();
    }

    @Override
    public void onRefresh() {
        AlbumFragment albumFragment = (AlbumFragment) this.owner;
        Intrinsics.checkNotNullParameter(albumFragment, "this$0");
        // One load at a time, and only with an album open; GallerySuccessListener and
        // TaskFailureListener clear the flag and stop the spinner.
        if (albumFragment.isLoadingMore || albumFragment.selectedAlbumName.isEmpty()) {
            albumFragment.getBinding().galleryRefresh.setRefreshing(false);
            return;
        }
        albumFragment.isLoadingMore = true;
        albumFragment.loadGallery(albumFragment.selectedAlbumName);
    }
}
