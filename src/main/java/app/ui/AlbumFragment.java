/*
 * Shows a two-column grid of albums from the SAREE_ALBUMS path in Firestore. Tapping an album
 * opens a gallery grid of that album's posts under the ALBUMS path. Tapping an image slides a
 * full-size ViewPager2 over that grid. viewState2 and isGalleryOpen record which layer is on top,
 * and the back callback registered in onResume closes one layer per press before handing back to
 * MainActivity's home page. Each load passes its task to listener objects on the executor k_2.a,
 * and paging near the end calls loadMoreImages, which continues from query and lastVisibleImage.
 * onCreateView must run first, because it builds the binding, queries, lists and touch listeners
 * that every other method reads.
 */
package app.ui;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.firestore.FirebaseFirestore;
import com.velranix.bhabhisinsarees.BugTest;
import com.velranix.bhabhisinsarees.MainActivity;
import com.velranix.bhabhisinsarees.R;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executor;

import app.loading.LoadErrorListener;
import app.belvanix.PageLoadListener;
import c3.GallerySuccessListener;
import c3.TaskFailureListener;
import app.listeners.FilterClickListener;
import app.listeners.SortClickListener;
import g7.k_2;
import g7.z_2;
import app.observers.ItemsObserver;
import kotlin.jvm.internal.Intrinsics;
import x.ToastUtils;
import ui.AlbumBinding;
import ui.LayoutBinding;

/**
 * Most fields are filled in onCreateView, and the code that reads them checks for null and throws
 * UninitializedPropertyAccessException through Intrinsics. The host activity must be a
 * MainActivity: each getActivity() result is cast to it, and that cast throws for any other host,
 * while a null activity only skips the call.
 */
public final class AlbumFragment extends Fragment {
    public n9.b_2 albumQuery;
    public n9.b_2 galleryQuery;
    /**
     * Query for the open album's images; loadGallery sets it and loadMoreImages reuses it to fetch
     * further images. It stays null until an album has been opened.
     */
    public com.google.firebase.firestore.e_2 query;
    /**
     * loadMoreImages continues the query after lastVisibleImage and throws if lastVisibleImage is
     * still null.
     */
    public n9.d_2 firstVisibleImage;
    public n9.d_2 lastVisibleImage;
    public AlbumBinding binding;
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Albums indexed by position in the album grid; the click and long-click handlers call
     * get(position) on it, so it must hold an entry for every position the grid shows.
     */
    public ArrayList<BugTest> albumList;
    /**
     * Images of the open album, indexed by the same position in the gallery grid, the image pager
     * and the options sheet. Its size drives the load-more test in onPageSelected and the rebind
     * range when an album is closed.
     */
    public ArrayList<BugTest> dataList;
    public ArrayList<BugTest> selectedList;
    public StaggeredGridLayoutManager albumLayoutManager;
    public StaggeredGridLayoutManager galleryLayoutManager;
    /**
     * Touch listeners built in onCreateView. When an album is closed, the back handler removes the
     * gallery listener and adds the album listener.
     */
    public RecyclerView.OnItemTouchListener albumRecyclerListener;
    public RecyclerView.OnItemTouchListener galleryRecyclerListener;
    public int pendingCount;
    public int pageCount;
    public int galleryCount;
    public int albumCount;
    public int screenOffsetX;
    /**
     * X translation that parks the slider frame just past the right edge of the screen;
     * updateSliderOffset recomputes it and hideGalleryPanel animates to it.
     */
    public int screenOffsetX2;

    public boolean isBusy;
    public boolean isGalleryBusy;

    public boolean isAlbumsLoading;
    /**
     * Set by either tap handler and cleared only when back closes the album; while it is false,
     * back leaves this screen for the home page.
     */
    public boolean isGalleryOpen;
    /**
     * False only while the full-size image slider is shown; updateSliderOffset moves the frame off
     * screen only when this is true.
     */
    public boolean isAlbumView;
    /**
     * Last seen Configuration orientation (1 portrait, 2 landscape), refreshed in onResume and
     * onConfigurationChanged; it decides whether the status bar is restyled.
     */
    public int orientation2;

    public static final int INITIAL_POSITION = 0;
    /**
     * viewState2 is the layer the back handler acts on: 0 is the album grid, 1 is an album's
     * gallery grid and 2 is the full-size image pager.
     */
    public int viewState, viewState2;


    /**
     * Name of the open album; loadGallery reads it as the path segment under ALBUMS, and back
     * resets it when the album closes.
     */
    public String selectedAlbumName;

    /**
     * Each adapter is created by its factory on the first getter call, and later calls return that
     * same instance, so the recyclers and the pager keep one adapter for the fragment's life.
     */
    public final kotlin.Lazy albumAdapterLazy;
    public final kotlin.Lazy galleryAdapterLazy;
    public final kotlin.Lazy pagerAdapterLazy;
    /**
     * When true, onResume starts loadAlbums and loadAlbums shows the progress bar; loadAlbums
     * clears it, so the first load happens once.
     */
    public boolean isFirstLoad;
    public boolean isGalleryLoading;
    /**
     * When true, loadGallery shows the progress bar. loadGallery clears it and the back handler
     * sets it again on leaving an album, so the bar appears once for each album opened.
     */
    public boolean isGalleryFirstLoad;
    /**
     * Set right after onPageSelected requests more images, so later page changes cannot start a
     * second request. It must go back to false before any further page can load.
     */
    public boolean isLoadingMore;

    /**
     * While false, album taps are ignored and onPageSelected requests no more images.
     */
    public boolean canClick;
    /** The back handler of the last onResume(); the next one removes it before adding its own. */
    public OnBackPressedCallback backCallback;

    /**
     * The fragment starts on the album view with no album selected. isFirstLoad lets onResume() start the
     * first album load, and canClick lets album taps through until it is cleared.
     */
    public AlbumFragment() {
        this.isAlbumView = true;
        this.selectedAlbumName = "";
        this.albumAdapterLazy = kotlin.LazyKt.lazy(AlbumAdapterFactory.INSTANCE);
        this.galleryAdapterLazy = kotlin.LazyKt.lazy(GalleryAdapterFactory.INSTANCE);
        this.pagerAdapterLazy = kotlin.LazyKt.lazy(ImagePagerAdapterFactory.INSTANCE);
        this.isFirstLoad = true;
        this.isGalleryFirstLoad = true;
        this.canClick = true;
    }

    /**
     * Continues the open album's query after lastVisibleImage and builds the task with e, b and a.
     * Both query and lastVisibleImage must be non-null, or it throws before any request.
     * ItemsObserver is attached through d and AlbumLoadCallback through c, both on executor k_2.a.
     * It is static and takes the fragment, so it reads only public state.
     */
    public static final void loadMoreImages(AlbumFragment fragment) {
        com.google.firebase.firestore.e_2 query = fragment.query;
        if (query == null) {
            Intrinsics.throwUninitializedPropertyAccessException("query");
            throw null;
        }
        n9.d_2 lastVisible = fragment.lastVisibleImage;
        if (lastVisible == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lastVisibleImage");
            throw null;
        }
        g7.i<n9.p> task = query.e(lastVisible).b(14L).a();
        ItemsObserver itemsObserver = new ItemsObserver(fragment);
        z_2 taskImpl = (z_2) task;
        // A null task fails here with NullPointerException, before either listener is attached.
        Objects.requireNonNull(taskImpl);
        Executor executor = k_2.a;
        taskImpl.d(executor, itemsObserver);
        taskImpl.c(executor, new AlbumLoadCallback(fragment));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // root itself.
        View view = inflater.inflate(R.layout.fragment_album, group, false);
        // viewId is set to each id just before its lookup, so when a lookup returns null the chain
        // falls through to the exception at the end naming that view. For example, if albumRefresh
        // is missing, viewId still holds R.id.albumRefresh and the message ends with its resource
        // name.
        int viewId = R.id.albumProgressBar;
        ProgressBar progressBar = (ProgressBar) androidx.emoji2.text.m_2.l(view, R.id.albumProgressBar);
        if (progressBar != null) {
            viewId = R.id.albumRecycler;
            RecyclerView albumRecycler = (RecyclerView) androidx.emoji2.text.m_2.l(view, R.id.albumRecycler);
            if (albumRecycler != null) {
                viewId = R.id.albumRefresh;
                SwipeRefreshLayout albumRefresh = (SwipeRefreshLayout) androidx.emoji2.text.m_2.l(view, R.id.albumRefresh);
                if (albumRefresh != null) {
                    viewId = R.id.albumTvTitle;
                    TextView albumTitle = (TextView) androidx.emoji2.text.m_2.l(view, R.id.albumTvTitle);
                    if (albumTitle != null) {
                        viewId = R.id.albumViewPager;
                        ViewPager2 pager = (ViewPager2) androidx.emoji2.text.m_2.l(view, R.id.albumViewPager);
                        if (pager != null) {
                            viewId = R.id.galleryContainer;
                            LinearLayout galleryContainer = (LinearLayout) androidx.emoji2.text.m_2.l(view, R.id.galleryContainer);
                            if (galleryContainer != null) {
                                viewId = R.id.galleryRecycler;
                                RecyclerView galleryRecycler = (RecyclerView) androidx.emoji2.text.m_2.l(view, R.id.galleryRecycler);
                                if (galleryRecycler != null) {
                                    viewId = R.id.galleryRefresh;
                                    SwipeRefreshLayout galleryRefresh = (SwipeRefreshLayout) androidx.emoji2.text.m_2.l(view, R.id.galleryRefresh);
                                    if (galleryRefresh != null) {
                                        viewId = R.id.galleryTitle;
                                        MaterialTextView galleryTitle = (MaterialTextView) androidx.emoji2.text.m_2.l(view, R.id.galleryTitle);
                                        if (galleryTitle != null) {
                                            viewId = R.id.moreAction;
                                            ImageView moreAction = (ImageView) androidx.emoji2.text.m_2.l(view, R.id.moreAction);
                                            if (moreAction != null) {
                                                viewId = R.id.sliderBack;
                                                ImageView sliderBack = (ImageView) androidx.emoji2.text.m_2.l(view, R.id.sliderBack);
                                                if (sliderBack != null) {
                                                    viewId = R.id.sliderFrame;
                                                    FrameLayout sliderFrame = (FrameLayout) androidx.emoji2.text.m_2.l(view, R.id.sliderFrame);
                                                    if (sliderFrame != null) {
                                                        viewId = R.id.toolBar;
                                                        MaterialCardView toolBar = (MaterialCardView) androidx.emoji2.text.m_2.l(view, R.id.toolBar);
                                                        if (toolBar != null) {
                                                            // The root is cast to FrameLayout, so the top
                                                            // element of fragment_album must be one.
                                                            FrameLayout root = (FrameLayout) view;
                                                            this.binding = new AlbumBinding(root, progressBar, albumRecycler, albumRefresh, albumTitle, pager, galleryContainer, galleryRecycler, galleryRefresh, galleryTitle, moreAction, sliderBack, sliderFrame, toolBar);
                                                            // Two separate bases: albumQuery on SAREE_ALBUMS is
                                                            // what loadAlbums runs, and galleryQuery on ALBUMS
                                                            // is the parent under which loadGallery looks up an
                                                            // album's posts.
                                                            FirebaseFirestore firestore = FirebaseFirestore.c();
                                                            firestore.b();
                                                            s9.p albumsPath = s9.p.v("SAREE_ALBUMS");
                                                            this.albumQuery = new n9.b_2(albumsPath, firestore);
                                                            FirebaseFirestore firestore1 = FirebaseFirestore.c();
                                                            firestore1.b();
                                                            s9.p galleryPath = s9.p.v("ALBUMS");
                                                            this.galleryQuery = new n9.b_2(galleryPath, firestore1);
                                                            FragmentActivity hostActivity = this.requireActivity();
                                                            // This dialog is not the one showOptionsSheet shows;
                                                            // that method builds a fresh one for each long
                                                            // press.
                                                            this.bottomSheetDialog = new BottomSheetDialog(hostActivity, R.style.BottomSheetDialogTheme);
                                                            this.albumList = new ArrayList<>();
                                                            this.dataList = new ArrayList<>();
                                                            this.selectedList = new ArrayList<>();
                                                            // Both grids use two vertical columns, and the
                                                            // gallery grid also lets items move between spans to
                                                            // close gaps.
                                                            this.albumLayoutManager = new StaggeredGridLayoutManager(2, 1);
                                                            this.galleryLayoutManager = new StaggeredGridLayoutManager(2, 1);
                                                            this.galleryLayoutManager.setGapStrategy(2);
                                                            RecyclerView albumRecyclerView = this.getBinding().albumRecycler;
                                                            // Fixed size skips relayout of the recycler itself
                                                            // when items change, and with no item animator,
                                                            // change notifications redraw items in place without
                                                            // animating.
                                                            albumRecyclerView.setHasFixedSize(true);
                                                            albumRecyclerView.setItemAnimator(null);
                                                            StaggeredGridLayoutManager albumLayoutManager = this.albumLayoutManager;
                                                            if (albumLayoutManager == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("mLayoutManager");
                                                                throw null;
                                                            } else {
                                                                albumRecyclerView.setLayoutManager(albumLayoutManager);
                                                                // This first getAlbumAdapter call is what makes the
                                                                // lazy build the album adapter.
                                                                albumRecyclerView.setAdapter(this.getAlbumAdapter());
                                                                RecyclerView galleryRecyclerView = this.getBinding().galleryRecycler;
                                                                galleryRecyclerView.setHasFixedSize(true);
                                                                galleryRecyclerView.setItemAnimator(null);
                                                                StaggeredGridLayoutManager galleryLayoutManager = this.galleryLayoutManager;
                                                                if (galleryLayoutManager == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("mLayoutManager2");
                                                                    throw null;
                                                                } else {
                                                                    galleryRecyclerView.setLayoutManager(galleryLayoutManager);
                                                                    galleryRecyclerView.setAdapter(this.getGalleryAdapter());
                                                                    Application application = this.requireActivity().getApplication();
                                                                    Intrinsics.checkNotNullExpressionValue(application, "requireActivity().application");
                                                                    // Observed with the view lifecycle owner, so
                                                                    // ConnectionObserver gets updates only while the
                                                                    // view is started and is removed when the view is
                                                                    // destroyed.
                                                                    new NetworkLiveData(application).observe(this.getViewLifecycleOwner(), new ConnectionObserver(this));
                                                                    FragmentActivity context = this.getActivity();
                                                                    RecyclerView albumRecyclerView2 = this.getBinding().albumRecycler;
                                                                    Intrinsics.checkNotNullExpressionValue(albumRecyclerView2, "binding.albumRecycler");
                                                                    // Tapping an album opens its gallery. It stores the
                                                                    // name, marks the gallery open at state 1, shows the
                                                                    // gallery container with the album's title and
                                                                    // starts loadGallery. The tap is ignored while
                                                                    // canClick is false.
                                                                    RecyclerTouchListener.ItemClickCallback albumClick = new RecyclerTouchListener.ItemClickCallback() {
                                                                        @Override
                                                                        public void onItemClick(View view, int position) {
                                                                            AlbumFragment fragment = AlbumFragment.this;
                                                                            if (fragment.canClick) {
                                                                                ArrayList<BugTest> albums = fragment.albumList;
                                                                                if (albums == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("albumList");
                                                                                    throw null;
                                                                                } else {
                                                                                    String name = albums.get(position).getN();
                                                                                    Intrinsics.checkNotNullParameter(name, "<set-?>");
                                                                                    fragment.selectedAlbumName = name;
                                                                                    fragment.isGalleryOpen = true;
                                                                                    MainActivity activity = (MainActivity) fragment.getActivity();
                                                                                    if (activity != null) {
                                                                                        LayoutBinding binding = activity.binding;
                                                                                        if (binding == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        } else {
                                                                                            // Raises the host pager to the
                                                                                            // view_pager_elevation_2dp dimension while an album
                                                                                            // is open; the back handler calls
                                                                                            // resetPagerElevation when the album closes.
                                                                                            binding.pager.setElevation(activity.getResources().getDimensionPixelSize(R.dimen.view_pager_elevation_2dp));
                                                                                        }
                                                                                    }
                                                                                    fragment.viewState2 = 1;
                                                                                    fragment.getBinding().galleryContainer.setVisibility(0);
                                                                                    TextView albumTitle = fragment.getBinding().albumTitle;
                                                                                    ArrayList<BugTest> albums1 = fragment.albumList;
                                                                                    if (albums1 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("albumList");
                                                                                        throw null;
                                                                                    } else {
                                                                                        albumTitle.setText(albums1.get(position).getN());
                                                                                        // loadGallery is given selectedAlbumName, so the
                                                                                        // name must be stored above before this call.
                                                                                        fragment.loadGallery(fragment.selectedAlbumName);
                                                                                        MainActivity activity1 = (MainActivity) AlbumFragment.this.getActivity();
                                                                                        if (activity1 != null) {
                                                                                            activity1.showAppOpenAdIfDue();
                                                                                        }

                                                                                    }
                                                                                }
                                                                            }

                                                                        }

                                                                        @Override
                                                                        public void onItemLongClick(View view, int position) {
                                                                            FragmentActivity hostActivity = AlbumFragment.this.requireActivity();
                                                                            ArrayList<BugTest> albums = AlbumFragment.this.albumList;
                                                                            if (albums == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("albumList");
                                                                                throw null;
                                                                            } else {
                                                                                ToastUtils.showToast(hostActivity, Intrinsics.stringPlus("Pictures of ", albums.get(position).getN()));
                                                                            }
                                                                        }
                                                                    };
                                                                    this.albumRecyclerListener = (new RecyclerTouchListener(context, albumRecyclerView2, albumClick));
                                                                    FragmentActivity galleryContext = getActivity();
                                                                    RecyclerView galleryRecyclerView2 = this.getBinding().galleryRecycler;
                                                                    Intrinsics.checkNotNullExpressionValue(galleryRecyclerView2, "binding.galleryRecycler");
                                                                    // Tapping a gallery image brings the full-size pager
                                                                    // over the grid. It animates alpha to 1 and
                                                                    // translationX to 0 over 300 ms, the reverse of
                                                                    // hideGalleryPanel, then moves to state 2 and shows
                                                                    // the tapped position.
                                                                    RecyclerTouchListener.ItemClickCallback galleryClick = new RecyclerTouchListener.ItemClickCallback() {
                                                                        @Override
                                                                        public void onItemClick(View view, int position) {
                                                                            AlbumFragment fragment = AlbumFragment.this;
                                                                            fragment.isGalleryOpen = true;
                                                                            fragment.isAlbumView = false;
                                                                            // Both calls go to the frame's single
                                                                            // ViewPropertyAnimator, so the fade and the slide
                                                                            // run together.
                                                                            fragment.getBinding().sliderFrame.animate().alpha(1.0F).setDuration(300L);
                                                                            fragment.getBinding().sliderFrame.animate().translationX(0.0F).setDuration(300L);
                                                                            MainActivity activity = (MainActivity) fragment.getActivity();
                                                                            if (activity != null) {
                                                                                activity.raisePagerElevation();
                                                                            }

                                                                            MainActivity activity1 = (MainActivity) fragment.getActivity();
                                                                            if (activity1 != null) {
                                                                                activity1.disablePagerSwipe();
                                                                            }

                                                                            MainActivity activity2 = (MainActivity) fragment.getActivity();
                                                                            if (activity2 != null) {
                                                                                // The back path passes 1 to this same method,
                                                                                // through hideGalleryPanel.
                                                                                activity2.setOrientationLock(0);
                                                                            }

                                                                            fragment.viewState2 = 2;
                                                                            // The adapter is set again before the jump, and
                                                                            // setCurrentItem without smooth scrolling goes
                                                                            // straight to the tapped image's index in dataList.
                                                                            fragment.getBinding().pager.setAdapter(fragment.getImagePagerAdapter());
                                                                            fragment.getBinding().pager.setCurrentItem(position, false);
                                                                            MainActivity activity3 = (MainActivity) AlbumFragment.this.getActivity();
                                                                            if (activity3 != null) {
                                                                                activity3.showAppOpenAdIfDue();
                                                                            }
                                                                        }

                                                                        @Override
                                                                        public void onItemLongClick(View view, int position) {
                                                                            AlbumFragment.this.showOptionsSheet(position);
                                                                        }
                                                                    };
                                                                    this.galleryRecyclerListener = (new RecyclerTouchListener(galleryContext, galleryRecyclerView2, galleryClick));
                                                                    ViewPager2 viewPager = this.getBinding().pager;
                                                                    ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
                                                                        @Override
                                                                        public void onPageSelected(int position) {
                                                                            MainActivity activity = (MainActivity) AlbumFragment.this.getActivity();
                                                                            if (activity != null) {
                                                                                activity.showAppOpenAdIfDue();
                                                                            }
                                                                            ArrayList<BugTest> dataList = AlbumFragment.this.dataList;
                                                                            if (dataList == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("dataList");
                                                                                throw null;
                                                                            } else {
                                                                                // Worked example: with 14 images loaded, selecting
                                                                                // index 10 gives 14 - 10 = 4 and requests more,
                                                                                // while indexes 9 and 11 give 5 and 3 and do
                                                                                // nothing. Because the test is an equality, only
                                                                                // selecting exactly that page triggers the request.
                                                                                int itemCount = dataList.size();
                                                                                int currentItem = AlbumFragment.this.getBinding().pager.getCurrentItem();
                                                                                // load the next page when four items remain
                                                                                if (itemCount - currentItem == 4) {
                                                                                    AlbumFragment fragment = AlbumFragment.this;
                                                                                    // Skipped while the gallery is loading, while clicks
                                                                                    // are blocked or while an earlier request is
                                                                                    // pending. isLoadingMore is set right after the
                                                                                    // call, so nearby page changes don't repeat the
                                                                                    // request.
                                                                                    if (!fragment.isGalleryLoading && fragment.canClick && !fragment.isLoadingMore) {
                                                                                        AlbumFragment.loadMoreImages(fragment);
                                                                                        AlbumFragment.this.isLoadingMore = true;
                                                                                    }
                                                                                }
                                                                            }

                                                                        }
                                                                    };
                                                                    viewPager.registerOnPageChangeCallback(pageCallback);
                                                                    this.getBinding().albumRefresh.setOnRefreshListener(new LoadErrorListener(this, 7));
                                                                    this.getBinding().galleryRefresh.setOnRefreshListener(new PageLoadListener(this));
                                                                    this.getBinding().filterAction.setOnClickListener(new FilterClickListener(this, 1));
                                                                    this.getBinding().sortAction.setOnClickListener(new SortClickListener(this, 1));
                                                                    FrameLayout rootLayout = this.getBinding().root;
                                                                    Intrinsics.checkNotNullExpressionValue(rootLayout, "binding.root");
                                                                    // Returned so the fragment manager attaches this
                                                                    // root; the listeners above hold this fragment.
                                                                    return rootLayout;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup above returned null; getResourceName turns viewId into the
        // resource's name for the message.
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(viewId));
        throw new NullPointerException(s);
    }

    @Override
    public void onResume() {
        // The first resume starts loadAlbums, which clears isFirstLoad, so later resumes don't
        // reload. The orientation and slider offset are refreshed because rotation may have
        // happened while paused, and the back handler is registered again.
        super.onResume();
        if (this.isFirstLoad) {
            this.loadAlbums();
        }

        this.orientation2 = this.getResources().getConfiguration().orientation;
        this.updateSliderOffset();
        ComponentActivity activity = this.getActivity();
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                // Removing the previous callback first leaves only one back handler from this
                // fragment, however often it resumes. Registering with this fragment as lifecycle
                // owner makes the dispatcher drop it when the fragment is destroyed.
                if (backCallback != null) {
                    backCallback.remove();
                }
                dispatcher.addCallback(this, backCallback = new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                            AlbumFragment fragment = AlbumFragment.this;
                            if (fragment.isGalleryOpen) {
                                int state = fragment.viewState2;
                                if (state != 1) {
                                    if (state == 2) {
                                        // The state drops to 1 while isGalleryOpen stays true, so
                                        // the next press closes the album itself.
                                        fragment.viewState2 = 1;
                                        MainActivity activity = (MainActivity) fragment.getActivity();
                                        if (activity != null) {
                                            activity.enablePagerSwipe();
                                        }

                                        AlbumFragment fragment1 = AlbumFragment.this;
                                        // In portrait (1) the status bar is restyled here, and
                                        // hideGalleryPanel restyles it again whenever orientation
                                        // is not landscape.
                                        if (fragment1.orientation2 == 1) {
                                            MainActivity activity1 = (MainActivity) fragment1.getActivity();
                                            if (activity1 != null) {
                                                activity1.applyDayNightStatusBar();
                                            }
                                        }

                                        AlbumFragment.this.hideGalleryPanel();
                                    }
                                } else {
                                    RecyclerView galleryRecycler = fragment.getBinding().galleryRecycler;
                                    RecyclerView.OnItemTouchListener galleryListener = AlbumFragment.this.galleryRecyclerListener;
                                    if (galleryListener == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("galleryRecyclerListener");
                                        throw null;
                                    }

                                    // Swaps the gallery's touch listener for the album grid's, so
                                    // taps are handled for the album grid again.
                                    galleryRecycler.removeOnItemTouchListener(galleryListener);
                                    RecyclerView albumRecycler = AlbumFragment.this.getBinding().albumRecycler;
                                    RecyclerView.OnItemTouchListener albumListener = AlbumFragment.this.getAlbumRecyclerListener();
                                    albumRecycler.addOnItemTouchListener(albumListener);
                                    AlbumFragment.this.getBinding().albumProgressBar.setVisibility(8);
                                    AlbumFragment.this.getBinding().galleryContainer.setVisibility(8);
                                    AlbumFragment fragment1 = AlbumFragment.this;
                                    // Lets the next loadGallery show the progress bar again.
                                    fragment1.isGalleryFirstLoad = true;
                                    MainActivity activity = (MainActivity) fragment1.getActivity();
                                    if (activity != null) {
                                        activity.resetPagerElevation();
                                    }

                                    MainActivity activity1 = (MainActivity) AlbumFragment.this.getActivity();
                                    if (activity1 != null) {
                                        activity1.applyThemeBars(0);
                                    }

                                    AlbumFragment fragment2 = AlbumFragment.this;
                                    fragment2.viewState2 = 0;
                                    fragment2.selectedAlbumName = "";
                                    // Asks the gallery adapter to rebind positions 0 through
                                    // dataList.size() - 1. dataList itself is not cleared here,
                                    // and with an empty list the range is empty.
                                    RecyclerView.Adapter adapter = fragment2.getGalleryAdapter();
                                    ArrayList<BugTest> dataList = AlbumFragment.this.dataList;
                                    if (dataList == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("dataList");
                                        throw null;
                                    }
                                    int size = dataList.size();
                                    adapter.notifyItemRangeChanged(0, size);
                                    AlbumFragment.this.isGalleryOpen = false;
                                }
                            } else {
                                // Disabled so later presses pass to the dispatcher's other
                                // handlers; the next onResume registers a fresh enabled callback.
                                this.setEnabled(false);
                                MainActivity activity = (MainActivity) fragment.getActivity();
                                if (activity != null) {
                                    activity.showHomePage();
                                }
                            }
                        }

                });
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
        // The offset is recomputed only for portrait (1) and landscape (2). Any other value skips
        // it but is still stored in orientation2.
        if (orientation == 2 || orientation == 1) {
            this.updateSliderOffset();
        }
        this.orientation2 = newConfig.orientation;
    }

    /**
     * Starts the album query. The progress bar shows only while isFirstLoad is still set, and the
     * flag is then cleared, so onResume calls this once. isAlbumsLoading is reset to false before
     * the request is made.
     */
    public final void loadAlbums() {
        if (this.isFirstLoad) {
            this.getBinding().albumProgressBar.setVisibility(0);
        }

        this.isAlbumsLoading = false;
        this.isFirstLoad = false;
        com.google.firebase.firestore.e_2 albumQuery = this.albumQuery;
        if (albumQuery == null) {
            Intrinsics.throwUninitializedPropertyAccessException("albumRefs");
            throw null;
        } else {
            // AlbumLoadCallback is attached through d and ConnectionObserver through c, on the
            // same task and executor k_2.a.
            g7.i<n9.p> task = albumQuery.b(14L).a();
            AlbumLoadCallback loader = new AlbumLoadCallback(this);
            z_2 taskImpl = (z_2) task;
            Objects.requireNonNull(taskImpl);
            Executor executor = k_2.a;
            taskImpl.d(executor, loader);
            taskImpl.c(executor, new ConnectionObserver(this));
        }
    }

    /**
     * Builds and runs the posts query for one album under the ALBUMS path, and stores it in query
     * for loadMoreImages. A null name throws NullPointerException. A path that fails the
     * even-segment check throws IllegalArgumentException, after the loading flags have changed but
     * before query is replaced.
     */
    public final void loadGallery(String selectedAlbum) {
        if (this.isGalleryFirstLoad) {
            this.getBinding().albumProgressBar.setVisibility(0);
        }

        this.isGalleryLoading = false;
        this.isGalleryFirstLoad = false;
        com.google.firebase.firestore.e_2 galleryQuery = this.galleryQuery;
        if (galleryQuery == null) {
            Intrinsics.throwUninitializedPropertyAccessException("galleryRefs");
            throw null;
        } else {
            java.util.Objects.requireNonNull(selectedAlbum, "Provided document path must not be null.");
            s9.p docPath = (s9.p) galleryQuery.a.e.f(s9.p.v(selectedAlbum));
            FirebaseFirestore firestore = galleryQuery.b;
            // Rejects the path when o() is odd; the exception text says document references need
            // an even number of segments.
            if (docPath.o() % 2 != 0) {
                throw new IllegalArgumentException(new StringBuilder("Invalid document reference. Document references must have an even number of segments, but ").append(docPath.g()).append(" has ").append(docPath.o()).toString());
            } else {
                s9.i document = new s9.i(docPath);
                // query is assigned before a() runs it, so loadMoreImages continues the most
                // recently opened album's query.
                this.query = (new n9.b_2((s9.p) document.m.f(s9.p.v("posts")), firestore)).c("o", 2).b(14L);
                g7.i<n9.p> task = this.query.a();
                GallerySuccessListener successListener = new GallerySuccessListener(this);
                z_2 taskImpl = (z_2) task;
                Objects.requireNonNull(taskImpl);
                Executor executor = k_2.a;
                taskImpl.d(executor, successListener);
                taskImpl.c(executor, new TaskFailureListener(this, 4));
            }
        }

    }

    /**
     * Each getter returns the single lazily built adapter, cast to the type its factory builds.
     */
    public final BugTestAdapter getAlbumAdapter() {
        return (BugTestAdapter) this.albumAdapterLazy.getValue();
    }

    public final ThumbnailAdapter getGalleryAdapter() {
        return (ThumbnailAdapter) this.galleryAdapterLazy.getValue();
    }

    public final SliderAdapter getImagePagerAdapter() {
        return (SliderAdapter) this.pagerAdapterLazy.getValue();
    }

    /**
     * Throws until onCreateView has assigned binding; the view access in this class goes through
     * this getter.
     */
    public final AlbumBinding getBinding() {
        AlbumBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        } else {
            return currentBinding;
        }
    }

    /**
     * Throws until onCreateView has built the album grid's listener; the back handler reads it
     * here when closing an album.
     */
    public final RecyclerView.OnItemTouchListener getAlbumRecyclerListener() {
        RecyclerView.OnItemTouchListener listener = this.albumRecyclerListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("albumRecyclerListener");
            throw null;
        } else {
            return listener;
        }
    }

    /**
     * Slides the image pager out. The slider fades to 0 alpha and moves to screenOffsetX2 over 300
     * ms, so updateSliderOffset must have set that offset beyond the edge. It then marks
     * isAlbumView true, passes 1 to setOrientationLock and restyles the status bar unless the last
     * orientation was landscape.
     */
    public final void hideGalleryPanel() {
        this.getBinding().sliderFrame.animate().alpha(0.0F).setDuration(300L);
        this.getBinding().sliderFrame.animate().translationX((float) this.screenOffsetX2).setDuration(300L);
        MainActivity activity = (MainActivity) this.getActivity();
        if (activity != null) {
            activity.applyThemeBars(0);
        }

        this.isAlbumView = true;
        MainActivity activity1 = (MainActivity) this.getActivity();
        if (activity1 != null) {
            activity1.setOrientationLock(1);
        }

        int orientation = this.orientation2;
        if (orientation != 2) {
            MainActivity activity2 = (MainActivity) this.getActivity();
            if (activity2 != null) {
                activity2.applyDayNightStatusBar();
            }
        }

    }

    /**
     * Long-press menu for one gallery image. getU() of that image and the position are passed,
     * along with the new dialog, to the copy, download and favourite actions. A position beyond
     * dataList throws IndexOutOfBoundsException before any dialog is built.
     */
    public final void showOptionsSheet(int position) {
        ArrayList<BugTest> dataList = this.dataList;
        if (dataList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataList");
            throw null;
        } else {
            String url = dataList.get(position).getU();
            BottomSheetDialog sheetDialog = new BottomSheetDialog(this.requireContext(), R.style.BottomSheetDialogTheme2);
            LayoutInflater inflater = LayoutInflater.from(this.requireContext());
            // Inflated with a null parent, because setContentView below gives the view its
            // container.
            View bottomSheet = inflater.inflate(R.layout.bottom_sheet, null);
            Intrinsics.checkNotNullExpressionValue(bottomSheet, "from(requireContext())\n \u2026ayout.bottom_sheet, null)");
            LinearLayout copyLink = bottomSheet.findViewById(R.id.copyLink);
            copyLink.setOnClickListener(new CopyLinkClickListener(this, url, sheetDialog, 0));
            LinearLayout downloadImage = bottomSheet.findViewById(R.id.downloadImage);
            downloadImage.setOnClickListener(new DownloadClickListener(this, url, sheetDialog, 0));
            LinearLayout addToFavorite = bottomSheet.findViewById(R.id.addToFavorite);
            addToFavorite.setOnClickListener(new ActionClickListener(this, position, sheetDialog, 0));
            sheetDialog.setContentView(bottomSheet);
            sheetDialog.show();
        }

    }

    /**
     * Sets screenOffsetX2 to the display width from Resources.getSystem() plus the d_84dp
     * dimension; for example, a 1080 px width and a 231 px dimension give 1311. The frame is moved
     * only in album view; while an image is shown it stays at 0, and the new value is used by the
     * next hideGalleryPanel.
     */
    public final void updateSliderOffset() {
        int dimen = this.getResources().getDimensionPixelSize(R.dimen.d_84dp);
        this.screenOffsetX2 = Resources.getSystem().getDisplayMetrics().widthPixels + dimen;
        if (this.isAlbumView) {
            this.getBinding().sliderFrame.setTranslationX((float) this.screenOffsetX2);
        }

    }
}
