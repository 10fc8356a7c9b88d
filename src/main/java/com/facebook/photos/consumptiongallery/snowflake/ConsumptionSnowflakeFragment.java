/*
 * Full-screen vertical list of a story's photos. It opens over the current screen by growing the
 * tapped photo into its row, and closes when the list is dragged away. show() stores the photos
 * and story, binds the header, builds the adapter and schedules the open sequence on later list
 * layouts: find the row, scroll it into place if needed, then animate the cached thumbnail into
 * it. After that the background and list fade in, and finishShowing subscribes to updates and
 * starts preloading. The opening and shown flags gate re-entry, back presses and fade callbacks,
 * and onDismissed undoes each step, including the window background saved by show().
 */
package com.facebook.photos.consumptiongallery.snowflake;

import com.facebook.R;
import com.facebook.photos.base.analytics.constants.PhotoLoggingConstants$FullscreenGallerySource;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.NavigationLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.tagging.AnalyticsFragment;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.base.fragment.FbFragment;
import com.facebook.common.android.ActivityManagerMethodAutoProvider;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.executors.FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider;
import com.facebook.common.executors.ForUiThread;
import com.facebook.common.identifiers.SafeUUIDGenerator;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.common.userinteraction.DefaultUserInteractionController;
import com.facebook.common.userinteraction.UserInteractionController;
import com.facebook.common.util.TriState;
import com.facebook.debug.log.BLog;
import com.facebook.fbui.draggable.Direction;
import com.facebook.fbui.draggable.widget.DismissibleFrameLayout;
import com.facebook.feed.analytics.vpvlogging.VpvEventHelper;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.groups.treehouse.search.SearchFeatureConfigMethodAutoProvider;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectableComponentWithContext;
import com.facebook.performancelogger.PerformanceLogger;
import com.facebook.performancelogger.PerformanceLoggerMethodAutoProvider;
import com.facebook.photos.annotation.ConsumptionGalleryMenuDelegate;
import com.facebook.photos.annotation.IsPhotoExpandAnimationEnabled;
import com.facebook.photos.annotation.IsSnowflakeBillingEnabled;
import com.facebook.photos.annotation.IsSnowflakeVerticalDismissEnabled;
import com.facebook.photos.base.analytics.MediaLogger;
import com.facebook.photos.base.analytics.constants.ConsumptionLoggingConstants;
import com.facebook.photos.base.analytics.constants.PhotoLoggingConstants;
import com.facebook.photos.base.photos.Photo;
import com.facebook.photos.base.util.CachedDrawableProvider;
import com.facebook.photos.consumptiongallery.ConsumptionPhoto;
import com.facebook.photos.consumptiongallery.ConsumptionPhotoSource;
import com.facebook.photos.consumptiongallery.ConsumptionPhotoSource$ConsumptionPhotoSourceListener;
import com.facebook.photos.consumptiongallery.ConsumptionUfiController;
import com.facebook.photos.consumptiongallery.ConsumptionUfiController$ConsumptionUfiControllerListener;
import com.facebook.photos.consumptiongallery.ConsumptionUxAdapter;
import com.facebook.photos.consumptiongallery.ConsumptionUxAdapterImpl;
import com.facebook.photos.consumptiongallery.Feedback;
import com.facebook.photos.consumptiongallery.Feedback$ObjectType;
import com.facebook.photos.consumptiongallery.GalleryMenuDelegate;
import com.facebook.photos.consumptiongallery.PhotoGalleryMenuDelegate;
import com.facebook.photos.consumptiongallery.PhotoGalleryMenuDelegateListener;
import com.facebook.photos.galleryutil.GlobalOnLayoutHelper;
import com.facebook.photos.galleryutil.Measuring;
import com.facebook.photos.galleryutil.PhotoViewController;
import com.facebook.photos.galleryutil.VisibilityAnimator;
import com.facebook.photos.gating.TriState_IsSnowflakeBillingEnabledGatekeeperAutoProvider;
import com.facebook.photos.gating.TriState_IsSnowflakeVerticalDismissEnabledGatekeeperAutoProvider;
import com.facebook.photos.photogallery.Boolean_IsPhotoExpandAnimationEnabledMethodAutoProvider;
import com.facebook.photos.photogallery.GalleryLauncher;
import com.facebook.photos.photogallery.ui.ExpandablePhoto;
import com.facebook.photos.photogallery.ui.ExpandablePhoto$ScaleType;
import com.facebook.search.interfaces.SearchFeatureConfig;
import com.facebook.search.pivots.photos.PhotoPivotFooterView;
import com.facebook.ufiservices.analytics.UFIServicesAnalyticsEventBuilder;
import com.facebook.ui.animations.BackgroundAnimator;
import com.facebook.ui.animations.ViewAnimatorFactory;
import com.facebook.ui.animations.ViewHelperViewAnimatorFactory;
import com.facebook.ui.drawers.DrawerController;
import com.facebook.ui.drawers.DrawerInterceptor;
import com.facebook.widget.CustomViewUtils;
import com.facebook.widget.images.ImagePrefetcher;
import com.facebook.widget.images.PhotoFocusUtil;
import com.facebook.widget.listview.BetterListView;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.collect.Lists;
import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.animation.AnimatorProxy;

import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Provider;
import com.facebook.photos.base.analytics.constants.ConsumptionLoggingConstants$ContentViewingSurface;

/**
 * Listens to the photo source and the UFI controller only between finishShowing, which registers
 * it, and onDismissed, which unregisters it.
 */
public class ConsumptionSnowflakeFragment extends FbFragment implements AnalyticsFragment,
        ConsumptionPhotoSource$ConsumptionPhotoSourceListener,
        ConsumptionUfiController$ConsumptionUfiControllerListener {
    // Allowed dismiss directions, depending on which edges of the list have been reached
    static final Direction[] DIRECTIONS_NO_EDGE = {Direction.RIGHT};
    static final Direction[] DIRECTIONS_TOP_EDGE = {Direction.RIGHT, Direction.DOWN};
    static final Direction[] DIRECTIONS_BOTTOM_EDGE = {Direction.RIGHT, Direction.UP};
    static final Direction[] DIRECTIONS_BOTH_EDGES = {Direction.RIGHT, Direction.UP, Direction.DOWN};
    /**
     * Set only when show() is called before onCreateView. It is cleared when onCreateView posts
     * the replay.
     */
    private ConsumptionSnowflakeFragment$PendingShowFragmentRequest pendingShowRequest;
    private SnowflakeHeader header;
    private Feedback feedback;
    /**
     * The id of the tapped photo; the photo view controller's copy of it is hidden and shown again
     * around the expansion.
     */
    private long initialPhotoId;
    PhotoLoggingConstants$FullscreenGallerySource gallerySource;
    private ConsumptionSnowflakeListAdapter listAdapter;
    private ConsumptionSnowflakeFragment$ConsumptionSnowflakeListAdapterListener listAdapterListener;
    /**
     * The tapped photo's position in the photo source. Expansion and the load marker look up the
     * row view at this position.
     */
    private int initialPosition;
    /**
     * The row the photo expands into. It is set in startExpandAnimation, read when the animation
     * ends and by markLoadedIfReady, and cleared on dismiss.
     */
    private ConsumptionSnowflakePhotoView initialPhotoView;
    GalleryLauncher galleryLauncher;
    GalleryLauncher.LaunchEventListener launchEventListener;
    private ConsumptionSnowflakePhotoPreloader photoPreloader;
    ConsumptionSnowflakeFragment$ConsumptionSnowflakeFragmentListener fragmentListener;
    /**
     * True from finishShowing until onDismissed. It gates forwarding of the visible range and the
     * load marker.
     */
    boolean shown;
    /**
     * True from the start of an accepted show() until finishShowing or onDismissed. While it is
     * set, further show() calls are ignored and back presses are swallowed.
     */
    private boolean opening;
    /**
     * The decor view's background from before show() blackened it; onDismissed restores it and
     * then drops the reference.
     */
    private Drawable savedWindowBackground;
    private ListViewEdgeController edgeController;
    private PerformanceLogger performanceLogger;
    private MediaLogger mediaLogger;
    SnowflakeMediaGalleryHelper mediaGalleryHelper;
    private Boolean billingEnabled;
    private Clock clock;
    /**
     * Clock reading at the last onResume; onPause logs the time elapsed since then.
     */
    private long resumeTime;
    private VpvEventHelper vpvEventHelper;
    private ActivityManager activityManager;
    AnalyticsLogger analyticsLogger;
    NavigationLogger navigationLogger;
    private ViewAnimatorFactory viewAnimatorFactory;
    private boolean verticalDismissEnabled;
    private Provider<ImagePrefetcher> imagePrefetcherProvider;
    private Provider<CachedDrawableProvider> cachedDrawableProviderProvider;
    UFIServicesAnalyticsEventBuilder ufiAnalyticsEventBuilder;
    boolean expandAnimationEnabled;
    private SearchFeatureConfig searchFeatureConfig;
    /**
     * A background view handed in before injection, which onCreate turns into backgroundAnimator.
     */
    private View pendingBackgroundView;
    DismissibleFrameLayout dismissibleFrame;
    private FrameLayout background;
    private FrameLayout listHeader;
    private FrameLayout headerContainer;
    private SnowflakeUfi headerUfi;
    BetterListView listView;
    private PhotoPivotFooterView pivotFooterView;
    private VisibilityAnimator backgroundVisibilityAnimator;
    private VisibilityAnimator listVisibilityAnimator;
    /**
     * Null when no background view was supplied. The drag listener and onDismissed both check for
     * that.
     */
    BackgroundAnimator backgroundAnimator;
    private ExpandablePhoto expandablePhoto;
    ConsumptionPhotoSource photoSource;
    private PhotoViewController photoViewController;
    GraphQLStory story;
    GraphQLStoryAttachment attachment;
    private CachedDrawableProvider cachedDrawableProvider;
    private DrawerController drawerController;
    ConsumptionUxAdapter uxAdapter;
    GalleryMenuDelegate menuDelegate;
    UserInteractionController userInteractionController;
    ConsumptionUfiController ufiController;
    private ImagePrefetcher imagePrefetcher;
    @ForUiThread
    private Executor uiExecutor;
    /**
     * Used as the window background while opening and while a dismiss drag runs.
     */
    private final ColorDrawable blackBackground = new ColorDrawable(-16777216);
    /**
     * Becomes true at the end of onCreateView. Until then, show() queues its request instead of
     * touching the views.
     */
    private boolean viewCreated = false;
    /**
     * Created once with the fragment, so that the same instance can be added in show() and removed
     * in onDismissed.
     */
    private DrawerInterceptor drawerInterceptor = new ConsumptionSnowflakeFragment$1(this);
    private ListViewEdgeController$ListViewEdgeListener edgeListener = new ConsumptionSnowflakeFragment$13(this);

    /**
     * Static entry used by the runnables created for show() to reach the private
     * positionAndExpand.
     */
    static void positionAndExpand(ConsumptionSnowflakeFragment fragment, boolean hasPrecedingPhotos,
            ConsumptionSnowflakePhotoView view) {
        fragment.positionAndExpand(hasPrecedingPhotos, view);
    }

    /**
     * The row view for photo position 0, meaning the first row after the header, or null when
     * getPhotoView finds no photo view there.
     */
    static ConsumptionSnowflakePhotoView getFirstPhotoView(ConsumptionSnowflakeFragment fragment) {
        return fragment.getPhotoView(0);
    }

    /**
     * Reuses the fragment already added under the tag, or creates one and adds it into
     * containerId. In both cases the animation views are replaced first. For a new fragment
     * injection has not run yet, so setAnimationViews keeps the background view until onCreate.
     * The transaction is committed asynchronously, so a show() that follows soon after creation
     * usually arrives before onCreateView and is queued.
     */
    public static ConsumptionSnowflakeFragment findOrCreate(FragmentManager manager, View view, ExpandablePhoto photo,
            int containerId) {
        ConsumptionSnowflakeFragment fragment = (ConsumptionSnowflakeFragment) manager
                .findFragmentByTag("consumptionsnowflake:fragment:tag");
        int isNew;
        if (fragment == null) {
            isNew = 1;
        } else {
            isNew = 0;
        }
        if (isNew != 0) {
            fragment = new ConsumptionSnowflakeFragment();
        }
        fragment.setAnimationViews(view, photo);
        if (isNew != 0) {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(containerId, fragment, "consumptionsnowflake:fragment:tag");
            transaction.commit();
        }
        return fragment;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        inject(this);
        listAdapterListener = new ConsumptionSnowflakeFragment$ConsumptionSnowflakeListAdapterListener(this, (byte) 0);
        // Injection has just supplied the view animator factory, which a background view stored by
        // setAnimationViews needed before it could become an animator.
        if (pendingBackgroundView != null) {
            backgroundAnimator = new BackgroundAnimator(pendingBackgroundView, viewAnimatorFactory);
            pendingBackgroundView = null;
        }
    }

    /**
     * Called only from the static inject below. It stores each dependency and reduces both gates
     * to booleans.
     */
    @Inject
    private void setDependencies(DrawerController drawerController, ConsumptionUxAdapter uxAdapter,
            @ConsumptionGalleryMenuDelegate GalleryMenuDelegate menuDelegate,
            UserInteractionController userInteractionController, ConsumptionUfiController ufiController,
            @ForUiThread Executor uiExecutor, ActivityManager activityManager, AnalyticsLogger analyticsLogger,
            NavigationLogger navigationLogger, ViewAnimatorFactory viewAnimatorFactory,
            PerformanceLogger performanceLogger, @IsSnowflakeVerticalDismissEnabled TriState verticalDismissState,
            Provider<ImagePrefetcher> imagePrefetcherProvider,
            Provider<CachedDrawableProvider> cachedDrawableProviderProvider, MediaLogger mediaLogger,
            UFIServicesAnalyticsEventBuilder ufiAnalyticsEventBuilder,
            @IsPhotoExpandAnimationEnabled Boolean expandAnimationEnabled, SearchFeatureConfig searchFeatureConfig,
            SnowflakeMediaGalleryHelper mediaGalleryHelper, @IsSnowflakeBillingEnabled TriState billingState,
            Clock clock, VpvEventHelper vpvEventHelper) {
        this.drawerController = drawerController;
        this.uxAdapter = uxAdapter;
        this.menuDelegate = menuDelegate;
        this.userInteractionController = userInteractionController;
        this.ufiController = ufiController;
        this.uiExecutor = uiExecutor;
        this.activityManager = activityManager;
        this.analyticsLogger = analyticsLogger;
        this.navigationLogger = navigationLogger;
        this.viewAnimatorFactory = viewAnimatorFactory;
        this.performanceLogger = performanceLogger;
        // Only YES enables vertical dismiss; with NO or UNSET no edge controller is created, so
        // edge state never changes the directions.
        verticalDismissEnabled = verticalDismissState == TriState.YES;
        this.imagePrefetcherProvider = imagePrefetcherProvider;
        this.cachedDrawableProviderProvider = cachedDrawableProviderProvider;
        this.mediaLogger = mediaLogger;
        this.ufiAnalyticsEventBuilder = ufiAnalyticsEventBuilder;
        this.expandAnimationEnabled = expandAnimationEnabled;
        this.searchFeatureConfig = searchFeatureConfig;
        this.mediaGalleryHelper = mediaGalleryHelper;
        // As with vertical dismiss, only YES counts. Tracking codes are passed along only when
        // this is true.
        billingEnabled = billingState == TriState.YES;
        this.clock = clock;
        this.vpvEventHelper = vpvEventHelper;
    }

    /**
     * Builds and wires the views, hides them all, marks the views as created, and then schedules
     * any queued show().
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        dismissibleFrame = (DismissibleFrameLayout) inflater.inflate(R.layout.consumption_snowflake_fragment, group,
                false);
        dismissibleFrame.setOnDismissListener(new ConsumptionSnowflakeFragment$2(this));
        dismissibleFrame.setOnResetListener(new ConsumptionSnowflakeFragment$3(this));
        // The drag-offset listener is attached only when views animate without the nineoldandroids
        // proxy, which is the same condition startExpandAnimation checks.
        if (!AnimatorProxy.NEEDS_PROXY) {
            dismissibleFrame.setAnimationListener(new ConsumptionSnowflakeFragment$4(this));
        }
        background = (FrameLayout) dismissibleFrame.findViewById(R.id.snowflake_background);
        // Inflated without a parent and added as the list's header row. This is why getPhotoView
        // offsets positions by the header count.
        listHeader = (FrameLayout) inflater.inflate(R.layout.snowflake_list_header, null);
        headerContainer = (FrameLayout) listHeader.findViewById(R.id.header_container);
        headerUfi = (SnowflakeUfi) listHeader.findViewById(R.id.header_ufi);
        // The header bar starts shown with tagging and menu turned off. show() hides it again when
        // no header is supplied.
        headerUfi.show();
        headerUfi.setTagButtonEnabled(false);
        headerUfi.setMenuButtonEnabled(false);
        headerUfi.setListener(new ConsumptionSnowflakeFragment$5(this));
        listView = (BetterListView) dismissibleFrame.findViewById(R.id.snowflake_list);
        listView.addHeaderView(listHeader);
        listView.addOnScrollListener(new ConsumptionSnowflakeFragment$6(this));
        // With photo search enabled, a pivot footer is appended; show() gives it the story id when
        // there is a story.
        if (searchFeatureConfig.isPhotoSearch()) {
            pivotFooterView = new PhotoPivotFooterView(getContext());
            listView.addFooterView(pivotFooterView);
        }
        // Edge tracking, and with it vertical dismissal, exists only when the gate is on.
        if (verticalDismissEnabled) {
            edgeController = new ListViewEdgeController(listView);
            edgeController.setListener(edgeListener);
        }
        // Background and list each get their own 100 ms visibility animator. While opening,
        // onBackgroundShown chains the list fade after the background fade.
        backgroundVisibilityAnimator = new VisibilityAnimator(background, 100L, viewAnimatorFactory);
        backgroundVisibilityAnimator.setListener(new ConsumptionSnowflakeFragment$7(this));
        listVisibilityAnimator = new VisibilityAnimator(listView, 100L, viewAnimatorFactory);
        listVisibilityAnimator.setListener(new ConsumptionSnowflakeFragment$8(this));
        // Everything starts hidden, and nothing is visible until show() makes the frame visible.
        hideViews();
        // show() checks this flag, and the request posted below runs only after the flag is
        // already true, so it is not queued a second time.
        viewCreated = true;
        Handler handler = new Handler(Looper.getMainLooper());
        ConsumptionSnowflakeFragment$PendingShowFragmentRequest request = this.pendingShowRequest;
        if (request != null) {
            this.pendingShowRequest = null;
            // Posted rather than run inline, so that show() runs after this method has returned
            // the root view.
            handler.post(new ConsumptionSnowflakeFragment$9(this, request));
        }
        return dismissibleFrame;
    }

    @Override
    public final void onResume() {
        super.onResume();
        resumeTime = clock.now();
    }

    @Override
    public final void onPause() {
        // The time since the last onResume, logged with the tracking codes, which are null unless
        // billing is on and a story is set.
        long duration = clock.now() - resumeTime;
        vpvEventHelper.logViewportDuration(getTrackingCodes(), duration, getAnalyticsTag());
        super.onPause();
    }

    private void setAnimationViews(View backgroundView, ExpandablePhoto expandablePhoto) {
        // Before injection the animator factory is missing, so the view is kept until onCreate
        if (viewAnimatorFactory == null) {
            this.pendingBackgroundView = backgroundView;
        } else if (backgroundView != null) {
            backgroundAnimator = new BackgroundAnimator(backgroundView, viewAnimatorFactory);
        } else {
            backgroundAnimator = null;
        }
        // Stored even before injection; startExpandAnimation and onListShown drive it.
        this.expandablePhoto = expandablePhoto;
    }

    public final void setListener(ConsumptionSnowflakeFragment$ConsumptionSnowflakeFragmentListener fragmentListener) {
        this.fragmentListener = fragmentListener;
    }

    /**
     * Ignored while opening or already shown. It saves and blackens the window background, stores
     * the content, binds header and bar, builds the adapter and schedules the expansion for the
     * next layout. Dragging stays off until opening completes.
     */
    public final void show(ConsumptionPhotoSource photoSource, PhotoViewController photoViewController,
            GraphQLStoryAttachment attachment, SnowflakeHeader header, long initialPhotoId,
            PhotoLoggingConstants$FullscreenGallerySource gallerySource) {
        if (!opening && !shown) {
            if (!viewCreated) {
                // Replayed from onCreateView once the views exist
                pendingShowRequest = new ConsumptionSnowflakeFragment$PendingShowFragmentRequest(this, photoSource,
                        photoViewController, attachment, header, initialPhotoId, gallerySource, (byte) 0);
            } else {
                // This marker is ended in markLoadedIfReady or cancelled in onDismissed.
                performanceLogger.startMarkerNamed("LoadSnowFlakePhotoGalleryWithPhoto");
                opening = true;
                View view = getDecorView();
                savedWindowBackground = view.getBackground();
                CustomViewUtils.setBackground(view, blackBackground);
                this.photoSource = photoSource;
                this.photoViewController = photoViewController;
                this.attachment = attachment;
                // Without an attachment there is no story and no feedback, so the header bar gets
                // null feedback and share stays disabled.
                story = attachment != null ? attachment.getParentStory() : null;
                feedback = story != null && story.getFeedback() != null ? new Feedback(story.getFeedback()) : null;
                this.header = header;
                this.initialPhotoId = initialPhotoId;
                this.gallerySource = gallerySource;
                // Added only when drawers exist, and onDismissed removes it under the same
                // condition.
                if (drawerController != null && drawerController.hasDrawers()) {
                    drawerController.addInterceptor(drawerInterceptor);
                }
                dismissibleFrame.setDraggingEnabled(false);
                if (this.header != null) {
                    headerContainer.addView(this.header, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                    this.header.bind(story, this.attachment);
                    headerUfi.show();
                } else {
                    headerUfi.hide();
                }
                updateUfi();
                dismissibleFrame.setVisibility(View.VISIBLE);
                // Worked example: if the tapped photo is at source position 3 and ids a, b and c
                // sit at positions 0 to 2, photoIds becomes [tapped, a, b, c]. At position 0,
                // photoIds stays null.
                initialPosition = this.photoSource.getPositionOf(this.initialPhotoId);
                List photoIds = null;
                if (initialPosition != 0) {
                    // The tapped photo goes first, followed by the photos before it
                    photoIds = Lists.newArrayList(new Long[]{Long.valueOf(this.initialPhotoId)});
                    for (int i = 0; i < initialPosition; i++) {
                        photoIds.add(Long.valueOf(this.photoSource.getPhotoIdAt(i)));
                    }
                }
                // A new session id for each opening; the adapter gets the same id as the logged
                // session.
                String sessionId = SafeUUIDGenerator.randomUUID().toString();
                mediaLogger.newSession(sessionId).setSurface(ConsumptionLoggingConstants$ContentViewingSurface.SNOWFLAKE)
                        .setGallerySource(this.gallerySource).log();
                listAdapter = new ConsumptionSnowflakeListAdapter(getContext(), photoSource, photoIds,
                        this.gallerySource, mediaLogger, sessionId);
                listAdapter.setListener(listAdapterListener);
                listView.setAdapter(listAdapter);
                // A new prefetcher and drawable provider for each opening; onDismissed drops both.
                imagePrefetcher = imagePrefetcherProvider.get();
                cachedDrawableProvider = cachedDrawableProviderProvider.get();
                // Tells positionAndExpand to clear the reordered ids and to wait one more layout
                // before expanding.
                boolean hasPrecedingPhotos = photoIds != null;
                GlobalOnLayoutHelper.runOnNextLayout(listView,
                        new ConsumptionSnowflakeFragment$10(this, hasPrecedingPhotos));
                if (pivotFooterView != null && story != null) {
                    pivotFooterView.setPivotStoryId(story.getId());
                }
            }
        }
    }

    /**
     * False before onCreateView, and again after hideViews.
     */
    public final boolean isSnowflakeVisible() {
        return dismissibleFrame != null && dismissibleFrame.getVisibility() == View.VISIBLE;
    }

    /**
     * While the gallery is launched, this is the gallery's index. Otherwise it is the first
     * visible list position minus the header row, floored at 0. For example, a first visible
     * position of 0 (the header) or 1 gives 0, and 4 gives 3.
     */
    public final int getCurrentPosition() {
        return galleryLauncher != null && galleryLauncher.isLaunched() ? galleryLauncher.getCurrentIndex()
                : Math.max(listView.getFirstVisiblePosition() - 1, 0);
    }

    /**
     * Returns true when the press is consumed. While opening it is swallowed, and while the
     * expandable photo or gallery shows it returns false. Otherwise the UFI controller gets the
     * press first, then an open flyout is hidden, and failing both the list is dismissed to the
     * right.
     */
    public final boolean handleBackPressed() {
        boolean handled = false;
        if (isSnowflakeVisible()) {
            if (opening) {
                handled = true;
            } else if (galleryLauncher == null || !galleryLauncher.isExpandablePhotoShown() && !galleryLauncher.isGalleryShown()) {
                if (ufiController.handleBackPressed()) {
                    handled = true;
                } else if (ufiController.isFlyoutShowing()) {
                    ufiController.hideFlyout();
                    handled = true;
                } else {
                    dismissibleFrame.dismiss(Direction.RIGHT, true);
                    handled = true;
                }
            }
        }
        return handled;
    }

    /**
     * Any id other than -1 refreshes the list. -1 instead dismisses the list to the right, with
     * the flag set to false.
     */
    @Override
    public final void onPhotoSelected(long photoId) {
        if (photoId != -1L) {
            listAdapter.notifyDataSetChanged();
        } else {
            dismissibleFrame.dismiss(Direction.RIGHT, false);
        }
    }

    @Override
    public final void onPhotoInfoChanged(long photoId) {
        // Maps the photo id to its source position and refreshes that row. When getPhotoView
        // returns null, nothing happens.
        ConsumptionSnowflakePhotoView view = getPhotoView(photoSource.getPositionOf(photoId));
        if (view != null) {
            view.refreshImage();
            view.refreshTags();
            view.refreshCaption();
        }
    }

    @Override
    public final void onPhotoLikeChanged(long photoId) {
        // A like change is wrapped as feedback for the photo and handled by onFeedbackUpdated.
        ConsumptionPhoto photo = (ConsumptionPhoto) photoSource.getPhoto(photoId);
        if (photo != null) {
            onFeedbackUpdated(new Feedback(photo));
        }
    }

    @Override
    public final void onPhotoTagsChanged(long photoId) {
        ConsumptionSnowflakePhotoView view = getPhotoView(photoSource.getPositionOf(photoId));
        if (view != null) {
            view.refreshTags();
        }
    }

    @Override
    public final void onPhotoFacesChanged(long photoId) {
        // Face changes refresh the same tag overlay as tag changes.
        onPhotoTagsChanged(photoId);
    }

    @Override
    public final void onPhotoDataChanged(long photoId) {
        ConsumptionSnowflakePhotoView view = getPhotoView(photoSource.getPositionOf(photoId));
        if (view != null) {
            view.refreshImage();
        }
    }

    @Override
    public final void onFeedbackUpdated(Feedback feedback) {
        // Story feedback replaces what the header bar shows. Any other feedback is matched to a
        // photo by object id, and that row refreshes its feedback.
        if (feedback.getObjectType() == Feedback$ObjectType.STORY) {
            this.feedback = feedback;
            updateUfi();
        } else {
            ConsumptionSnowflakePhotoView view = getPhotoView(photoSource.getPositionOf(feedback.getObjectId()));
            if (view != null) {
                view.refreshFeedback();
            }
        }
    }

    private void updateUfi() {
        headerUfi.setFeedback(feedback);
        // Share is enabled only for a story that has a share story.
        headerUfi.setShareButtonEnabled(story != null && story.getShareStory() != null);
    }

    /**
     * Falls back to showing without animation when the row view is missing, views need the
     * nineoldandroids proxy, the gate is off, or the tapped photo's drawable is not cached.
     * Otherwise it animates the cached drawable from the photo's bounds, as reported by the photo
     * view controller, to the row's image rect.
     */
    final void startExpandAnimation() {
        initialPhotoView = getPhotoView(initialPosition);
        if (initialPhotoView != null && !AnimatorProxy.NEEDS_PROXY && expandAnimationEnabled) {
            Photo photo = photoSource.getPhoto(initialPhotoId);
            Drawable drawable = cachedDrawableProvider.getCachedDrawable(photo);
            if (drawable == null) {
                showWithoutAnimation();
            } else {
                RectF startRect = new RectF(photoViewController.getPhotoBounds(-1, initialPhotoId));
                RectF imageRect = initialPhotoView.getImageRect();
                expandablePhoto.setup(null, drawable, startRect, imageRect);
                // With a focus point, the starting transform crops around that point for the start
                // rect's size; without one it center-crops. The end is center crop in both cases.
                if (photo.hasFocusPoint()) {
                    Matrix matrix = PhotoFocusUtil.getFocusMatrix((int) startRect.width(), (int) startRect.height(),
                            drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), photo.getFocusPoint().x,
                            photo.getFocusPoint().y);
                    expandablePhoto.setStartingTransformMatrix(matrix);
                } else {
                    expandablePhoto.setStartingTransformMatrix(ExpandablePhoto$ScaleType.CENTER_CROP);
                }
                expandablePhoto.setEndingTransformMatrix(ExpandablePhoto$ScaleType.CENTER_CROP);
                // When the expansion finishes, onExpandAnimationEnd runs.
                expandablePhoto.setListener(new ConsumptionSnowflakeFragment$11(this));
                expandablePhoto.startAnimation(true);
            }
        } else {
            showWithoutAnimation();
        }
    }

    /**
     * Shows background and list straight away and completes opening. This is the path taken
     * whenever the expansion cannot run.
     */
    final void showWithoutAnimation() {
        backgroundVisibilityAnimator.show(false);
        listVisibilityAnimator.show(false);
        dismissibleFrame.setDraggingEnabled(true);
        finishShowing();
    }

    /**
     * The expanding overlay is now the only visible copy of the photo. The source photo and the
     * row image stay hidden until onListShown restores them, and meanwhile the background fades
     * in.
     */
    final void onExpandAnimationEnd() {
        photoViewController.hidePhoto(-1, initialPhotoId);
        initialPhotoView.hideImage();
        backgroundVisibilityAnimator.fadeIn();
    }

    /**
     * The background fade chains into the list fade only while opening.
     */
    final void onBackgroundShown() {
        if (opening) {
            listVisibilityAnimator.fadeIn();
        }
    }

    /**
     * Resets the overlay and reveals the real photo in both places before completing opening. It
     * does nothing once opening has ended.
     */
    final void onListShown() {
        if (opening) {
            expandablePhoto.reset();
            photoViewController.showPhoto(-1, initialPhotoId);
            initialPhotoView.showImage();
            finishShowing();
        }
    }

    /**
     * The common end of both opening paths: it subscribes to the source and the UFI controller,
     * loads more photos, enables dragging, starts preloading and clears the black window. shown is
     * set before markLoadedIfReady, which requires it.
     */
    private void finishShowing() {
        photoSource.addListener(this);
        ufiController.setListener(this);
        photoSource.loadMore();
        dismissibleFrame.setDraggingEnabled(true);
        photoPreloader = new ConsumptionSnowflakePhotoPreloader(listView, userInteractionController, photoSource,
                imagePrefetcher, uiExecutor, activityManager);
        // The black background is needed only while the opening runs.
        CustomViewUtils.setBackground(getDecorView(), (Drawable) null);
        shown = true;
        opening = false;
        markLoadedIfReady();
    }

    final void clearWindowBackground() {
        CustomViewUtils.setBackground(getDecorView(), (Drawable) null);
    }

    /**
     * Called when a dismiss drag starts, so that black shows behind the moving list.
     */
    final void setBlackWindowBackground() {
        CustomViewUtils.setBackground(getDecorView(), blackBackground);
    }

    /**
     * Reverses show() and finishShowing. It stops preloading, completes the background animator,
     * closes the gallery and flyout, unsubscribes, hides and resets the views, detaches the
     * adapter and drops the objects created for this opening. It then tells the owner and restores
     * the window background.
     */
    final void onDismissed() {
        BLog.d("ConsumptionSnowflakeFragment", "onDismissibleFrameDismissed");
        performanceLogger.cancelMarkerNamed("LoadSnowFlakePhotoGalleryWithPhoto");
        if (photoPreloader != null) {
            photoPreloader.stop();
            photoPreloader = null;
        }
        if (backgroundAnimator != null) {
            backgroundAnimator.complete();
        }
        BLog.d("ConsumptionSnowflakeFragment", "Explicitly set background animator value to 1");
        if (galleryLauncher != null) {
            galleryLauncher.closeGallery(false);
        }
        if (ufiController.isFlyoutShowing()) {
            ufiController.hideFlyout();
        }
        photoSource.removeListener(this);
        ufiController.removeListener();
        hideViews();
        dismissibleFrame.resetPosition(false);
        listView.setAdapter(null);
        imagePrefetcher = null;
        cachedDrawableProvider = null;
        initialPhotoView = null;
        headerContainer.removeAllViews();
        if (drawerController != null && drawerController.hasDrawers()) {
            drawerController.removeInterceptor(drawerInterceptor);
        }
        if (fragmentListener != null) {
            // The owner receives the story's feedback id, or null when there was no story
            // feedback.
            fragmentListener.onDismissed(feedback != null ? feedback.getFeedbackId() : null);
        }
        CustomViewUtils.setBackground(getDecorView(), savedWindowBackground);
        savedWindowBackground = null;
        // Clearing both flags lets the next show() proceed.
        shown = false;
        opening = false;
    }

    /**
     * Used both on view creation and after a dismissal.
     */
    private void hideViews() {
        dismissibleFrame.setVisibility(View.GONE);
        backgroundVisibilityAnimator.hide(false);
        listVisibilityAnimator.hide(false);
    }

    /**
     * Worked example: with one header view, photo position 2 maps to list row 3.
     */
    final ConsumptionSnowflakePhotoView getPhotoView(int position) {
        // The list's rows come after its header.
        View view = listView.getViewForPosition(position + listView.getHeaderViewsCount());
        return view instanceof ConsumptionSnowflakePhotoView ? (ConsumptionSnowflakePhotoView) view : null;
    }

    /**
     * Decides whether the tapped row must be scrolled into place before expanding. It is scrolled
     * when the row has no view or when its bottom plus the bottom-margin dimension passes the list
     * height. For example, with a height of 1000 and a margin of 16, a bottom at 990 needs
     * scrolling and a bottom at 980 does not. Expansion starts at once only when nothing moved and
     * no ids were reordered; otherwise it waits for the next layout.
     */
    private void positionAndExpand(boolean hasPrecedingPhotos, ConsumptionSnowflakePhotoView view) {
        if (hasPrecedingPhotos) {
            // Drops the order that put the tapped photo first, before measuring and positioning.
            listAdapter.clearPhotoIds();
        }
        ConsumptionSnowflakePhotoView initialView = getPhotoView(initialPosition);
        float dimension = getResources().getDimension(R.dimen.snowflake_photo_view_bottom_margin);
        int needsPositioning;
        if (initialView != null && !(getViewRect(initialView).bottom + dimension > listView.getHeight())) {
            needsPositioning = 0;
        } else {
            needsPositioning = 1;
        }
        if (needsPositioning != 0) {
            // Positioning uses the height and image height of the view passed in.
            SnowflakePhotoViewPositioner.positionPhotoView(getResources(), listView, view.getHeight(),
                    view.getImageHeight(), initialPosition);
        }
        if (needsPositioning == 0 && !hasPrecedingPhotos) {
            startExpandAnimation();
        } else {
            GlobalOnLayoutHelper.runOnNextLayout(listView, new ConsumptionSnowflakeFragment$12(this));
        }
    }

    /**
     * The rect is in window coordinates and is compared against the list height. The context must
     * be an Activity.
     */
    private Rect getViewRect(View view) {
        return Measuring.getRectInWindow(((Activity) getContext()).getWindow(), view);
    }

    /**
     * Ends the load marker when the marker is open, the fragment is shown and the tapped row's
     * image is loaded. At the end of finishShowing, an image that has not loaded leaves the marker
     * open.
     */
    final void markLoadedIfReady() {
        if (performanceLogger.hasMarkerNamed("LoadSnowFlakePhotoGalleryWithPhoto") && shown && initialPhotoView != null
                && initialPhotoView.getSnowphoto() != null && initialPhotoView.getSnowphoto().isImageLoaded()) {
            performanceLogger.endMarkerNamed("LoadSnowFlakePhotoGalleryWithPhoto");
        }
    }

    /**
     * Requires the fragment's context to be an Activity.
     */
    private View getDecorView() {
        return ((Activity) getContext()).getWindow().getDecorView();
    }

    public final AnalyticsTag getAnalyticsTag() {
        return AnalyticsTag.MODULE_CONSUMPTION_SNOWFLAKE;
    }

    /**
     * Null unless a story is set and the billing gate is on.
     */
    final ArrayNode getTrackingCodes() {
        return story != null && billingEnabled.booleanValue() ? story.getTrackingCodes() : null;
    }

    /**
     * Injects using the component's own context. onCreate calls this before anything reads the
     * injected fields.
     */
    private static <T extends InjectableComponentWithContext> void inject(T component) {
        inject(component, component.getContext());
    }

    /**
     * Fetches each dependency from the context's injector and passes them all to setDependencies
     * in a single call.
     */
    private static void inject(Object object, Context context) {
        FbInjector injector = FbInjector.get(context);
        ConsumptionSnowflakeFragment fragment = (ConsumptionSnowflakeFragment) object;
        DrawerController drawerController = DrawerController.getInstance(injector);
        ConsumptionUxAdapter uxAdapter = (ConsumptionUxAdapter) ConsumptionUxAdapterImpl.getInstance(injector);
        GalleryMenuDelegate<ConsumptionPhoto, PhotoGalleryMenuDelegateListener> menuDelegate = (GalleryMenuDelegate) PhotoGalleryMenuDelegate
                .getInstance(injector);
        UserInteractionController userInteractionController = (UserInteractionController) DefaultUserInteractionController
                .getInstance(injector);
        ConsumptionUfiController ufiController = ConsumptionUfiController
                .getInstance(injector);
        Executor uiExecutor = (Executor) FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider
                .getInstance(injector);
        ActivityManager activityManager = ActivityManagerMethodAutoProvider.getInstance(injector);
        AnalyticsLogger analyticsLogger = (AnalyticsLogger) DefaultAnalyticsLogger.getInstance(injector);
        NavigationLogger navigationLogger = NavigationLogger.getInstance(injector);
        ViewAnimatorFactory viewAnimatorFactory = (ViewAnimatorFactory) ViewHelperViewAnimatorFactory
                .getInstance(injector);
        PerformanceLogger performanceLogger = PerformanceLoggerMethodAutoProvider
                .getInstance(injector);
        TriState verticalDismissState = TriState_IsSnowflakeVerticalDismissEnabledGatekeeperAutoProvider
                .getInstance(injector);
        Provider imagePrefetcherProvider = ImagePrefetcher.getProvider(injector);
        Provider cachedDrawableProviderProvider = CachedDrawableProvider.getProvider(injector);
        MediaLogger mediaLogger = MediaLogger.getInstance(injector);
        UFIServicesAnalyticsEventBuilder ufiAnalyticsEventBuilder = UFIServicesAnalyticsEventBuilder
                .getInstance(injector);
        Boolean expandAnimationEnabled = Boolean_IsPhotoExpandAnimationEnabledMethodAutoProvider.get();
        SearchFeatureConfig searchFeatureConfig = SearchFeatureConfigMethodAutoProvider.get();
        SnowflakeMediaGalleryHelper mediaGalleryHelper = SnowflakeMediaGalleryHelper
                .getInstance(injector);
        FbErrorReporterImpl.getInstance(injector);
        fragment.setDependencies(drawerController, uxAdapter, menuDelegate, userInteractionController, ufiController,
                uiExecutor, activityManager, analyticsLogger, navigationLogger, viewAnimatorFactory,
                performanceLogger, verticalDismissState, imagePrefetcherProvider, cachedDrawableProviderProvider,
                mediaLogger, ufiAnalyticsEventBuilder, expandAnimationEnabled, searchFeatureConfig,
                mediaGalleryHelper,
                TriState_IsSnowflakeBillingEnabledGatekeeperAutoProvider.getInstance(injector),
                (Clock) SystemClockMethodAutoProvider.getInstance(injector),
                VpvEventHelper.getInstance(injector));
    }
}
