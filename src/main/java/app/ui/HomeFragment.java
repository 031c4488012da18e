/*
 * Shows a two-column staggered grid of posts and a full-screen ViewPager2 slider that slides in
 * over the grid when an item is tapped. onCreateView resolves every view into a HomeBinding and
 * wires up the grid, dialogs and listeners. onResume triggers the first query through loadPosts,
 * which stores the query that loadNextPage later extends as the slider nears its last pages, and
 * the results go to listener objects. A tap sets inDetailView and opens the slider; back or
 * hideSlider moves it off screen by slideOffset, which updateSliderOffset recomputes from the
 * screen width on resume and rotation. dataList is indexed by both grid positions and slider
 * pages.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.cardview.widget.CardView;
import androidx.emoji2.text.m_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.firestore.FirebaseFirestore;
import com.velranix.bhabhisinsarees.BugTest;
import com.velranix.bhabhisinsarees.MainActivity;
import com.velranix.bhabhisinsarees.R;

import app.belvanix.PageLoadListener;
import app.listeners.FilterClickListener;
import app.listeners.SortClickListener;
import app.loading.LoadErrorListener;
import app.media.DelayedHideTask;
import app.media.ListCallback;
import app.media.LoadFailureListener;
import app.media.RefreshListener;
import app.observers.ItemsObserver;
import kotlin.jvm.internal.Intrinsics;
import ui.HomeBinding;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class HomeFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Null until onCreateView finishes resolving every view; other code reads it through
     * getBinding, which throws rather than returning null.
     */
    public HomeBinding _binding;

    /**
     * Built in onCreateView with two vertical spans and handed to homeRecycler.
     */
    public StaggeredGridLayoutManager layoutManager;

    /**
     * All three are created empty in onCreateView; dataList is read by position in the tap,
     * page-change and long-press handlers.
     */
    public ArrayList<BugTest> dataList, sliderList, favList;
    /**
     * collectionRefs is set once in onCreateView, and each loadPosts builds query from it;
     * loadNextPage then extends whatever query holds.
     */
    public com.google.firebase.firestore.e_2 collectionRefs, query;

    /**
     * Passed into the next-page query chain in loadNextPage; nothing in this class assigns it.
     */
    public n9.d_2 lastVisible;
    /**
     * loadPosts resets reachedEnd on every call; reachedEnd or isFetching being true stops the
     * slider from starting another page fetch, and isFetching is set when that fetch starts.
     */
    public boolean isLoadingMore = false, reachedEnd = false, isFetching = false;
    /**
     * orientation holds the last Configuration orientation (1 portrait, 2 landscape); slideOffset
     * is the translationX that parks the slider frame off screen.
     */
    public int orientation, slideOffset, savedScrollX, savedScrollY, savedPosition;

    /**
     * Bottom sheet whose content is the inflated progress layout; it is read through
     * getBottomSheet.
     */
    public BottomSheetDialog bt;
    public View progressBtView;

    /**
     * Both adapters are created by their factory on the first getValue call and the same instance
     * is returned after that.
     */
    public final kotlin.Lazy gridAdapter$delegate = kotlin.LazyKt.lazy(
            GridAdapterFactory.INSTANCE);
    public final kotlin.Lazy sliderAdapter$delegate = kotlin.LazyKt.lazy(
            SliderAdapterFactory.INSTANCE);

    /**
     * True until the first loadPosts call, which is why the progress bar is shown only for the
     * first load.
     */
    public boolean firstLoad = true;
    /**
     * Set when a grid item opens the slider and cleared by the back handler once it closes the
     * slider.
     */
    public boolean inDetailView = false;
    /**
     * While true, updateSliderOffset also moves the slider frame to the new offset; the tap
     * handler sets it false so an open slider stays in place.
     */
    public boolean isHomeVisible = true;
    /**
     * Must be true for the slider to start a next-page fetch.
     */
    public boolean canLoadMore = true;

    public final HomeBinding getBinding() {
        HomeBinding homeBinding = this._binding;
        if (homeBinding != null) {
            return homeBinding;
        }
        // throwUninitializedPropertyAccessException always throws, so the throw null after it is
        // never reached and only gives the method a valid ending under Java's return rules.
        Intrinsics.throwUninitializedPropertyAccessException("_binding");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // Registered with the fragment as lifecycle owner, so the dispatcher uses it only
                // while this fragment is started and removes it when the fragment is destroyed.
                onBackPressedDispatcher.addCallback(this, new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        // Back first closes the full-screen slider, otherwise leaves the app.
                        if (inDetailView) {
                            // Closing the slider re-enables swiping of the activity's pager, which
                            // the item tap disabled; the host activity must be a MainActivity for
                            // this cast.
                            MainActivity dm = (MainActivity) HomeFragment.this.getActivity();
                            if (dm != null) {
                                dm.enablePagerSwipe();
                            }
                            hideSlider();
                            inDetailView = false;
                        } else {
                            // The callback is disabled while back is re-dispatched. Otherwise
                            // activity.onBackPressed would route straight back into this handler.
                            // It is enabled again afterwards, for when the user comes back.
                            setEnabled(false);
                            ComponentActivity activity = HomeFragment.this.getActivity();
                            if (activity != null) {
                                activity.onBackPressed();
                            }
                            Activity activity2 = HomeFragment.this.getActivity();
                            if (activity2 != null) {
                                // Puts the whole task in the background rather than finishing it,
                                // so the app is resumed as it was left.
                                activity2.moveTaskToBack(true);
                            }
                            setEnabled(true);
                        }
                    }
                });
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);

        // viewId is updated before each lookup, so if a lookup returns null the exception at the
        // end of the method names that view's id.
        int viewId = R.id.allFilter;
        CardView cardView = (CardView) m_2.l(view, viewId);
        if (cardView != null) {
            viewId = R.id.beautifulFilter;
            CardView cardView2 = (CardView) m_2.l(view, viewId);
            if (cardView2 != null) {
                viewId = R.id.filterBtn;
                ImageButton filterBtn = (ImageButton) m_2.l(view, viewId);
                if (filterBtn != null) {
                    viewId = R.id.filterLayout;
                    LinearLayout ll = (LinearLayout) m_2.l(view, viewId);
                    if (ll != null) {
                        viewId = R.id.filterRecycler;
                        LinearLayout lll = (LinearLayout) m_2.l(view, viewId);
                        if (lll != null) {
                            viewId = R.id.hSwipeRefresh;
                            SwipeRefreshLayout hSwipeRefresh = (SwipeRefreshLayout) m_2.l(view, viewId);
                            if (hSwipeRefresh != null) {
                                viewId = R.id.homeProgressBar;
                                ProgressBar homeProgressBar = (ProgressBar) m_2.l(view, viewId);
                                if (homeProgressBar != null) {
                                    viewId = R.id.homeRecycler;
                                    RecyclerView homeRecycler = (RecyclerView) m_2.l(view, viewId);
                                    if (homeRecycler != null) {
                                        viewId = R.id.homeTvTitle;
                                        TextView homeTvTitle = (TextView) m_2.l(view, viewId);
                                        if (homeTvTitle != null) {
                                            viewId = R.id.homeViewPager;
                                            ViewPager2 viewPager = (ViewPager2) m_2.l(view, viewId);
                                            if (viewPager != null) {
                                                viewId = R.id.hotFilter;
                                                CardView hf = (CardView) m_2.l(view, viewId);
                                                if (hf != null) {
                                                    viewId = R.id.moreAction;
                                                    ImageView moreAction = (ImageView) m_2.l(view, viewId);
                                                    if (moreAction != null) {
                                                        viewId = R.id.sliderBack;
                                                        ImageView sliderBack = (ImageView) m_2.l(view, viewId);
                                                        if (sliderBack != null) {
                                                            viewId = R.id.sliderFrame;
                                                            FrameLayout sliderFrame = (FrameLayout) m_2.l(view, viewId);
                                                            if (sliderFrame != null) {
                                                                // The layout's root view is cast, so fragment_home
                                                                // must have a FrameLayout as its root.
                                                                FrameLayout constRoot = (FrameLayout) view;
                                                                _binding = new HomeBinding(constRoot, cardView, cardView2, filterBtn, ll, lll,
                                                                                hSwipeRefresh, homeProgressBar, homeRecycler, homeTvTitle,
                                                                                viewPager,hf,moreAction,sliderBack,sliderFrame);
                                                                // Must run before any loadPosts call, since each
                                                                // branch there throws when collectionRefs is null.
                                                                collectionRefs = FirebaseFirestore.c().a("posts");
                                                                // Kept in bt so that getBottomSheet, called just
                                                                // below, can return it.
                                                                bt = new BottomSheetDialog(
                                                                        requireActivity(),
                                                                        R.style.BottomSheetDialogTheme);
                                                                progressBtView = LayoutInflater.from(
                                                                        getContext()).inflate(R.layout.progress_layout, null)
                                                                        ;
                                                                Intrinsics.checkNotNullExpressionValue(progressBtView, "from(context).inflate(R.\u2026ut.progress_layout, null)");
                                                                getBottomSheet().setContentView(progressBtView);
                                                                dataList = new ArrayList<>();
                                                                favList = new ArrayList<>();
                                                                sliderList = new ArrayList<>();
                                                                // Two spans with orientation 1, the vertical
                                                                // constant, give two columns that scroll vertically.
                                                                layoutManager =
                                                                        new StaggeredGridLayoutManager(2, 1);
                                                                // Gap strategy 2 lets the layout manager move items
                                                                // between spans to close gaps left by items of
                                                                // different heights.
                                                                layoutManager.setGapStrategy(2);
                                                                RecyclerView homeView = getBinding().homeRecycler;
                                                                // Item animations are turned off, so inserted or
                                                                // changed items appear without the default fade and
                                                                // move.
                                                                homeView.setHasFixedSize(true);
                                                                homeView.setItemAnimator(null);
                                                                StaggeredGridLayoutManager staggeredGridLayoutManager =
                                                                        layoutManager;
                                                                if (staggeredGridLayoutManager == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("mLayoutManager");
                                                                    throw null;
                                                                }
                                                                homeView.setLayoutManager(staggeredGridLayoutManager);
                                                                // The first getGridAdapter call creates the
                                                                // ThumbnailAdapter through its lazy delegate.
                                                                homeView.setAdapter(getGridAdapter());
                                                                Application application =
                                                                        requireActivity().getApplication();
                                                                Intrinsics.checkNotNullExpressionValue(application,
                                                                        "requireActivity().application");
                                                                // Observed against the view's lifecycle owner rather
                                                                // than the fragment, so the observation ends when
                                                                // this view is destroyed.
                                                                new NetworkLiveData(application).observe(getViewLifecycleOwner(),
                                                                        new ItemsObserver(this));
                                                                getBinding().filterBtn.setOnClickListener(
                                                                        new FilterClickListener(this, 2));
                                                                getBinding().filterLayout.setOnClickListener(
                                                                        new SortClickListener(this, 3));
                                                                getBinding().allFilter.setOnClickListener(
                                                                        new ClickHandler(this, 1));
                                                                getBinding().beautifulFilter.setOnClickListener(
                                                                        new FragmentClickListener(
                                                                                this, 0));
                                                                getBinding().hotFilter.setOnClickListener(
                                                                        new TagFilterClickListener(
                                                                                this, 0));
                                                                RecyclerView recyclerView =
                                                                        getBinding().homeRecycler;
                                                                FragmentActivity activity = getActivity();
                                                                RecyclerView homerv =
                                                                        getBinding().homeRecycler;
                                                                Intrinsics.checkNotNullExpressionValue(homerv, "binding.homeRecycler");
                                                                // The position given by the touch listener indexes
                                                                // dataList and is also used as the slider page, so
                                                                // the grid and slider must list the same items in
                                                                // the same order.
                                                                RecyclerTouchListener.ItemClickCallback itemClickCallback =
                                                                        new RecyclerTouchListener.ItemClickCallback() {
                                                                            @Override
                                                                            public void onItemClick(View view, int position) {
                                                                                // Together these flags let back close the slider
                                                                                // instead of leaving, and stop updateSliderOffset
                                                                                // from moving the now visible frame.
                                                                                inDetailView = true;
                                                                                isHomeVisible = false;
                                                                                MainActivity dm = (MainActivity) getActivity();
                                                                                if (dm != null) {
                                                                                    // Each call casts the host to MainActivity and is
                                                                                    // skipped if the fragment has no activity.
                                                                                    dm.raisePagerElevation();
                                                                                }
                                                                                MainActivity dm1 = (MainActivity) getActivity();
                                                                                if (dm1 != null) {
                                                                                    dm1.disablePagerSwipe();
                                                                                }
                                                                                MainActivity dm2 = (MainActivity) getActivity();
                                                                                if (dm2 != null) {
                                                                                    dm2.setOrientationLock(0);
                                                                                }
                                                                                // Both calls act on the view's single
                                                                                // ViewPropertyAnimator, so the fade-in and slide to
                                                                                // x = 0 run together over 300 ms.
                                                                                getBinding().sliderFrame.animate().alpha(1f).setDuration(
                                                                                        300L);
                                                                                getBinding().sliderFrame.animate().translationX(
                                                                                        0.0f).setDuration(300L);
                                                                                // The slider adapter is set on every tap, and the
                                                                                // pager then jumps to the tapped position without a
                                                                                // scroll animation.
                                                                                getBinding().homeViewPager.setAdapter(getSliderAdapter());
                                                                                getBinding().homeViewPager.setCurrentItem(position, false);
                                                                                // The title is the getN value of the tapped item,
                                                                                // read from dataList at the same position.
                                                                                getBinding().homeTvTitle.setText(dataList.get(position).getN());
                                                                                MainActivity dm3 = (MainActivity) getActivity();
                                                                                if (dm3 != null) {
                                                                                    dm3.showAppOpenAdIfDue();
                                                                                }
                                                                            }

                                                                            @Override
                                                                            public void onItemLongClick(View view, int position) {
                                                                                // A long press opens the action sheet for the item
                                                                                // at that position instead of the slider.
                                                                                HomeFragment.this.showBottomSheet(position);
                                                                            }
                                                                        };
                                                                RecyclerTouchListener touchListener = new RecyclerTouchListener(activity, homerv,
                                                                                itemClickCallback);
                                                                recyclerView.addOnItemTouchListener(touchListener);

                                                                ViewPager2 viewPager2 = getBinding().homeViewPager;
                                                                ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                                                                    @Override
                                                                    public void onPageSelected(int position) {
                                                                        MainActivity dm = (MainActivity) HomeFragment.this.getActivity();
                                                                        if (dm != null) {
                                                                            dm.showAppOpenAdIfDue();
                                                                        }
                                                                        // Fetch the next page once only four slides are left.
                                                                        int remaining = dataList.size() - getBinding().homeViewPager.getCurrentItem();
                                                                        // Only the exact value 4 triggers a fetch: with 14
                                                                        // items, page 10 leaves 14 - 10 = 4 and starts one,
                                                                        // while a jump straight to page 11 leaves 3 and
                                                                        // starts none.
                                                                        if (remaining == 4 && !reachedEnd && canLoadMore && !isFetching) {
                                                                            loadNextPage(HomeFragment.this);
                                                                            // Set once the request is started, so later page
                                                                            // changes cannot start a second fetch until
                                                                            // something clears the flag.
                                                                            isFetching = true;
                                                                        }
                                                                    }
                                                                };
                                                                viewPager2.registerOnPageChangeCallback(pageChangeCallback);

                                                                getBinding().sliderBack.setOnClickListener(
                                                                        new ResetFilterClickListener(
                                                                                this, 0));
                                                                getBinding().moreAction.setOnClickListener(
                                                                        new ToggleClickListener(
                                                                                this, 2));
                                                                // Pulling down to refresh hands control to
                                                                // RefreshListener with this fragment.
                                                                getBinding().hSwipeRefresh.setOnRefreshListener(new RefreshListener(
                                                                                this, 7));
                                                                FrameLayout constLayout =
                                                                        getBinding().root;
                                                                Intrinsics.checkNotNullExpressionValue(constLayout,
                                                                        "binding.root");
                                                                return constLayout;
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
        // Reached only when a lookup returned null; getResourceName turns viewId into its full
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));

    }

    @Override
    public void onResume() {
        super.onResume();
        // loadPosts clears firstLoad, so this first fetch, using category 2, runs on the first
        // resume only unless something sets the flag again.
        if (this.firstLoad) {
            loadPosts(2);
        }

        // Read again on each resume because the rotation may have changed while the fragment was
        // paused.
        orientation = getResources().getConfiguration().orientation;
        updateSliderOffset();
    }

    /**
     * Extends the query stored by the latest loadPosts call, so loadPosts must have run first;
     * lastVisible goes into the chain along with the same "o" and 14 arguments loadPosts uses, so
     * each later page is built the same way as the first.
     */
    public static final void loadNextPage(HomeFragment fragment) {
        com.google.firebase.firestore.e_2 query =
                fragment.query.c("o", 2)
                        .e(fragment.lastVisible)
                        .b(14L);
        g7.i<n9.p> task = query
                .a();

        PageLoadListener listener = new PageLoadListener(
                fragment);
        g7.z_2 taskImpl = (g7.z_2) task;
        // Throws NullPointerException straight away if no task came back, before any listener is
        // attached.
        Objects.requireNonNull(taskImpl);
        Executor executor =
                g7.k_2.a;

        // Success goes to PageLoadListener and failure to LoadFailureListener, both run on the
        // same executor.
        taskImpl.d(executor, listener);
        taskImpl.c(executor,
                new LoadFailureListener(fragment, 5));
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        // Only portrait (1) and landscape (2) recompute the offset; an undefined orientation keeps
        // the old one.
        if (configuration.orientation == 2 || configuration.orientation == 1) {
            updateSliderOffset();
        }
        // Stored after the offset update so hideSlider can check whether the screen is in
        // landscape.
        this.orientation = configuration.orientation;
    }

    public final void loadPosts(int category) {
        // Checked before firstLoad is cleared: the call from the first onResume shows the progress
        // bar, while a later call, such as loadPosts(0), leaves it alone.
        if (firstLoad) {
            getBinding().homeProgressBar.setVisibility(0);
        }
        this.reachedEnd = false;
        this.firstLoad = false;
        // Category 0 matches any of "a1", "b1" and "o1" in field "t", category 1 only "a1" and
        // category 2 only "b1"; each branch replaces query.
        if (category == 0) {
            ArrayList<String> filters = new ArrayList<>();
            filters.add("a1");
            filters.add("b1");
            filters.add("o1");

            com.google.firebase.firestore.e_2 collection = this.collectionRefs;
            if (collection != null) {
                this.query = collection.i("t", filters);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("collectionRefs");
                throw null;
            }
        } else if (category == 1) {
            ArrayList<String> filters2 = new ArrayList<>();
            filters2.add("a1");

            com.google.firebase.firestore.e_2 collection3 = this.collectionRefs;
            if (collection3 != null) {
                this.query = collection3.i("t", filters2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("collectionRefs");
                throw null;
            }
        } else if (category == 2) {
            ArrayList<String> filters3 = new ArrayList<>();
            filters3.add("b1");

            com.google.firebase.firestore.e_2 collection2 = this.collectionRefs;
            if (collection2 != null) {
                this.query = collection2.i("t", filters3);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("collectionRefs");
                throw null;
            }
        }

        // For a category other than 0, 1 or 2 no branch runs and the query from the previous call
        // is built on again.
        com.google.firebase.firestore.e_2 query =
                this.query.c("o", 2)
                        .b(14L);
        g7.i<n9.p> task = query
                .a();

        // Success goes to ListCallback and failure to LoadErrorListener, in the same way
        // loadNextPage attaches its own listeners.
        ListCallback listener = new ListCallback(this, 2);
        g7.z_2 taskImpl = (g7.z_2) task;
        Objects.requireNonNull(taskImpl);
        Executor executor = g7.k_2.a;

        taskImpl.d(executor, listener);
        taskImpl.c(executor,
                new LoadErrorListener(this, 8));
    }

    /**
     * Throws instead of returning null when onCreateView has not yet created the dialog.
     */
    public final BottomSheetDialog getBottomSheet() {
        BottomSheetDialog dialog = this.bt;
        if (dialog != null) {
            return dialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bt");
        throw null;
    }

    /**
     * Each call returns the same ThumbnailAdapter, the one created on the first call.
     */
    public final ThumbnailAdapter getGridAdapter() {
        return (ThumbnailAdapter) this.gridAdapter$delegate.getValue();
    }

    public final SliderAdapter getSliderAdapter() {
        return (SliderAdapter) this.sliderAdapter$delegate.getValue();
    }

    public final void hideFilterBar() {
        // Moves the filter bar up by the height of the filter_layout_100dp dimension, which takes
        // it out of view over 300 ms.
        ViewPropertyAnimator translationY =
                getBinding().filterRecycler.animate().translationY(
                        (float) -getResources().getDimensionPixelSize(R.dimen.filter_layout_100dp));
        translationY.setDuration(300L);
        // Posted with the same 300 ms as the animation, so DelayedHideTask runs at about the time
        // the slide ends.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedHideTask(
                this, 5), 300L);
    }

    public final void hideSlider() {
        // Set first so that a rotation during the exit animation moves the frame to the new offset
        // rather than leaving it where it is.
        this.isHomeVisible = true;
        MainActivity dm = (MainActivity) getActivity();
        if (dm != null) {
            dm.setOrientationLock(1);
        }
        // Reverses the tap animation: fades to 0 and slides to slideOffset, both over 300 ms on
        // the same animator.
        getBinding().sliderFrame.animate().alpha(0.0f).setDuration(300L);
        getBinding().sliderFrame.animate().translationX((float) this.slideOffset).setDuration(300L);
        // Runs 500 ms later, after the 300 ms exit animation has finished.
        new Handler(Looper.getMainLooper()).postDelayed(new androidx.appcompat.widget.DelayedTask(this, 4), 500L);
        MainActivity dm1 = (MainActivity) getActivity();
        if (dm1 != null) {
            dm1.applyThemeBars(0);
        }
        // The day-night status bar is applied only when the last stored orientation is not
        // landscape (2).
        if (orientation != 2) {
            MainActivity dm2 = (MainActivity) getActivity();
            if (dm2 != null) {
                dm2.applyDayNightStatusBar();
            }
        }
    }

    /**
     * position must be a valid dataList index, or the get call throws IndexOutOfBoundsException
     * before any sheet is built.
     */
    public final void showBottomSheet(int position) {
        ArrayList<BugTest> arrayList = this.dataList;
        if (arrayList != null) {
            final String url = arrayList.get(position).getU();
            // A new dialog and view are made for each long press, and each action listener
            // receives that dialog together with the url value or the position.
            BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme2);
            View sheetView = LayoutInflater.from(requireContext()).inflate(R.layout.bottom_sheet, null);
            Intrinsics.checkNotNullExpressionValue(sheetView, "from(requireContext())\n \u2026ayout.bottom_sheet, null)");
            ((LinearLayout) sheetView.findViewById(R.id.copyLink))
                    .setOnClickListener(new CopyLinkListener(this, url, dialog));
            ((LinearLayout) sheetView.findViewById(R.id.downloadImage))
                    .setOnClickListener(new DownloadListener(this, url, dialog));
            ((LinearLayout) sheetView.findViewById(R.id.addToFavorite))
                    .setOnClickListener(new FavoriteClickListener(this, position, dialog));
            dialog.setContentView(sheetView);
            dialog.show();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dataList");
            throw null;
        }
    }

    public final void updateSliderOffset() {
        // Offset is the d_84dp dimension plus the full display width: with 220 px and a 1080 px
        // wide screen it is 1300 px, enough to place the frame entirely off screen.
        // Resources.getSystem gives the whole display, not only this window.
        this.slideOffset = getResources().getDimensionPixelSize(R.dimen.d_84dp) + Resources.getSystem().getDisplayMetrics().widthPixels;
        // An open slider stays at translationX 0; the new offset applies when hideSlider next
        // slides it out.
        if (this.isHomeVisible) {
            getBinding().sliderFrame.setTranslationX((float) this.slideOffset);
        }
    }

    /**
     * Function0 passed to lazy for the grid adapter; each invoke builds a new ThumbnailAdapter,
     * and the lazy delegate calls it at most once.
     */
    public static final class GridAdapterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public static final GridAdapterFactory INSTANCE = new GridAdapterFactory();

        @Override
        public Object invoke() {
            return new ThumbnailAdapter();
        }

        public GridAdapterFactory() {
            super(0);
        }
    }

    /**
     * Function0 passed to lazy for the slider adapter; each invoke builds a new SliderAdapter, and
     * the lazy delegate calls it at most once.
     */
    public static final class SliderAdapterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public static final SliderAdapterFactory INSTANCE = new SliderAdapterFactory();

        @Override
        public Object invoke() {
            return new SliderAdapter();
        }

        public SliderAdapterFactory() {
            super(0);
        }
    }

}
