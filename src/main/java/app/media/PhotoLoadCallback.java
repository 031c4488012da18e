/*
 * Appends a further page of shorts to ShortsFragment. The query result becomes BugTest rows, which
 * are shuffled, added to bugTests and announced to the recycler's adapter, and the last document
 * becomes the next cursor. A page smaller than 8 shuts off further paging and tells the user.
 * isFirstLoad is cleared whatever the outcome.
 */
package app.media;

import androidx.recyclerview.widget.RecyclerView;

import com.velranix.bhabhisinsarees.BugTest;

import java.util.ArrayList;
import java.util.List;

import app.ui.ShortsFragment;
import collections.CollectionUtils;
import datastore.Document;
import datastore.QueryResult;
import kotlin.jvm.internal.Intrinsics;
import random.RandomSource;
import x.ToastUtils;

/**
 * Kind 5: the success listener of the next page of shorts that LinearPagingScrollListener asks
 * for. It is the only kind built.
 */
public final class PhotoLoadCallback implements g7.f_2 {
    public final int kind;
    public final Object owner;

    public PhotoLoadCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void c(Object result) {
        ShortsFragment shortsFragment = (ShortsFragment) this.owner;
        QueryResult snapshot = (QueryResult) result;
        Intrinsics.checkNotNullParameter(shortsFragment, "this$0");
        if (!snapshot.isEmpty()) {
            ArrayList<BugTest> page = new ArrayList<>(snapshot.toObjects(BugTest.class));
            // Only the new page is shuffled, so the shorts already shown keep their places.
            CollectionUtils.shuffle(page, RandomSource.Default);
            ArrayList<BugTest> bugTests = shortsFragment.bugTests;
            if (bugTests == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataList");
                throw null;
            }
            // The size before the append is the first new position: 16 rows plus a page of 8
            // announce positions 16 to 23.
            int start = bugTests.size();
            // The adapter and the recycler's media objects hold bugTests itself.
            bugTests.addAll(page);
            RecyclerView.Adapter<?> adapter = shortsFragment.getBinding().shortRecycler.getAdapter();
            // The rows are added to bugTests even when no adapter is attached to announce them.
            if (adapter != null) {
                adapter.notifyItemRangeInserted(start, page.size());
            }
            // The last document of this page is the cursor of the next one.
            List<Document> documents = snapshot.getDocuments();
            shortsFragment.dataSource = documents.get(documents.size() - 1);
        }
        // A page under 8 is the last one: the scroll listener asks for no more until loadShorts.
        if (snapshot.size() < 8) {
            shortsFragment.isLoadingMore = true;
            ToastUtils.showToast(shortsFragment.requireContext(), "Last page for now.");
        }
        // Lets the scroll listener and the pull to refresh start the next load.
        shortsFragment.isFirstLoad = false;
    }
}
