/*
 * Bundles four callbacks that cast one owner to different types: a connectivity observer for a
 * favorites screen or the main activity, an album query success handler, a playback-state event,
 * and a task continuation that wraps a query view in a QueryResult. kind only chooses between the
 * two observer branches, and the other methods ignore it. The album handler appends a shuffled
 * page to the fragment's list, and it marks the end of paging when a page is short or empty.
 */
package app.media;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.firestore.e_2;
import com.velranix.bhabhisinsarees.BugTest;
import com.velranix.bhabhisinsarees.MainActivity;
import com.velranix.bhabhisinsarees.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import ads.AdsInitializer;
import kotlin.jvm.internal.Intrinsics;
import ui.LayoutBinding;
import app.ui.AdInitListener;
import app.ui.AlbumFragment;
import app.ui.BugTestAdapter;
import app.ui.FavoriteFragment;
import app.ui.MainActivityTask;
import callbacks.FragmentRunnable;
import collections.CollectionUtils;
import datastore.Document;
import datastore.QueryResult;
import datastore.ResultDocument;
import mediautil.ListenerEvents;
import querycore.QueryView;
import random.RandomSource;
import tasks.PendingTask;
import tasks.SuccessListener;
import tasks.TaskContinuation;
import x.ToastUtils;

public final class ResultCallback implements ListenerEvents.Event, TaskContinuation, SuccessListener, Observer {
    /**
     * Only onChanged reads kind: 3 selects FavoriteFragment and any other value MainActivity.
     */
    public final int kind;
    public final Object owner;

    @Override
    public void onChanged(Object obj) {
        switch (this.kind) {
            case 3:
                FavoriteFragment favoriteFragment = (FavoriteFragment) this.owner;
                Boolean isConnected = (Boolean) obj;
                int defaultPosition = FavoriteFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(favoriteFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(isConnected, "isConnected");
                // On connect, a FragmentRunnable with code 3 is posted to the main looper 500 ms
                // later. A false value does nothing.
                if (isConnected.booleanValue()) {
                    new Handler(Looper.getMainLooper()).postDelayed(new FragmentRunnable(favoriteFragment, 3), 500L);
                    return;
                }
                return;
            default:
                MainActivity mainActivity = (MainActivity) this.owner;
                Boolean isConnected2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(isConnected2, "isConnected");
                // When connected, ads are initialized. If a disconnect was seen before, the views
                // swapped on that disconnect are set back.
                if (isConnected2.booleanValue()) {
                    AdsInitializer.initialize(mainActivity, new AdInitListener(mainActivity));
                    if (mainActivity.unusedFlag) {
                        LayoutBinding binding = mainActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.countText.setVisibility(0);
                        LayoutBinding binding2 = mainActivity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // 4 is View.INVISIBLE, so the hint keeps its layout space. A
                        // MainActivityTask with code 1 follows after 1000 ms.
                        binding2.hintText.setVisibility(4);
                        new Handler(Looper.getMainLooper()).postDelayed(new MainActivityTask(mainActivity, 1), 1000L);
                    }
                } else {
                    // Records the disconnect so that the next connected value restores the views
                    // below.
                    mainActivity.unusedFlag = true;
                    LayoutBinding binding3 = mainActivity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.hintText.setVisibility(0);
                    LayoutBinding binding4 = mainActivity.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding4.countText.setVisibility(4);
                    LayoutBinding binding5 = mainActivity.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Both views animate over 1000 ms: the frame moves back to translationY 0, and
                    // the ad view moves up by network_sheet_height pixels, for example to -120 for
                    // a 120 px dimension.
                    binding5.frameLayout.animate().translationY(0.0f).setDuration(1000L);
                    LayoutBinding binding6 = mainActivity.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding6.adView.animate().translationY(-(float) mainActivity.getResources().getDimensionPixelSize(R.dimen.network_sheet_height)).setDuration(1000L);
                }
                // Set after either branch, connected or not.
                mainActivity.adLoaded = true;
                return;
        }
    }

    public ResultCallback(Object obj, int kind) {
        this.kind = kind;
        this.owner = obj;
    }

    @Override
    public void onSuccess(Object obj) {
        AlbumFragment albumFragment = (AlbumFragment) this.owner;
        QueryResult snapshot = (QueryResult) obj;
        int initialPosition = AlbumFragment.INITIAL_POSITION;
        Intrinsics.checkNotNullParameter(albumFragment, "this$0");
        // Non-empty pages are shuffled and then appended to albumList, so earlier pages stay and
        // only the new page's order is random.
        if (!snapshot.isEmpty()) {
            ArrayList<BugTest> arrayList = new ArrayList<>();
            Iterator<ResultDocument> iterator = snapshot.iterator();
            while (true) {
                QueryResult.ResultIterator results = (QueryResult.ResultIterator) iterator;
                if (!results.hasNext()) {
                    break;
                }
                arrayList.add(((ResultDocument) results.next()).toObject(BugTest.class));
            }
            CollectionUtils.shuffle(arrayList, RandomSource.Default);
            ArrayList<BugTest> arrayList2 = albumFragment.albumList;
            if (arrayList2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("albumList");
                throw null;
            }
            arrayList2.addAll(arrayList);
            // The dialog is dismissed only on a non-empty page.
            BottomSheetDialog dialog = albumFragment.bottomSheetDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bt");
                throw null;
            }
            dialog.dismiss();
            BugTestAdapter albumAdapter = albumFragment.getAlbumAdapter();
            ArrayList<BugTest> arrayList3 = albumFragment.albumList;
            if (arrayList3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("albumList");
                throw null;
            }
            Objects.requireNonNull(albumAdapter);
            // The adapter's items become albumList itself, not a copy, so later appends show up
            // through it.
            albumAdapter.items = arrayList3;
            List<Document> documents = snapshot.getDocuments();
            // size() is at least 1 here, so the last index is 0 or more, and its document is kept
            // as firstVisibleImage.
            int lastIndex = snapshot.size() - 1;
            Object lastDocument = documents.get(lastIndex);
            Intrinsics.checkNotNullExpressionValue(lastDocument, "docs.documents[docs.size() - 1]");
            albumFragment.firstVisibleImage = (Document) lastDocument;
            // A page of fewer than 14 documents is treated as the last one: 9 documents set
            // isAlbumsLoading and show the toast, while 14 do not.
            if (snapshot.size() < 14) {
                albumFragment.isAlbumsLoading = true;
                ToastUtils.showToast(albumFragment.requireActivity(), "Last page for now.");
            }
            albumFragment.isLoadingMore = false;
            // Skipped when getActivity() returns null.
            MainActivity mainActivity = (MainActivity) albumFragment.getActivity();
            if (mainActivity != null) {
                mainActivity.showAppOpenAdIfDue();
            }
        } else {
            // For an empty result nothing is added, and the end is marked the same way as for a
            // short page.
            albumFragment.isAlbumsLoading = true;
            ToastUtils.showToast(albumFragment.requireActivity(), "Last page for now.");
        }
        // Cleared on both paths.
        albumFragment.isLoadingMore = false;
    }

    @Override
    public void dispatch(Object listener) {
        // The owner here is a PlaybackInfo, and its state is passed to onStateChanged.
        PlaybackInfo info = (PlaybackInfo) this.owner;
        ((Player.Listener) listener).onStateChanged(info.state);
    }

    @Override
    public Object then(PendingTask task) {
        // Builds a new e_2 from the owner's fields a and b, then pairs it with the task's result,
        // cast to QueryView, and b.
        e_2 firestoreQuery = (e_2) this.owner;
        return new QueryResult(new e_2(firestoreQuery.a, firestoreQuery.b), (QueryView) task.getResult(), firestoreQuery.b);
    }
}
