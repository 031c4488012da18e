/*
 * Fills AlbumFragment's gallery from the first page of an album. A non-empty result replaces
 * dataList's contents with the shuffled images, points both adapters at it and stores the paging
 * cursor. It also moves touch handling from the album list to the gallery, and installs a
 * scrollable grid with a fresh paging scroll listener. Either way, the progress bar, the
 * isLoadingMore flag and the refresh spinner are reset at the end.
 */
package c3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velranix.bhabhisinsarees.GalleryNoScrollGridManager;
import com.velranix.bhabhisinsarees.GalleryGridManager;
import com.velranix.bhabhisinsarees.BugTest;

import java.util.ArrayList;
import java.util.List;

import app.ui.AlbumFragment;
import app.ui.AlbumPagingScrollListener;
import collections.CollectionUtils;
import datastore.Document;
import datastore.QueryResult;
import kotlin.jvm.internal.Intrinsics;
import random.RandomSource;

/**
 * The first page of an album's gallery (ALBUMS/<name>/posts): what AlbumLoadCallback does for the
 * album list, for dataList, the gallery grid and the slider.
 */
public final class GallerySuccessListener implements g7.f_2 {
    public final AlbumFragment host;

    public GallerySuccessListener(AlbumFragment host) {
        this.host = host;
    }

    @Override
    public void c(Object result) {
        AlbumFragment albumFragment = this.host;
        QueryResult snapshot = (QueryResult) result;
        Intrinsics.checkNotNullParameter(albumFragment, "this$0");
        if (!snapshot.isEmpty()) {
            ArrayList<BugTest> images = new ArrayList<>(snapshot.toObjects(BugTest.class));
            RecyclerView galleryRecycler = albumFragment.getBinding().galleryRecycler;
            // The grid cannot scroll while its contents are swapped; the scrollable manager
            // replaces this one further down, after the listeners are in place.
            galleryRecycler.setLayoutManager(new GalleryNoScrollGridManager());
            ArrayList<BugTest> dataList = albumFragment.dataList;
            if (dataList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataList");
                throw null;
            }
            // Clear-then-addAll keeps the list object that the grid and the slider both hold, so
            // a grid position is a slider page and a dataList index.
            dataList.clear();
            CollectionUtils.shuffle(images, RandomSource.Default);
            dataList.addAll(images);
            albumFragment.getGalleryAdapter().items = dataList;
            albumFragment.getImagePagerAdapter().items = dataList;
            List<Document> documents = snapshot.getDocuments();
            // The last document of this page is the cursor of loadMoreImages.
            albumFragment.lastVisibleImage = documents.get(documents.size() - 1);
            // Taps go to the grid now shown: the reverse of what back from the gallery does. The
            // gallery listener is taken off first, so a refresh does not add it twice.
            if (albumFragment.galleryRecyclerListener == null) {
                // galleryRecyclerListener has to be set before a gallery page arrives.
                Intrinsics.throwUninitializedPropertyAccessException("galleryRecyclerListener");
                throw null;
            }
            albumFragment.getBinding().albumRecycler.removeOnItemTouchListener(albumFragment.getAlbumRecyclerListener());
            galleryRecycler.removeOnItemTouchListener(albumFragment.galleryRecyclerListener);
            galleryRecycler.addOnItemTouchListener(albumFragment.galleryRecyclerListener);
            galleryRecycler.setLayoutManager(new GalleryGridManager());
            // Clearing first leaves exactly one paging listener, so repeated loads or refreshes do
            // not stack listeners that would each ask for the next page.
            galleryRecycler.clearOnScrollListeners();
            galleryRecycler.addOnScrollListener(new AlbumPagingScrollListener(albumFragment));
        } else {
            // An empty album leaves dataList as it was; the next open shows the progress bar again.
            albumFragment.isGalleryFirstLoad = true;
        }
        // Runs on both branches, so the spinner and the isLoadingMore flag set by a pull to
        // refresh are released either way.
        albumFragment.getBinding().albumProgressBar.setVisibility(View.GONE);
        albumFragment.isLoadingMore = false;
        albumFragment.getBinding().galleryRefresh.setRefreshing(false);
    }
}
