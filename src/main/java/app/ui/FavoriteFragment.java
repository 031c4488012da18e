/*
 * Shows favorites saved as JSON under "favList" in the "mPrefs" preferences as a two-column
 * thumbnail grid, plus a full-screen slider: a ViewPager2 in a frame that slides in from the right
 * when an item is tapped. onCreateView binds the views and wires the listeners. onResume reloads
 * while needsLoad is set and installs a back handler. loadFavorites parses the list, shuffles it
 * and gives the same list to both adapters. inSlider, sliderState and sliderHidden track whether
 * the slider is open; back closes it through hideSlider, and sliderOffset is the off-screen
 * position it returns to.
 */
package app.ui;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import androidx.emoji2.text.m_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;
import com.velranix.bhabhisinsarees.BugTest;
import com.velranix.bhabhisinsarees.MainActivity;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;

import r6.FavoriteBinding;

public final class FavoriteFragment extends Fragment {
    /**
     * Set by onCreateView once every required view has been found; getBinding() returns it
     * unchanged.
     */
    public FavoriteBinding binding;
    /**
     * Kotlin lazy: the ThumbnailAdapter is built on the first getAdapter() call and the same
     * instance is returned afterwards.
     */
    public final kotlin.Lazy adapter$delegate;
    /**
     * Lazily built SliderAdapter. An item tap sets it on the pager, and loadFavorites points its
     * items at favList.
     */
    public final kotlin.Lazy pagerAdapter$delegate;
    /**
     * Created in onCreateView, but attached to the recycler only when loadFavorites has at least
     * one item to show.
     */
    public StaggeredGridLayoutManager layoutManager;
    /**
     * After a successful load, both adapters hold this same list object. A position from the grid
     * or the pager therefore indexes it directly, as showBottomSheet does.
     */
    public ArrayList<BugTest> favList;
    /**
     * Used as ClickHandler's action for moreAction, where 0 selects the bottom sheet for the
     * pager's current item.
     */
    public static final int DEFAULT_POSITION = 0;
    /**
     * Set to 1 when an item tap opens the slider and to 0 when back closes it; the back handler
     * closes the slider only while it is 1.
     */
    public int sliderState;
    /**
     * True while the slider is open. It decides whether back closes the slider or returns to the
     * home page.
     */
    public boolean inSlider;
    /**
     * Last orientation seen, from Configuration. hideSlider leaves full screen only when this is
     * not 2 (landscape).
     */
    public int orientation;
    /**
     * translationX that puts the slider frame fully off-screen to the right: screen width plus
     * d_84dp, computed by updateSliderOffset.
     */
    public int sliderOffset;
    /**
     * True while the slider is closed. updateSliderOffset moves the frame only in that case, so
     * recomputing the offset never hides an open slider.
     */
    public boolean sliderHidden = true;
    /**
     * When true, onResume() loads favorites. It is cleared at the start of a load and set again only when
     * nothing could be shown.
     */
    public boolean needsLoad = true;
    /** The back handler of the last onResume(); the next one removes it before adding its own. */
    public OnBackPressedCallback backCallback;

    /**
     * Only the two lazy delegates are built here; the views and the list wait for onCreateView.
     */
    public FavoriteFragment() {
        this.adapter$delegate = kotlin.LazyKt.lazy(FavoriteFragment.AdapterFactory.INSTANCE);
        this.pagerAdapter$delegate = kotlin.LazyKt.lazy(FavoriteFragment.PagerAdapterFactory.INSTANCE);
    }

    /**
     * Inflates fragment_favorite and binds its nine child views. It then wires network
     * observation, item taps, pull-to-refresh, page changes and the two image buttons, and returns
     * the root.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.velranix.bhabhisinsarees.R.layout.fragment_favorite, container, false);
        // missingId is reassigned before each lookup. When a lookup returns null, control falls
        // through to the throw at the end, naming the first view that was absent.
        int missingId = com.velranix.bhabhisinsarees.R.id.favBlankText;
        TextView blankText = (TextView) m_2.l(view, com.velranix.bhabhisinsarees.R.id.favBlankText);
        if (blankText != null) {
            missingId = com.velranix.bhabhisinsarees.R.id.favProgressBar;
            ProgressBar progressBar = (ProgressBar) m_2.l(view, com.velranix.bhabhisinsarees.R.id.favProgressBar);
            if (progressBar != null) {
                missingId = com.velranix.bhabhisinsarees.R.id.favSwipeRefresh;
                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) m_2.l(view, com.velranix.bhabhisinsarees.R.id.favSwipeRefresh);
                if (swipeRefresh != null) {
                    missingId = com.velranix.bhabhisinsarees.R.id.favoriteRecycler;
                    RecyclerView recycler = (RecyclerView) m_2.l(view, com.velranix.bhabhisinsarees.R.id.favoriteRecycler);
                    if (recycler != null) {
                        missingId = com.velranix.bhabhisinsarees.R.id.favoriteTvTitle;
                        TextView title = (TextView) m_2.l(view, com.velranix.bhabhisinsarees.R.id.favoriteTvTitle);
                        if (title != null) {
                            missingId = com.velranix.bhabhisinsarees.R.id.favoriteViewPager;
                            ViewPager2 pager = (ViewPager2) m_2.l(view, com.velranix.bhabhisinsarees.R.id.favoriteViewPager);
                            if (pager != null) {
                                missingId = com.velranix.bhabhisinsarees.R.id.moreAction;
                                ImageView moreAction = (ImageView) m_2.l(view, com.velranix.bhabhisinsarees.R.id.moreAction);
                                if (moreAction != null) {
                                    missingId = com.velranix.bhabhisinsarees.R.id.sliderBack;
                                    ImageView sliderBack = (ImageView) m_2.l(view, com.velranix.bhabhisinsarees.R.id.sliderBack);
                                    if (sliderBack != null) {
                                        missingId = com.velranix.bhabhisinsarees.R.id.sliderFrame;
                                        FrameLayout sliderFrame = (FrameLayout) m_2.l(view, com.velranix.bhabhisinsarees.R.id.sliderFrame);
                                        if (sliderFrame != null) {
                                            // The layout's root view must be a FrameLayout for
                                            // this cast to succeed.
                                            FrameLayout root = (FrameLayout) view;
                                            this.binding = new FavoriteBinding(root, blankText, progressBar, swipeRefresh, recycler, title, pager, moreAction, sliderBack, sliderFrame);
                                            this.favList = new ArrayList<>();
                                            // Two spans laid out vertically. Gap strategy 2 lets
                                            // the manager move items between spans to close gaps.
                                            this.layoutManager = new StaggeredGridLayoutManager(2, 1);
                                            this.layoutManager.setGapStrategy(2);
                                            // The observer is bound to the view lifecycle, so it
                                            // stops receiving updates once the view is destroyed.
                                            Application application = this.requireActivity().getApplication();
                                            (new NetworkLiveData(application)).observe(this.getViewLifecycleOwner(), new app.media.ResultCallback(this, 3));
                                            RecyclerView favoriteRecycler = (RecyclerView) this.getBinding().e;
                                            FragmentActivity hostActivity = this.getActivity();
                                            RecyclerView touchTarget = (RecyclerView) this.getBinding().e;
                                            RecyclerTouchListener.ItemClickCallback itemClickCallback = new RecyclerTouchListener.ItemClickCallback() {

                                                @Override
                                                public void onItemClick(View view, int position) {
                                                    // Opens the slider at the tapped position. The flags
                                                    // are set first, then pager swipe is turned off,
                                                    // full screen is entered and the orientation lock is
                                                    // set to 0. The frame then fades in and slides to 0
                                                    // over 300 ms, and the pager gets the slider adapter
                                                    // and jumps to position without animation. Because
                                                    // both adapters share favList, the grid position is
                                                    // the same item in the pager.
                                                    inSlider = true;
                                                    sliderHidden = false;
                                                    MainActivity activity = (MainActivity) FavoriteFragment.this.getActivity();
                                                    if (activity != null) {
                                                        activity.disablePagerSwipe();
                                                    }
                                                    MainActivity activity1 = (MainActivity) FavoriteFragment.this.getActivity();
                                                    if (activity1 != null) {
                                                        activity1.enterFullScreen();
                                                    }
                                                    MainActivity activity2 = (MainActivity) FavoriteFragment.this.getActivity();
                                                    if (activity2 != null) {
                                                        activity2.setOrientationLock(0);
                                                    }
                                                    ((FrameLayout) FavoriteFragment.this.getBinding().j).animate().alpha(1.0F).setDuration(300L);
                                                    ((FrameLayout) FavoriteFragment.this.getBinding().j).animate().translationX(0.0F).setDuration(300L);
                                                    ((ViewPager2) FavoriteFragment.this.getBinding().g).setAdapter((SliderAdapter) FavoriteFragment.this.pagerAdapter$delegate.getValue());
                                                    ((ViewPager2) FavoriteFragment.this.getBinding().g).setCurrentItem(position, false);
                                                    // Marks the slider as open, which lets the back
                                                    // handler close it.
                                                    sliderState = 1;
                                                    MainActivity activity3 = (MainActivity) FavoriteFragment.this.getActivity();
                                                    if (activity3 != null) {
                                                        activity3.showAppOpenAdIfDue();
                                                    }
                                                }

                                                @Override
                                                public void onItemLongClick(View view, int position) {
                                                    // A long press opens the same bottom sheet that
                                                    // moreAction opens, but for the pressed grid item.
                                                    FavoriteFragment.this.showBottomSheet(position);

                                                }
                                            };
                                            // RecyclerTouchListener turns touches on the recycler
                                            // into the two callbacks above.
                                            RecyclerTouchListener touchListener = new RecyclerTouchListener(hostActivity,
                                                    touchTarget, itemClickCallback);
                                            favoriteRecycler.addOnItemTouchListener(touchListener);
                                            ((SwipeRefreshLayout)this.getBinding().d).setOnRefreshListener(new g3.ObserverRefreshListener(this, 4));
                                            ((ViewPager2)this.getBinding().g).registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                                                // Each page change, like opening the slider, calls
                                                // showAppOpenAdIfDue; MainActivity decides whether
                                                // an ad appears.
                                                @Override
                                                public void onPageSelected(int position) {
                                                    MainActivity activity = (MainActivity)FavoriteFragment.this.getActivity();
                                                    if (activity != null) {
                                                        activity.showAppOpenAdIfDue();
                                                    }
                                                }
                                            });

                                            ((ImageView)this.getBinding().i).setOnClickListener(new d5.SliderBackClickListener(this, 2));
                                            ((ImageView)this.getBinding().h).setOnClickListener(new ClickHandler(this, FavoriteFragment.DEFAULT_POSITION));

                                            // The returned view is the binding root, which is the
                                            // same FrameLayout that was inflated.
                                            FrameLayout rootView = (FrameLayout) getBinding().a;
                                            return rootView;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. getResourceName gives the full resource name
        // of the first missing ID.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onResume() {
        // onResume() reloads only when needsLoad is set. It then records the orientation, recomputes the
        // slider offset and replaces its back handler, which is tied to this fragment.
        super.onResume();
        if (this.needsLoad) {
            this.loadFavorites();
        }

        // Orientation and offset are refreshed on every resume, because the screen may have
        // rotated while the fragment was paused.
        this.orientation = this.getResources().getConfiguration().orientation;
        this.updateSliderOffset();
        ComponentActivity activity = this.getActivity();
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                // Without this removal, each resume would stack one more handler on the
                // dispatcher.
                if (backCallback != null) {
                    backCallback.remove();
                }
                // Registered with this fragment as lifecycle owner, so the dispatcher uses it only
                // while the fragment is started and drops it once the fragment is destroyed.
                dispatcher.addCallback(this, backCallback = new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        // While inSlider is true but sliderState is not 1, the press is still
                        // consumed by this enabled handler and nothing happens.
                        if (FavoriteFragment.this.inSlider) {
                            if (FavoriteFragment.this.sliderState == 1) {
                                MainActivity activity = (MainActivity) FavoriteFragment.this.getActivity();
                                if (activity != null) {
                                    activity.enablePagerSwipe();
                                }
                                hideSlider();
                                sliderState = 0;
                                inSlider = false;
                            }
                        } else {
                            setEnabled(false); // Disable the callback so later back presses are not handled here
                            MainActivity activity = (MainActivity) FavoriteFragment.this.getActivity();
                            if (activity != null) {
                                // Leaving the favorites page is handed to MainActivity.
                                activity.showHomePage();
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Reads the saved JSON and parses it with Gson's reader-based path. Parse errors are thrown as
     * JsonSyntaxException or JsonIOException and are not caught here. A missing key, empty text,
     * JSON null or an empty array all end on the empty path at the bottom.
     */
    public final void loadFavorites() {
        this.needsLoad = false;
        // A missing "favList" key returns null, which skips the parse entirely.
        SharedPreferences mPrefs = this.requireContext().getSharedPreferences("mPrefs", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = mPrefs.getString("favList", null);
        if (json != null) {
            Type type = new FavoriteTypeToken().getType();
            StringReader stringReader = new StringReader(json);
            JsonReader jsonReader = new JsonReader(stringReader);
            jsonReader.setLenient(false);
            // Parse leniently, then require the whole document to be consumed
            jsonReader.setLenient(true);
            // isEmpty stays true only if peek() hits end of input before any token, so an empty
            // string gives null instead of an error.
            boolean isEmpty = true;
            Object parsed;
            try {
                jsonReader.peek();
                isEmpty = false;
                // The adapter is looked up for the full generic type from FavoriteTypeToken, so
                // the elements are read as BugTest objects.
                parsed = gson.getAdapter(TypeToken.get(type)).read(jsonReader);
            } catch (EOFException e) {
                // An end of input after the first token means the JSON was cut short. That is a
                // syntax error, not an empty document.
                if (!isEmpty) {
                    throw new JsonSyntaxException(e);
                }
                parsed = null;
            } catch (IllegalStateException e) {
                throw new JsonSyntaxException(e);
            } catch (IOException e) {
                throw new JsonSyntaxException(e);
            } catch (AssertionError e) {
                AssertionError error = new AssertionError("AssertionError (GSON 2.8.9): " + e.getMessage());
                error.initCause(e);
                throw error;
            } finally {
                // Strict mode is restored whether the read succeeded or threw.
                jsonReader.setLenient(false);
            }
            if (parsed != null) {
                try {
                    // For example, "[] x" reads the empty array and then finds another token, so
                    // it throws instead of ignoring the trailing text.
                    if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                        throw new JsonIOException("JSON document was not fully consumed.");
                    }
                } catch (MalformedJsonException e) {
                    throw new JsonSyntaxException(e);
                } catch (IOException e) {
                    throw new JsonIOException(e);
                }
            }

            // An empty string or a JSON null gives no list, which is shown as an empty one.
            this.favList = parsed != null ? (ArrayList<BugTest>) parsed : new ArrayList<>();
            // Only a non-empty list is attached to the views. On this path the method returns
            // below with needsLoad still false.
            if (!this.favList.isEmpty()) {
                // Shuffle the favorites before showing them
                collections.CollectionUtils.shuffle(this.favList, random.RandomSource.Default);
                RecyclerView recycler = (RecyclerView)this.getBinding().e;
                recycler.setHasFixedSize(true);
                // With no item animator, changes to the grid redraw immediately instead of
                // animating.
                recycler.setItemAnimator(null);
                recycler.setLayoutManager(this.layoutManager);
                recycler.setAdapter(this.getAdapter());
                ThumbnailAdapter adapter = this.getAdapter();
                // Both adapters receive the same list object, not copies, so changes to favList
                // show in the grid and in the slider alike.
                adapter.items = this.favList;
                SliderAdapter sliderAdapter = (SliderAdapter)this.pagerAdapter$delegate.getValue();
                sliderAdapter.items = this.favList;
                ((ProgressBar)this.getBinding().c).setVisibility(View.GONE);
                ((TextView)this.getBinding().b).setVisibility(View.GONE);
                // The progress bar and the blank text are both hidden here, so only the grid
                // remains visible.
                return;
            }
        }

        ((ProgressBar)this.getBinding().c).setVisibility(View.GONE);
        // Nothing was shown, so the blank text stays visible and the next onResume() tries again.
        this.needsLoad = true;
    }

    /**
     * Builds a bottom sheet for the item at position in favList, with copy-link, download and
     * remove-favorite rows. position must be within favList, or get() throws
     * IndexOutOfBoundsException.
     */
    public final void showBottomSheet(int position) {
        ArrayList<BugTest> favList = this.favList;
        // getU() supplies the string that the copy and download rows act on.
        String shareLink = favList.get(position).getU();
        Context context = this.requireContext();
        BottomSheetDialog sheet = new BottomSheetDialog(context,
                com.velranix.bhabhisinsarees.R.style.BottomSheetDialogTheme2);
        LayoutInflater inflater = LayoutInflater.from(this.requireContext());
        FavoriteBinding currentBinding = this.getBinding();
        View view = inflater.inflate(com.velranix.bhabhisinsarees.R.layout.bottom_sheet, (FrameLayout)currentBinding.a, false);
        TextView favoriteText = (TextView)view.findViewById(com.velranix.bhabhisinsarees.R.id.addToFavoriteText);
        // The shared bottom_sheet layout is relabelled with remove_fav, since every item listed
        // here comes from favList.
        favoriteText.setText(getString(com.velranix.bhabhisinsarees.R.string.remove_fav));
        ImageView favoriteImage = (ImageView)view.findViewById(com.velranix.bhabhisinsarees.R.id.addToFavoriteImage);
        Context imageContext = favoriteImage.getContext();
        // The favorite icon is a drawable resource loaded through Coil's shared ImageLoader into
        // the sheet's image view.
        ImageLoader imageLoader = Coil.imageLoader(imageContext);
        Integer imageData = com.velranix.bhabhisinsarees.R.drawable.favorite;
        Context requestContext = favoriteImage.getContext();
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(requestContext);
        requestBuilder.data(imageData);
        requestBuilder.target(favoriteImage);
        imageLoader.enqueue(requestBuilder.build());
        LinearLayout copyLink = (LinearLayout)view.findViewById(com.velranix.bhabhisinsarees.R.id.copyLink);
        copyLink.setOnClickListener(new CopyLinkClickListener(this, shareLink, sheet, 1));
        LinearLayout downloadImage = (LinearLayout)view.findViewById(com.velranix.bhabhisinsarees.R.id.downloadImage);
        downloadImage.setOnClickListener(new DownloadClickListener(this, shareLink, sheet, 1));
        LinearLayout addToFavorite = (LinearLayout)view.findViewById(com.velranix.bhabhisinsarees.R.id.addToFavorite);
        // The remove row receives position instead of the link string; all three listeners receive
        // the sheet and 1 as their last argument.
        addToFavorite.setOnClickListener(new ActionClickListener(this, position, sheet, 1));
        sheet.setContentView(view);
        sheet.show();
    }

    /**
     * The offset is recomputed for orientation 2 or 1 (landscape or portrait). The new orientation
     * is stored in either case, including 0 (undefined), which skips the recompute.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int newOrientation = newConfig.orientation;
        if (newOrientation == 2 || newOrientation == 1) {
            this.updateSliderOffset();
        }

        this.orientation = newConfig.orientation;
    }

    /**
     * Returns null until onCreateView completes. Callers cast its untyped fields to the view types
     * bound there.
     */
    public final FavoriteBinding getBinding() {
        FavoriteBinding currentBinding = this.binding;
        return currentBinding;
    }

    /**
     * The first call creates the adapter through AdapterFactory.
     */
    public final ThumbnailAdapter getAdapter() {
        return (ThumbnailAdapter)this.adapter$delegate.getValue();
    }

    /**
     * Reverses the item tap. The frame fades out while sliding to sliderOffset over 300 ms, and
     * DelayedUiTask mode 5 runs 500 ms later, after both animations have finished. The theme bars
     * are reset with 0, the orientation lock is set to 1 and, unless the screen is in landscape,
     * full screen ends.
     */
    public final void hideSlider() {
        ((FrameLayout) this.getBinding().j).animate().alpha(0.0F).setDuration(300L);
        ((FrameLayout)this.getBinding().j).animate().translationX(sliderOffset).setDuration(300L);
        (new Handler(Looper.getMainLooper())).postDelayed(new d5.DelayedUiTask(this, 5), 500L);
        MainActivity act = (MainActivity)this.getActivity();
        if (act != null) {
            act.applyThemeBars(0);
        }

        // With this set, a later updateSliderOffset keeps the frame parked off-screen after a
        // rotation.
        sliderHidden = true;
        MainActivity activity = (MainActivity)this.getActivity();
        if (activity != null) {
            activity.setOrientationLock(1);
        }

        // In landscape (2) the activity stays in full screen after the slider closes.
        if (orientation != 2) {
            MainActivity activity1 = (MainActivity)this.getActivity();
            if (activity1 != null) {
                activity1.exitFullScreen();
            }
        }

    }

    /**
     * Uses the system display width. For example, a 1080 px wide screen and a d_84dp of 231 px
     * give sliderOffset 1311, which leaves the frame entirely to the right of the screen.
     */
    public final void updateSliderOffset() {
        int thirdWidth = this.getResources().getDimensionPixelSize(com.velranix.bhabhisinsarees.R.dimen.d_84dp);
        this.sliderOffset = Resources.getSystem().getDisplayMetrics().widthPixels + thirdWidth;
        // While the slider is open, its position is left alone; the new offset takes effect the
        // next time hideSlider runs.
        if (this.sliderHidden) {
            ((FrameLayout)this.getBinding().j).setTranslationX((float)this.sliderOffset);
        }

    }

    /**
     * Function0 passed to lazy(). It builds a new SliderAdapter each time it is invoked, and lazy
     * invokes it once per fragment.
     */
    public static final class PagerAdapterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public static final PagerAdapterFactory INSTANCE = new PagerAdapterFactory();

        @Override
        public Object invoke() {
            return new SliderAdapter();
        }

        public PagerAdapterFactory() {
            super(0);
        }
    }

    /**
     * Function0 passed to lazy(). It builds a new ThumbnailAdapter each time it is invoked, and
     * lazy invokes it once per fragment.
     */
    public static final class AdapterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public static final AdapterFactory INSTANCE = new AdapterFactory();

        @Override
        public Object invoke() {
            return new ThumbnailAdapter();
        }

        public AdapterFactory() {
            super(0);
        }
    }

    /**
     * Subclassing keeps the generic type ArrayList<BugTest> at runtime. loadFavorites reads it
     * from getType().
     */
    public static final class FavoriteTypeToken extends TypeToken<ArrayList<BugTest>> {
    }

}
