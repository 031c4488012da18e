/*
 * Shows a shorts page backed by a Firestore query on the "reels" collection, along with a player
 * view whose full player is built around a track selector. onCreateView binds every required view,
 * creates the query, track selector and player, and restores saved player fields. onStart and
 * onResume rebuild the player after savePlayerState has run. onResume also starts the first load
 * and registers the back handler. onPause and onStop save player state and call s0() on the
 * player, and onSaveInstanceState writes the keys that onCreateView reads back. getBinding and
 * getPlayer throw until onCreateView has run, so every lifecycle method after it depends on that
 * call.
 */
package app.ui;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.velranix.bhabhisinsarees.BugTest;
import com.velranix.bhabhisinsarees.ExoPlayerRecyclerView;
import com.velranix.bhabhisinsarees.MainActivity;
import com.velranix.bhabhisinsarees.R;

import app.media.r1_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;
import ui.ShortsBinding;

/**
 * Hosts the shorts list and a sliderFrame panel that sits off-screen to the right. The back
 * handler registered in onResume() animates the panel out before leaving the page.
 */
public final class ShortsFragment extends Fragment {
    /**
     * Assigned 0 in the static initializer at the end of the class.
     */
    public static final int INITIAL_STATE;

    /**
     * Set only in onCreateView once every required view is found. getBinding throws while it is
     * null.
     */
    public ShortsBinding binding;
    public Dialog dialog;
    /**
     * Chooses between the back handler's two branches. While false, back leaves the page. While
     * true and backPressState is 1, back animates the panel out and resets this flag to false.
     */
    public boolean isBackAnimating;
    public boolean isLoadingMore;
    /**
     * Checked by the back handler only while isBackAnimating is true. Only the value 1 runs the
     * close animation, and the handler then resets it to 0.
     */
    public int backPressState;
    /**
     * Filled from W() in savePlayerState, or from the "resumePosition" key when onCreateView gets
     * a saved bundle.
     */
    public long resumePosition;
    /**
     * Filled from z() in savePlayerState, or from the "resumeWindow" key on restore.
     */
    public int resumeWindow;
    /**
     * Recomputed on every onResume as orientation == 2, and saved under "playerFullscreen".
     */
    public boolean playerFullscreen;
    /**
     * Starts true, is overwritten from o() in savePlayerState, and is saved and restored under
     * "playerOnPlay".
     */
    public boolean playOnPlay = true;
    public BottomSheetDialog bottomSheet;
    /**
     * Created in onCreateView before the first buildPlayer call. buildPlayer throws if it is still
     * null.
     */
    public c5.i trackSelector;
    public View progressView;
    /**
     * Holds the same query object as docRef. Both are assigned in one statement in onCreateView.
     */
    public com.google.firebase.firestore.e_2 reelsQuery;
    public boolean slideEnabled = true;
    /**
     * Screen width plus the 84dp dimension in pixels. For example, a 1080 px wide screen with the
     * dimension at 231 px gives 1311. The back animation slides the panel to this value plus the
     * same 84dp again.
     */
    public int translationOffset;
    /**
     * Runs ShortsAdapterFactory on first access only, so each fragment instance gets at most one
     * ThumbnailAdapter.
     */
    public final kotlin.Lazy adapterLazy = kotlin.LazyKt.lazy(ShortsAdapterFactory.INSTANCE);
    public ArrayList<BugTest> bugTests;
    public List<g3.d1_2> mediaList;
    /**
     * True until loadShorts runs. onResume calls loadShorts only while it is true, so later
     * resumes do not query again.
     */
    public boolean needsInitialLoad = true;
    public n9.d_2 dataSource;
    /**
     * When true, the back handler calls f() on the player and clears the flag, so f() runs once
     * per set.
     */
    public boolean shouldResumePlayer;
    public boolean isScrolling;
    /**
     * Last known configuration orientation. The back handler skips applyDayNightStatusBar while it
     * is 2.
     */
    public int orientation;
    public int pendingAction;
    public int pendingFlag;

    public Query docRef;

    /**
     * Replaced by every buildPlayer call. getPlayer throws while it is null.
     */
    public g3.p player;
    public boolean isReady = true;
    public boolean isFirstLoad;
    /**
     * Found inside playerView in onCreateView. playerListener makes it visible on state 3.
     */
    public ImageButton settingsButton;
    /**
     * Found inside playerView in onCreateView. playerListener.D writes the quality label into it.
     */
    public TextView qualityText;
    public int savedMode;
    /** Set once savePlayerState has released the full player; onResume() and onStart() then build a new one. */
    public boolean playerReleased;
    /** The back handler of the last onResume(); the next one removes it before adding its own. */
    public OnBackPressedCallback backCallback;
    /** The paging listener of the last list load; the next load takes it off before adding its own. */
    public LinearPagingScrollListener pagingListener;
    /**
     * The GL surface is paused and player state saved only when a() on the full player is nonzero.
     * The recycler is reset on every pause.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (((g3.e_2) getPlayer()).a() != 0) {
            View p = getBinding().playerView.p;
            if (p instanceof GLSurfaceView) {
                ((GLSurfaceView) p).onPause();
            }
            // The surface is paused before savePlayerState reads o(), W() and z() and calls s0(),
            // then sets playerReleased for the next onStart or onResume.
            savePlayerState();
        }
        // Runs whether or not the full player was saved above.
        getBinding().shortRecycler.resetPlayer();
        g3.p exoPlayerHelper = getBinding().shortRecycler.player;
        // onDestroy nulls this field, so after it A0() is skipped.
        if (exoPlayerHelper != null) {
            ((g3.n0_2) exoPlayerHelper).A0();
        }
    }

    /**
     * Recomputes translationOffset from the whole display width reported by Resources.getSystem(),
     * not from this fragment's view.
     */
    public final void updateTranslation() {
        int dpAdjust = getResources().getDimensionPixelSize(R.dimen.d_84dp);
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        translationOffset = screenWidth + dpAdjust;
        // The offset is always updated, but the panel is moved only while slideEnabled is true.
        // The back animation still reads the new offset when sliding is off.
        if (slideEnabled) {
            getBinding().sliderFrame.setTranslationX(translationOffset);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        int newOrientation = newConfig.orientation;
        // Only the platform's landscape (2) and portrait (1) values reposition the panel. Any
        // other value, such as undefined (0), leaves the offset as it was.
        if (newOrientation == 2 || newOrientation == 1) {
            updateTranslation();
        }
        // Stored after every change, including values that did not trigger updateTranslation
        // above.
        orientation = newConfig.orientation;
    }

    @Override
    public void onResume()  {
        super.onResume();
        // playerReleased is true only after savePlayerState, so the player built in onCreateView
        // is reused on the first resume.
        if (playerReleased) {
            buildPlayer();
        }
        // Mirrors onPause: the GL surface inside playerView is resumed only when a() is nonzero.
        if (((g3.e_2) getPlayer()).a() != 0) {
            View p = getBinding().playerView.p;
            if (p instanceof GLSurfaceView) {
                ((GLSurfaceView) p).onResume();
            }
        }
        // First resume only. loadShorts clears needsInitialLoad before its query finishes.
        if (needsInitialLoad) {
            loadShorts();
        }
        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();

            if (dispatcher != null) {
                // Removes the handler from the previous resume, so repeated resumes leave exactly
                // one handler of this fragment in the dispatcher.
                if (backCallback != null) {
                    backCallback.remove();
                }
                // Registered with this fragment as lifecycle owner, so the androidx dispatcher
                // drops it when that lifecycle is destroyed.
                dispatcher.addCallback(this, backCallback = new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        if (isBackAnimating){
                            // While animating with any backPressState other than 1, nothing runs.
                            // The callback stays enabled, so that back press is consumed without
                            // effect.
                            if (backPressState == 1) {
                                MainActivity mainActivity = (MainActivity) ShortsFragment.this.getActivity();
                                if (mainActivity != null)
                                    mainActivity.enablePagerSwipe();

                                // The fade and the slide both take 300 ms. The panel ends 84dp
                                // further right than its resting offset, for example 1311 + 231 =
                                // 1542 px in the example at translationOffset.
                                int endX = ShortsFragment.this.getResources().getDimensionPixelSize(R.dimen.d_84dp);
                                getBinding().sliderFrame.animate().alpha(0f).setDuration(300);
                                getBinding().sliderFrame.animate().translationX(translationOffset + endX).setDuration(300);
                                // DelayedTask with code 6 runs 500 ms later, after both 300 ms
                                // animations have finished.
                                new Handler(Looper.getMainLooper()).postDelayed(
                                        new androidx.appcompat.widget.DelayedTask(ShortsFragment.this, 6), 500);
                                MainActivity mainActivity2 = (MainActivity) ShortsFragment.this.getActivity();
                                if (mainActivity2 != null) {
                                    mainActivity2.applyThemeBars(0);
                                }
                                if (shouldResumePlayer) {
                                    shouldResumePlayer = false;
                                    ((g3.e_2) getPlayer()).f();
                                }
                                // Skipped in landscape (2). orientation was last read in onResume
                                // or onConfigurationChanged.
                                if (orientation != 2) {
                                    MainActivity mainActivity1 = (MainActivity) ShortsFragment.this.getActivity();
                                    if (mainActivity1 != null)
                                        mainActivity1.applyDayNightStatusBar();
                                }

                                MainActivity mainActivity3 = (MainActivity) ShortsFragment.this.getActivity();
                                if (mainActivity3 != null) {
                                    mainActivity3.setOrientationLock(1);
                                }
                                // Resetting both flags makes the next back press take the
                                // leave-page branch.
                                backPressState = 0;
                                isBackAnimating = false;
                            }
                        }else {
                            // Disabling this callback first means later back presses pass to the
                            // dispatcher's other callbacks, not to this one.
                            setEnabled(false);
                            MainActivity activity2 = (MainActivity) ShortsFragment.this.getActivity();
                            if (activity2 != null) {
                                activity2.showHomePage();
                            }
                        }
                    }
                });
            }
        }
        // Read from the current configuration, so the value does not depend on
        // onConfigurationChanged having been called while the page was away.
        orientation = getResources().getConfiguration().orientation;
        // Puts the panel back off-screen at the offset for the current width.
        updateTranslation();
        playerFullscreen = (orientation == 2);
    }

    /**
     * Passed to S() in onStop. D sets qualityText from a format, and X reacts to state changes.
     */
    public r1_2.d_2 playerListener = new r1_2.d_2() {
        // Shows the resolution of the selected video format as a quality label
        @Override
        public void D(g5.t_2 it) {
            Intrinsics.checkNotNullParameter(it, "it");
            TextView textView = qualityText;
            String label;
            // Checks in the order 1080, 720, 480, 360, 240, 144, matching either n or m. For
            // example, n = 1280 and m = 720 gives "720p", and n = 1920 with m = 1080 gives "1080p"
            // at the first test.
            if (it.n == 1080 || it.m == 1080) {
                label = "1080p";
            } else if (it.n == 720 || it.m == 720) {
                label = "720p";
            } else if (it.n == 480 || it.m == 480) {
                label = "480p";
            } else if (it.n == 360 || it.m == 360) {
                label = "360p";
            } else if (it.n == 240 || it.m == 240) {
                label = "240p";
            } else if (it.n == 144 || it.m == 144) {
                label = "144p";
            } else {
                // No standard value matched, so n is shown as a bare number. For example, n = 1000
                // and m = 562 gives "1000".
                label = String.valueOf(it.n);
            }
            // qualityText is assigned in onCreateView, so a call before then throws here.
            if (textView != null) {
                textView.setText(label);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("qualityText");
                throw null;
            }
        }

        @Override
        public void X(int playbackState) {
            // State 3 reveals the settings button, and state 4 calls h(false) on the player. Other
            // states do nothing.
            if (playbackState == 3) {
                ImageButton imageButton = settingsButton;
                if (imageButton != null) {
                    imageButton.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("setting");
                    throw null;
                }
            } else if (playbackState == 4) {
                ((g3.n0_2) getPlayer()).h(false);
            }
        }
    };

    /**
     * Same GL surface resume as onResume(), without loading or back handling.
     */
    @Override
    public void onStart() {
        super.onStart();
        // onStart and onResume both check this flag. buildPlayer clears it, so when both run after
        // a save only the first rebuilds.
        if (playerReleased) {
            buildPlayer();
        }

        if (((g3.e_2) getPlayer()).a() != 0) {
            View p = getBinding().playerView.p;
            if (p instanceof GLSurfaceView) {
                ((GLSurfaceView) p).onResume();
            }
        }
    }

    /**
     * Each required view is looked up in turn inside nested null checks. A binding is built only
     * when all thirteen are present.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_shorts, container, false);

        // id always names the view being looked up, so after a failed lookup it identifies the
        // first missing one.
        int id = R.id.allTab;
        MaterialCardView allTab = (MaterialCardView) androidx.emoji2.text.m_2.l(view, R.id.allTab);
        if (allTab != null) {
            id = R.id.allText;
            TextView allText = (TextView) androidx.emoji2.text.m_2.l(view, R.id.allText);
            if (allText != null) {
                id = R.id.beautifulTab;
                CardView beautifulTab = (CardView) androidx.emoji2.text.m_2.l(view, R.id.beautifulTab);
                if (beautifulTab != null) {
                    id = R.id.beautifulText;
                    TextView beautifulText = (TextView) androidx.emoji2.text.m_2.l(view, R.id.beautifulText);
                    if (beautifulText != null) {
                        id = R.id.hotShortProgressBar;
                        ProgressBar hotShortProgressBar = (ProgressBar) androidx.emoji2.text.m_2.l(view, R.id.hotShortProgressBar);
                        if (hotShortProgressBar != null) {
                            id = R.id.hotTab;
                            CardView hotTab = (CardView) androidx.emoji2.text.m_2.l(view, R.id.hotTab);
                            if (hotTab != null) {
                                id = R.id.hotText;
                                TextView hotText = (TextView) androidx.emoji2.text.m_2.l(view, R.id.hotText);
                                if (hotText != null) {
                                    id = R.id.moreAction;
                                    ImageView moreAction = (ImageView) androidx.emoji2.text.m_2.l(view, R.id.moreAction);
                                    if (moreAction != null) {
                                        id = R.id.optionLayout;
                                        LinearLayout optionLayout = (LinearLayout) androidx.emoji2.text.m_2.l(view, R.id.optionLayout);
                                        if (optionLayout != null) {
                                            id = R.id.playerView;
                                            StyledPlayerView playerView = (StyledPlayerView) androidx.emoji2.text.m_2.l(view, R.id.playerView);
                                            if (playerView != null) {
                                                id = R.id.shortRecycler;
                                                ExoPlayerRecyclerView shortRecycler = (ExoPlayerRecyclerView) androidx.emoji2.text.m_2.l(view, R.id.shortRecycler);
                                                if (shortRecycler != null) {
                                                    id = R.id.shortRefresh;
                                                    SwipeRefreshLayout shortRefresh = (SwipeRefreshLayout) androidx.emoji2.text.m_2.l(view, R.id.shortRefresh);
                                                    if (shortRefresh != null) {
                                                        id = R.id.sliderFrame;
                                                        FrameLayout sliderFrame = (FrameLayout) androidx.emoji2.text.m_2.l(view, R.id.sliderFrame);
                                                        if (sliderFrame != null) {
                                                            binding = new ShortsBinding((FrameLayout) view, allTab, allText, beautifulTab, beautifulText, hotShortProgressBar, hotTab, hotText, moreAction, optionLayout, playerView, shortRecycler, shortRefresh, sliderFrame);

                                                            // docRef and reelsQuery share the query from "reels"
                                                            // with c("o", 2) applied. loadShorts reads docRef.
                                                            docRef = reelsQuery = FirebaseFirestore.c()
                                                                    .a("reels")
                                                                    .c("o", 2);

                                                            FragmentActivity hostActivity = requireActivity();
                                                            bottomSheet = new BottomSheetDialog(hostActivity, R.style.BottomSheetDialogTheme);
                                                            View progressView3 = LayoutInflater.from(getContext()).inflate(R.layout.progress_layout, null);
                                                            Intrinsics.checkNotNullExpressionValue(progressView3, "from(context).inflate(R.…ut.progress_layout, null)");
                                                            progressView = progressView3;

                                                            bugTests = new ArrayList<BugTest>();
                                                            StaggeredGridLayoutManager layoutManager;
                                                            layoutManager = new StaggeredGridLayoutManager(1, 1);
                                                            layoutManager.setGapStrategy(2);
                                                            Application application = requireActivity().getApplication();
                                                            Intrinsics.checkNotNullExpressionValue(application, "requireActivity().application");
                                                            // Observed with the view lifecycle owner, so
                                                            // LiveData stops delivering to the listener once
                                                            // this view is destroyed.
                                                            new NetworkLiveData(application).observe(getViewLifecycleOwner(), new g3.ObserverRefreshListener(this, 6));
                                                            // Each tab gets its own listener type, all holding
                                                            // this fragment.
                                                            getBinding().allTab.setOnClickListener(new FragmentClickListener(this, 1));
                                                            getBinding().beautifulTab.setOnClickListener(new TagFilterClickListener(this, 1));
                                                            getBinding().hotTab.setOnClickListener(new ResetFilterClickListener(this, 1));
                                                            getBinding().shortRefresh.setOnRefreshListener(new app.media.ActionCallback(this));

                                                            new HashMap<>();
                                                            Context selectorContext = requireContext();

                                                            // The track selector must exist before buildPlayer,
                                                            // which throws while trackSelector is null.
                                                            trackSelector = new c5.i(selectorContext);
                                                            c5.i.e_2 parametersBuilder = trackSelector.a().b();

                                                            // Builder fields a and b are set to 1920 and 1080
                                                            // before the parameters are built and passed to d().
                                                            parametersBuilder.a = 1920;
                                                            parametersBuilder.b = 1080;
                                                            c5.i.d_2 parameters = parametersBuilder.a();

                                                            c5.i selector = trackSelector;
                                                            if (selector != null) {
                                                                selector.d(parameters);
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("trackSelector");
                                                                throw null;
                                                            }
                                                            // Starts empty on every view creation.
                                                            mediaList = new ArrayList<g3.d1_2>();

                                                            // Must follow the track selector setup above. It
                                                            // also sets the player on playerView before the
                                                            // control lookups below.
                                                            buildPlayer();

                                                            // These controls are looked up inside playerView.
                                                            // checkNotNullExpressionValue throws if the layout
                                                            // lacks any of them.
                                                            View settingView = getBinding().playerView.findViewById(R.id.settings);
                                                            Intrinsics.checkNotNullExpressionValue(settingView, "binding.playerView.findViewById(R.id.settings)");
                                                            settingsButton = (ImageButton)settingView;

                                                            View repeatToggleView = getBinding().playerView.findViewById(R.id.repeatToggle);
                                                            Intrinsics.checkNotNullExpressionValue(repeatToggleView, "binding.playerView.findViewById(R.id.repeatToggle)");
                                                            ImageButton repeatToggleButton = (ImageButton) repeatToggleView;

                                                            View rotateView = getBinding().playerView.findViewById(R.id.rotate);
                                                            Intrinsics.checkNotNullExpressionValue(rotateView, "binding.playerView.findViewById(R.id.rotate)");
                                                            ImageButton rotateButton = (ImageButton)rotateView;

                                                            View qualityTextView = getBinding().playerView.findViewById(R.id.qualityText);
                                                            Intrinsics.checkNotNullExpressionValue(qualityTextView, "binding.playerView.findViewById(R.id.qualityText)");
                                                            qualityText = (TextView)qualityTextView;

                                                            // The listener gets the button itself, not just the
                                                            // fragment.
                                                            repeatToggleButton.setOnClickListener(new RepeatToggleListener(this, repeatToggleButton));

                                                            ImageButton settingsBtn = settingsButton;
                                                            if (settingsBtn != null) {
                                                                settingsBtn.setOnClickListener(new d5.QualityClickListener(this, 2));
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("setting");
                                                                throw null;
                                                            }
                                                            // Keys match those written in onSaveInstanceState(). With no saved
                                                            // state the field defaults stay, including
                                                            // playOnPlay = true.
                                                            if (savedInstanceState != null) {
                                                                resumeWindow = savedInstanceState.getInt("resumeWindow");
                                                                resumePosition = savedInstanceState.getLong("resumePosition");
                                                                playerFullscreen = savedInstanceState.getBoolean("playerFullscreen");
                                                                playOnPlay = savedInstanceState.getBoolean("playerOnPlay");
                                                            }
                                                            rotateButton.setOnClickListener(new d5.RotateClickListener(this, 2));
                                                            FrameLayout root = getBinding().root;
                                                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                            return root;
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
        // Reached only when a lookup failed. The message carries the full resource name of the
        // missing id.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Builds the full player around trackSelector and sets it on playerView: once from
     * onCreateView, and again when the page comes back after savePlayerState released it.
     */
    public final void buildPlayer() {
        Context builderContext = requireContext();

        g3.p.b_2 builder = new g3.p.b_2(builderContext);

        c5.i currentSelector = trackSelector;
        if (currentSelector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trackSelector");
            throw null;
        }
        // builder.q is checked to be false before e is assigned and again before q is set to true.
        // Both checks run before the player is built.
        preconditions.Checks.checkState(!builder.q);
        builder.e = new g3.t_2(currentSelector);
        preconditions.Checks.checkState(!builder.q);
        builder.q = true;

        // The new instance replaces the field. Nothing here touches the previous player object.
        player = new g3.n0_2(builder, null);
        // playerView is switched to the new player so its controls drive this instance.
        getBinding().playerView.setPlayer(getPlayer());
        playerReleased = false;
    }

    /**
     * Reads o(), W() and z() from the player before calling s0() on it. onSaveInstanceState() saves the same window
     * and position under the same keys.
     */
    public final void savePlayerState() {
        playOnPlay = ((g3.n0_2) getPlayer()).o();
        resumePosition = ((g3.n0_2) getPlayer()).W();
        resumeWindow = ((g3.n0_2) getPlayer()).z();
        ((g3.n0_2) getPlayer()).s0();
        // Lets the next onStart or onResume build a new player through buildPlayer.
        playerReleased = true;
    }

    /**
     * Like onPause() without the recycler reset, and it also passes playerListener to S().
     */
    @Override
    public void onStop() {
        super.onStop();

        // Same condition as onPause. When both run, savePlayerState is called twice and re-reads
        // o(), W() and z() from the current player.
        if (((g3.e_2) getPlayer()).a() != 0) {
            View surfaceView = getBinding().playerView.p;
            if (surfaceView instanceof GLSurfaceView) {
                ((GLSurfaceView)surfaceView).onPause();
            }
            savePlayerState();
        }
        ((g3.n0_2) getPlayer()).S(playerListener);
    }

    /**
     * The recycler's player gets s0() and is then nulled, so onPause() and later calls here skip it.
     * clickOverlay is dropped either way.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // binding is never cleared in this class, so getBinding still succeeds here after the view
        // is gone.
        ExoPlayerRecyclerView recyclerView = getBinding().shortRecycler;
        g3.p recyclerPlayer = recyclerView.player;
        if (recyclerPlayer != null) {
            ((g3.n0_2) recyclerPlayer).s0();
            recyclerView.player = null;
        }

        recyclerView.clickOverlay = null;
    }

    /**
     * Throws a Kotlin uninitialized-property exception named "_binding" before onCreateView has
     * built the binding.
     */
    public final ShortsBinding getBinding() {
        ShortsBinding binding = this.binding;
        if (binding != null)
            return binding;
        Intrinsics.throwUninitializedPropertyAccessException("_binding");
        throw null;
    }

    /**
     * player is set by buildPlayer, first from onCreateView, so calling this before the view exists
     * throws.
     */
    public final g3.p getPlayer() {
        g3.p exoPlayerHelper = player;
        if (exoPlayerHelper != null)
            return exoPlayerHelper;
        Intrinsics.throwUninitializedPropertyAccessException("player");
        throw null;
    }

    /**
     * Window and position come live from the current player rather than from the resume fields.
     * The flags come from this fragment's fields.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        outState.putInt("resumeWindow", ((g3.n0_2) getPlayer()).z());
        outState.putLong("resumePosition", ((g3.n0_2) getPlayer()).W());
        outState.putBoolean("playerFullscreen", playerFullscreen);
        outState.putBoolean("playerOnPlay", playOnPlay);
    }

    public final void loadShorts(){
        ProgressBar progressBar = getBinding().hotShortProgressBar;
        // The progress bar is shown here. Nothing in this method hides it.
        progressBar.setVisibility(View.VISIBLE);

        isLoadingMore = false;
        // Cleared before the query runs, so a failed load is not retried by a later onResume.
        needsInitialLoad = false;

        Query docRef = this.docRef;
        if (docRef != null) {
            // b(8L) and then a() are applied to docRef. The resulting task gets a success listener
            // (ListCallback, code 3) and a failure listener (code 9) on the same executor.
            g7.i<n9.p> task = docRef.b(8L).a();

            app.media.ListCallback successListener = new app.media.ListCallback(this, 3);
            g7.z_2 impl = (g7.z_2) task;
            // Throws a NullPointerException if the task is null, before any listener is added.
            Objects.requireNonNull(impl);
            Executor executor = g7.k_2.a;
            impl.d(executor, successListener);

            impl.c(executor, new b3.ShortsFailureListener(this, 9));
            return;
        }
        // docRef is assigned only in onCreateView, so calling loadShorts before then throws here.
        Intrinsics.throwUninitializedPropertyAccessException("docRef");
        throw null;
    }

    static{
        INITIAL_STATE = 0;
    }
}
