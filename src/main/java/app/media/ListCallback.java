/*
 * Handles query results for two screens and an error-change event for playback listeners, with
 * kind choosing the screen. Kind 2 fills a home grid and slider; any other kind fills the shorts
 * recycler, which gets the items both as media objects and through a new adapter. Both branches
 * turn each document into a BugTest, shuffle the items, keep the snapshot's last document on the
 * fragment, swap layout managers around the update and replace a scroll listener. An empty
 * snapshot shows a retry toast and sets a flag instead, and the refresh spinner stops either way.
 */
package app.media;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velranix.bhabhisinsarees.BugTest;
import com.velranix.bhabhisinsarees.ExoPlayerRecyclerView;
import com.velranix.bhabhisinsarees.HomeNoScrollGridManager;
import com.velranix.bhabhisinsarees.HomeGridManager;
import com.velranix.bhabhisinsarees.ShortsNoScrollListManager;
import com.velranix.bhabhisinsarees.ShortsListManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.BugTestAdapter2;
import app.ui.HomeFragment;
import app.ui.LinearPagingScrollListener;
import app.ui.PhotoScrollListener;
import app.ui.PlaybackClickListener;
import app.ui.ShortsFragment;
import app.ui.SliderAdapter;
import app.ui.ThumbnailAdapter;
import collections.CollectionUtils;
import datastore.Document;
import datastore.QueryResult;
import datastore.ResultDocument;
import kotlin.jvm.internal.Intrinsics;
import mediautil.ListenerEvents;
import random.RandomSource;
import tasks.SuccessListener;
import x.ToastUtils;

public final class ListCallback implements ListenerEvents.Event, SuccessListener {
    /**
     * Chooses the onSuccess branch: 2 for the home screen and any other value for shorts. dispatch
     * ignores it.
     */
    public final int kind;
    /**
     * Holds a PlaybackInfo when the instance is used as an event, and otherwise the HomeFragment
     * or ShortsFragment that kind selects. A mismatch ends in ClassCastException.
     */
    public final Object owner;

    /**
     * Passes the owner's current error to the listener's onErrorChanged.
     */
    @Override
    public void dispatch(Object listener) {
        PlaybackInfo info = (PlaybackInfo) this.owner;
        ((Player.Listener) listener).onErrorChanged(info.error);
    }

    public ListCallback(Object obj, int kind) {
        this.kind = kind;
        this.owner = obj;
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 2:
                HomeFragment homeFragment = (HomeFragment) this.owner;
                QueryResult snapshot = (QueryResult) obj;
                int defaultIndex = HomeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Only a non-empty snapshot is used, which also keeps size() - 1 below at 0 or
                // more.
                if (!snapshot.isEmpty()) {
                    // Results go into a fresh list first, so dataList is cleared and refilled only
                    // after every document has converted.
                    ArrayList<BugTest> arrayList = new ArrayList<>();
                    Iterator<ResultDocument> iterator = snapshot.iterator();
                    while (true) {
                        QueryResult.ResultIterator results = (QueryResult.ResultIterator) iterator;
                        if (!results.hasNext()) {
                            break;
                        }
                        arrayList.add(((ResultDocument) results.next()).toObject(BugTest.class));
                    }
                    // A new HomeNoScrollGridManager is set before the list is replaced, and a new
                    // HomeGridManager once the adapters point at the new items.
                    homeFragment.getBinding().homeRecycler.setLayoutManager(new HomeNoScrollGridManager());
                    ArrayList<BugTest> arrayList2 = homeFragment.dataList;
                    // Each read of dataList checks for null and throws
                    // UninitializedPropertyAccessException, as a Kotlin lateinit property does.
                    // The four else branches below are these throws.
                    if (arrayList2 != null) {
                        arrayList2.clear();
                        // The shuffle runs on the new page before it is copied in, so dataList
                        // ends up holding only this snapshot's items in random order.
                        CollectionUtils.shuffle(arrayList, RandomSource.Default);
                        ArrayList<BugTest> arrayList3 = homeFragment.dataList;
                        if (arrayList3 != null) {
                            arrayList3.addAll(arrayList);
                            ThumbnailAdapter thumbnailAdapter = homeFragment.getGridAdapter();
                            ArrayList<BugTest> arrayList4 = homeFragment.dataList;
                            if (arrayList4 != null) {
                                // The grid and slider adapters both get the same list object, so
                                // later changes to dataList show in both.
                                thumbnailAdapter.items = arrayList4;
                                SliderAdapter sliderAdapter = homeFragment.getSliderAdapter();
                                ArrayList<BugTest> arrayList5 = homeFragment.dataList;
                                if (arrayList5 != null) {
                                    sliderAdapter.items = arrayList5;
                                    // 8 is View.GONE, which hides the progress bar without keeping
                                    // its space.
                                    homeFragment.getBinding().homeProgressBar.setVisibility(8);
                                    List<Document> documents = snapshot.getDocuments();
                                    // For 20 documents this index is 19, the last one, and that
                                    // document is stored as lastVisible.
                                    int lastIndex = snapshot.size() - 1;
                                    Object lastDocument = documents.get(lastIndex);
                                    Intrinsics.checkNotNullExpressionValue(lastDocument, "docs.documents[docs.size() - 1]");
                                    homeFragment.lastVisible = (Document) lastDocument;
                                    homeFragment.getBinding().homeRecycler.setLayoutManager(new HomeGridManager());
                                    // The last load's listener goes, so each scroll runs one.
                                    homeFragment.getBinding().homeRecycler.clearOnScrollListeners();
                                    homeFragment.getBinding().homeRecycler.addOnScrollListener(new PhotoScrollListener(homeFragment));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("dataList");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("dataList");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("dataList");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("dataList");
                        throw null;
                    }
                } else {
                    // An empty snapshot leaves dataList and the adapters as they were, shows a
                    // toast and sets firstLoad.
                    ToastUtils.showToast(homeFragment.requireContext(), "Try refreshing again![error 10062]");
                    homeFragment.firstLoad = true;
                }
                // These two steps run after either branch: isFetching is cleared and the refresh
                // spinner stops.
                homeFragment.isFetching = false;
                homeFragment.getBinding().hSwipeRefresh.setRefreshing(false);
                return;
            default:
                ShortsFragment shortsFragment = (ShortsFragment) this.owner;
                QueryResult snapshot2 = (QueryResult) obj;
                int initialState = ShortsFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(shortsFragment, "this$0");
                if (!snapshot2.isEmpty()) {
                    RecyclerView recyclerView = shortsFragment.getBinding().shortRecycler;
                    Context context = shortsFragment.getContext();
                    // The shorts branch sets three layout managers in turn: one during the
                    // rebuild, a LinearLayoutManager for the adapter setup, and a
                    // ShortsListManager last, which is the one left in place.
                    recyclerView.setLayoutManager(new ShortsNoScrollListManager(context));
                    ArrayList<BugTest> arrayList6 = shortsFragment.bugTests;
                    if (arrayList6 != null) {
                        // Unlike the home branch, the shorts list is cleared first and then filled
                        // in place as documents convert.
                        arrayList6.clear();
                        Iterator<ResultDocument> iterator2 = snapshot2.iterator();
                        while (true) {
                            QueryResult.ResultIterator results2 = (QueryResult.ResultIterator) iterator2;
                            if (!results2.hasNext()) {
                                break;
                            }
                            ResultDocument document = (ResultDocument) results2.next();
                            ArrayList<BugTest> arrayList7 = shortsFragment.bugTests;
                            if (arrayList7 != null) {
                                arrayList7.add(document.toObject(BugTest.class));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("dataList");
                                throw null;
                            }
                        }
                        ArrayList<BugTest> arrayList8 = shortsFragment.bugTests;
                        if (arrayList8 != null) {
                            // The list is shuffled in place after filling, so each load shows a
                            // new order.
                            CollectionUtils.shuffle(arrayList8, RandomSource.Default);
                            // requireContext() throws IllegalStateException when the fragment has
                            // no context, so a detached fragment fails here before any view is
                            // changed.
                            shortsFragment.requireContext();
                            // 1 is RecyclerView.VERTICAL, and false means items are not laid out
                            // in reverse.
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(shortsFragment.requireContext(), 1, false);
                            // The click listener is built on the fragment and handed to the new
                            // adapter.
                            PlaybackClickListener playbackClickListener = new PlaybackClickListener(shortsFragment);
                            ExoPlayerRecyclerView exoPlayerRecyclerView = shortsFragment.getBinding().shortRecycler;
                            exoPlayerRecyclerView.setHasFixedSize(true);
                            exoPlayerRecyclerView.setItemAnimator(null);
                            exoPlayerRecyclerView.setLayoutManager(linearLayoutManager);
                            ArrayList<BugTest> arrayList9 = shortsFragment.bugTests;
                            if (arrayList9 != null) {
                                // The recycler gets the same list object as its media items that
                                // the adapter below gets, so both see one order.
                                exoPlayerRecyclerView.setMediaObjects(arrayList9);
                                ArrayList<BugTest> arrayList10 = shortsFragment.bugTests;
                                if (arrayList10 != null) {
                                    exoPlayerRecyclerView.setAdapter(new BugTestAdapter2(arrayList10, playbackClickListener));
                                    // Scrolls smoothly toward position 1, the second item.
                                    exoPlayerRecyclerView.smoothScrollToPosition(1);
                                    RecyclerView.Adapter adapter = shortsFragment.getBinding().shortRecycler.getAdapter();
                                    Intrinsics.checkNotNull(adapter);
                                    // notifyDataSetChanged redraws every item, and checkNotNull
                                    // throws if no adapter is attached.
                                    adapter.notifyDataSetChanged();
                                    shortsFragment.getBinding().hotShortProgressBar.setVisibility(8);
                                    List<Document> documents2 = snapshot2.getDocuments();
                                    int lastIndex2 = snapshot2.size() - 1;
                                    Object lastDocument2 = documents2.get(lastIndex2);
                                    Intrinsics.checkNotNullExpressionValue(lastDocument2, "docs.documents[docs.size() - 1]");
                                    // Keeps the snapshot's last document on the fragment as
                                    // dataSource, for example index 9 of 10.
                                    shortsFragment.dataSource = (Document) lastDocument2;
                                    RecyclerView recyclerView2 = shortsFragment.getBinding().shortRecycler;
                                    Context context2 = shortsFragment.getContext();
                                    recyclerView2.setLayoutManager(new ShortsListManager(context2));
                                    // Only the last load's paging listener goes: the list keeps
                                    // its own autoplay listener.
                                    shortsFragment.getBinding().shortRecycler.removeOnScrollListener(shortsFragment.pagingListener);
                                    // The new paging listener is stored on the fragment so that
                                    // the next load can remove exactly this one.
                                    shortsFragment.pagingListener = new LinearPagingScrollListener(shortsFragment);
                                    shortsFragment.getBinding().shortRecycler.addOnScrollListener(shortsFragment.pagingListener);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("dataList");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("dataList");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("dataList");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("dataList");
                        throw null;
                    }
                } else {
                    // For an empty result the list and adapter stay as they were, a toast is shown
                    // and needsInitialLoad is set.
                    ToastUtils.showToast(shortsFragment.requireContext(), "Try refreshing again![error 10062]");
                    shortsFragment.needsInitialLoad = true;
                }
                // Clears the flag that onRefresh in ActionCallback checks, so another pull can
                // start a load. The spinner stops in both branches.
                shortsFragment.isFirstLoad = false;
                shortsFragment.getBinding().shortRefresh.setRefreshing(false);
                return;
        }
    }
}
