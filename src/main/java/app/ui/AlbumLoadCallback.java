/*
 * Receives the result of an album query for an AlbumFragment. c() turns a non-empty n9.p result
 * into BugTest objects and shuffles them into albumList. It then points the album adapter at that
 * list, stores the last document and rewires the RecyclerView's layout manager, touch listener and
 * scroll listener. An empty result only sets isFirstLoad, and b() reports a failure with a toast.
 * Both methods clear isLoadingMore and stop the albumRefresh spinner, so another load can start
 * afterwards.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.velranix.bhabhisinsarees.AlbumNoScrollGridManager;
import com.velranix.bhabhisinsarees.AlbumGridManager;
import com.velranix.bhabhisinsarees.BugTest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumLoadCallback implements g7.f_2, g7.e_2 {

    public final AlbumFragment host;

    public AlbumLoadCallback(AlbumFragment host) {
        this.host = host;
    }

    @Override
    public void c(Object result) {
        AlbumFragment albumFragment = this.host;
        n9.p snapshot = (n9.p) result;
        int var3 = AlbumFragment.INITIAL_POSITION;
        Intrinsics.checkNotNullParameter(albumFragment, "this$0");

        // Only a non-empty snapshot is read, because the last-document lookup below uses size() -
        // 1, which would be -1 for an empty one.
        if (!snapshot.isEmpty()) {
            ArrayList itemList = new ArrayList<>();
            Iterator<n9.o_2> iterator = snapshot.iterator();
            while (true) {
                n9.p.a_2 docIterator = (n9.p.a_2) iterator;
                if (!docIterator.hasNext()) {
                    break;
                }
                // The c(BugTest.class) result of each element is collected in iteration order, and
                // that order is randomized below.
                itemList.add(((n9.o_2) docIterator.next()).c(BugTest.class));
            }

            albumFragment.getBinding().albumRecycler.setLayoutManager(new AlbumNoScrollGridManager());
            ArrayList<BugTest> albums = albumFragment.albumList;
            if (albums == null) {
                Intrinsics.throwUninitializedPropertyAccessException("albumList");
                throw null;
            }

            // The list is cleared before it is refilled, so each successful load replaces the
            // earlier items instead of appending to them.
            albums.clear();

            // The shuffle happens before the add, so the adapter shows an order that can differ on
            // every refresh.
            collections.CollectionUtils.shuffle(itemList, random.RandomSource.Default);
            ArrayList albums1 = albumFragment.albumList;
            if (albums1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("albumList");
                throw null;
            }

            albums1.addAll(itemList);
            BugTestAdapter adapter = albumFragment.getAlbumAdapter();
            ArrayList<BugTest> albums2 = albumFragment.albumList;
            if (albums2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("albumList");
                throw null;
            }

            Objects.requireNonNull(adapter);
            adapter.items = albums2;
            // 8 is View.GONE, which hides the progress bar once the items are in place.
            albumFragment.getBinding().albumProgressBar.setVisibility(8);
            List<n9.d_2> docs = snapshot.j();

            // Keep the last document of this page.
            Object lastDoc = ((ArrayList) docs).get(snapshot.size() - 1);
            Intrinsics.checkNotNullExpressionValue(lastDoc, "docs.documents[docs.size() - 1]");
            // With 10 documents, docs.get(9) is the one stored in firstVisibleImage.
            albumFragment.firstVisibleImage = (n9.d_2) lastDoc;
            albumFragment.isLoadingMore = false;

            RecyclerView recyclerView = albumFragment.getBinding().albumRecycler;
            RecyclerView.OnItemTouchListener touchListener = albumFragment.getAlbumRecyclerListener();
            // Each successful load replaces the AlbumScrollListener. The touch listener is taken
            // off first, so a refresh does not add it twice (one tap would open the album twice).
            recyclerView.removeOnItemTouchListener(touchListener);
            recyclerView.addOnItemTouchListener(touchListener);

            // The layout manager is set twice per load: an AlbumNoScrollGridManager while the list
            // is refilled, then an AlbumGridManager once the touch listener is back in place.
            albumFragment.getBinding().albumRecycler.setLayoutManager(new AlbumGridManager());
            // Attach the album scroll listener in place of the last load's.
            albumFragment.getBinding().albumRecycler.clearOnScrollListeners();
            albumFragment.getBinding().albumRecycler.addOnScrollListener(new AlbumScrollListener(albumFragment));
        } else {
            // An empty result leaves albumList, the adapter and all the listeners untouched.
            albumFragment.isFirstLoad = true;
        }

        albumFragment.isLoadingMore = false;
        albumFragment.getBinding().albumRefresh.setRefreshing(false);

    }

    @Override
    public void b(Exception exception) {
        AlbumFragment albumFragment = this.host;
        int var2 = AlbumFragment.INITIAL_POSITION;
        Intrinsics.checkNotNullParameter(albumFragment, "this$0");

        // On failure isLoadingMore is reset and the refresh spinner stops. isFirstLoad is left as
        // it was.
        x.ToastUtils.showToast(albumFragment.requireContext(), "Try refreshing again![error 10062]");
        albumFragment.isLoadingMore = false;
        albumFragment.getBinding().albumRefresh.setRefreshing(false);
    }
}
