/*
 * Hosts a stack of content fragments inside a popover, giving each back stack entry its own
 * container view whose id is 10001 plus the back stack count at the moment it was added. Both show
 * and showFragment go through showFragmentWithTransition, which picks animations, adds the
 * fragment to a new container and hides the previous one; getCurrentContentFragment maps the
 * current back stack count back to that container id. Back presses go first to the lazily created
 * gallery launcher, snowflake fragment and full-screen video player, and swipes are refused while
 * any of them is showing; otherwise the current content fragment decides. While the gallery or a
 * full-screen video is shown, orientation is locked, then restored to the value captured in
 * onViewCreated.
 */
package com.facebook.groups.treehouse.popover;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;

import com.facebook.R;
import com.facebook.analytics.tagging.AnalyticsFragment;
import com.facebook.analytics.tagging.AnalyticsFragmentWithExtraData;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.base.fragment.CanHandleBackPressed;
import com.facebook.content.event.FbEvent;
import com.facebook.feed.ui.attachments.FullScreenVideoPlayerHost;
import com.facebook.feed.ui.fullscreenvideoplayer.FeedFullScreenVideoPlayer;
import com.facebook.feed.ui.fullscreenvideoplayer.FullScreenChannelVideoPlayer;
import com.facebook.fbui.draggable.Direction;
import com.facebook.groups.treehouse.animations.AnimationManager;
import com.facebook.groups.treehouse.animations.GroupsFragmentWithTransition;
import com.facebook.groups.treehouse.logging.GroupsNavigationLogger;
import com.facebook.groups.treehouse.logging.GroupsNavigationLoggerProvider;
import com.facebook.groups.treehouse.sounds.GroupsSoundUtil;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectableComponentWithContext;
import com.facebook.photos.consumptiongallery.snowflake.ConsumptionSnowflakeFragment;
import com.facebook.photos.consumptiongallery.snowflake.ConsumptionSnowflakeFragmentHost;
import com.facebook.photos.galleryutil.events.ConsumptionPhotoEventBus;
import com.facebook.photos.galleryutil.events.ConsumptionPhotoEvents$MediaGalleryFragmentVisibilityChangeEvent;
import com.facebook.photos.galleryutil.events.ConsumptionPhotoEvents$MediaGalleryFragmentVisibilityChangeEventSubscriber;
import com.facebook.photos.photogallery.GalleryLauncher;
import com.facebook.photos.photogallery.GalleryLauncherHost;
import com.facebook.photos.photogallery.ui.BackgroundViewHost;
import com.facebook.photos.photogallery.ui.ExpandablePhoto;
import com.facebook.ufiservices.flyout.UFIPopoverFragment;
import com.facebook.ui.dialogs.DialogContext;
import com.facebook.video.analytics.VideoAnalytics;
import com.facebook.video.engine.ExitFullScreenResult;
import com.facebook.widget.popover.PopoverFragment;
import com.facebook.widget.popover.PopoverFragment$DefaultPopoverDelegate;

import java.util.Collections;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;
import com.facebook.video.player.FullScreenVideoPlayer$FullScreenListener;
import com.facebook.widget.popover.PopoverView$Delegate;
import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;

public class GroupsPopoverFragment
        extends PopoverFragment
        implements AnalyticsFragmentWithExtraData,
        CanHandleBackPressed, FullScreenVideoPlayerHost, GroupsChromePopoverContainerFragmentResponder,
        ConsumptionSnowflakeFragmentHost, GalleryLauncherHost, BackgroundViewHost {
    @Inject
    ConsumptionPhotoEventBus eventBus;
    @Inject
    GroupsNavigationLoggerProvider navigationLoggerProvider;
    @Inject
    AnimationManager animationManager;
    @Inject
    GroupsSoundUtil soundUtil;

    private ViewStub galleryLauncherStub;

    /**
     * These three view-bound helpers are created on first request by their getters and cleared in
     * onDestroyView, so each new view gets fresh ones; null means not yet requested for the
     * current view.
     */
    GalleryLauncher galleryLauncher;
    ConsumptionSnowflakeFragment snowflakeFragment;
    FeedFullScreenVideoPlayer fullScreenVideoPlayer;

    private ViewGroup contentContainer;
    private GalleryLauncher.LaunchEventListener launchEventListener;
    private FullScreenVideoPlayer$FullScreenListener fullScreenListener;
    private ConsumptionPhotoEvents$MediaGalleryFragmentVisibilityChangeEventSubscriber mediaGalleryVisibilitySubscriber;
    private GroupsNavigationLogger navigationLogger;
    /**
     * Most recently shown content fragment, set by show and by every showFragmentWithTransition,
     * and read by applyWindowConfig to choose window flags.
     */
    private Fragment contentFragment;

    /**
     * Built once on first request by getPopoverDelegate and reused afterwards.
     */
    private PopoverView$Delegate popoverDelegate;

    /**
     * Only records the fragment; onViewCreated adds it once the popover's view exists.
     */
    public static void show(Fragment contentFragment, FragmentManager fragmentManager,
            Window parentWindow, View anchor) {
        new GroupsPopoverFragment()
                .setContentFragment(contentFragment)
                .showPopover(fragmentManager, parentWindow, anchor);
    }

    private GroupsPopoverFragment setContentFragment(Fragment contentFragment) {
        this.contentFragment = contentFragment;
        return this;
    }

    /**
     * Returns the fragment under the chromeless content tag only when it is a
     * GroupsPopoverFragment; a missing fragment or one of another type yields null.
     */
    @Nullable
    public static GroupsPopoverFragment findPopover(FragmentManager fm) {
        Fragment popoverFragment = fm.findFragmentByTag("chromeless:content:fragment:tag");
        if (popoverFragment == null) {
            return null;
        } else if (!(popoverFragment instanceof GroupsPopoverFragment)) {
            return null;
        } else {
            return (GroupsPopoverFragment) popoverFragment;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the four injected fields through injectMembers, which finds the injector from the
        // context returned by this class's getContext.
        inject(this);
    }

    @Override
    protected final int getLayoutResId() {
        return R.layout.treehouse_popover_layout;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        // Content containers are added under this view, so it must be set before
        // ensureContentContainers or ensureContentContainer runs.
        contentContainer = (ViewGroup) contentView.findViewById(R.id.content_container);

        // A recreated view has lost the dynamically added containers, so one is re-added for each
        // existing back stack entry and restored fragments find their container ids again.
        ensureContentContainers();
        return contentView;
    }

    // Content containers use ids starting at 10001, one per back stack entry.
    private void ensureContentContainers() {
        final int mainContentContainerId = 10001;
        final int backStackCount = getFragmentManager().getBackStackEntryCount();
        // Example: with three back stack entries endId is 10003, so containers 10001 to 10003 are
        // ensured; with an empty back stack the loop does not run.
        final int endId = mainContentContainerId + backStackCount - 1;
        for (int i = mainContentContainerId; i <= endId; i++) {
            ensureContentContainer(i);
        }
    }

    /**
     * Lazily builds the delegate that decides swipe handling and plays the exit sound, reusing it
     * on later calls.
     */
    protected final PopoverView$Delegate getPopoverDelegate() {
        if (popoverDelegate == null) {
            popoverDelegate = new PopoverFragment$DefaultPopoverDelegate(this) {
                @Override
                public final boolean handleSwipe(float x, float y, Direction direction) {
                    // Dragging is refused while the gallery is launched, the snowflake viewer is
                    // visible or a full-screen video is showing, so the swipe stays with those
                    // views; otherwise a GroupsPopoverContentFragment decides through
                    // shouldAllowDrag, and any other fragment type refuses.
                    final boolean handled;
                    if (galleryLauncher != null && galleryLauncher.isLaunched()) {
                        handled = false;
                    } else if (snowflakeFragment != null && snowflakeFragment.isSnowflakeVisible()) {
                        handled = false;
                    } else if (fullScreenVideoPlayer != null && fullScreenVideoPlayer.isShowing()) {
                        handled = false;
                    } else {
                        final Fragment currentFragment = getCurrentContentFragment();
                        if (currentFragment instanceof GroupsPopoverContentFragment) {
                            handled = ((GroupsPopoverContentFragment) currentFragment).shouldAllowDrag(direction);
                        } else {
                            handled = false;
                        }
                    }

                    return handled;
                }

                @Override
                public final void onDismiss() {
                    // The exit sound plays before the default dismissal unless
                    // shouldSkipDismissSound reports that it should be skipped.
                    if (!shouldSkipDismissSound()) {
                        soundUtil.playSound("mall_transition_out");
                    }

                    super.onDismiss();
                }
            };
        }

        return popoverDelegate;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.setId(R.id.popover_content);

        // Content recorded by show is added here with changeMode false, so the default transition
        // gives it no enter and no pop-exit animation.
        if (contentFragment != null) {
            boolean forRestore = false;
            showFragmentWithTransition(contentFragment, forRestore);
        }

        // Orientation requested when the view is created; the listeners below restore it when the
        // gallery or full-screen video goes away.
        final int requestedOrientation = getActivity().getRequestedOrientation();

        launchEventListener = new GalleryLauncher.LaunchEventListener() {
            @Override
            public void onGalleryShown() {
                onPreLaunch(true);
            }

            @Override
            public void onGalleryRemoved() {
                onPreLaunch(false);
            }

            @Override
            public void onGalleryHidden() {
                onPreLaunch(false);
            }

            // Showing the gallery locks orientation; removing or hiding it restores the
            // orientation captured when the view was created.
            private void onPreLaunch(boolean launch) {
                if (launch) {
                    // 10 is passed straight to Activity.setRequestedOrientation.
                    GroupsPopoverFragment.this.lockOrientation(10);
                } else {
                    lockOrientation(requestedOrientation);
                }
            }
        };

        // Full-screen video uses the same lock on entry and restore on exit as the gallery.
        fullScreenListener = new FullScreenVideoPlayer$FullScreenListener() {
            @Override
            public void onFullScreenEntered(VideoAnalytics$EventTriggerType trigger, int event) {
                lockOrientation(10);
            }

            @Override
            public void onFullScreenExited(VideoAnalytics$EventTriggerType trigger, ExitFullScreenResult result) {
                lockOrientation(requestedOrientation);
            }
        };

        // When a media gallery fragment becomes visible, orientation returns to the captured
        // value; events with isVisible false are ignored.
        mediaGalleryVisibilitySubscriber = new ConsumptionPhotoEvents$MediaGalleryFragmentVisibilityChangeEventSubscriber() {

            @Override
            public void onEvent(FbEvent fbEvent) {
                ConsumptionPhotoEvents$MediaGalleryFragmentVisibilityChangeEvent event =
                        (ConsumptionPhotoEvents$MediaGalleryFragmentVisibilityChangeEvent) fbEvent;
                if (event.isVisible) {
                    lockOrientation(requestedOrientation);
                }
            }
        };
        // Registered for this view's lifetime and unregistered in onDestroyView.
        eventBus.register(mediaGalleryVisibilitySubscriber);

        // A new logger is created for each view, which is why restored tags are pushed into it
        // below.
        navigationLogger = navigationLoggerProvider.createLogger(getActivity(), getFragmentManager());

        // Tags written by onSaveInstanceState under the class name key are pushed back into the
        // new logger.
        if (savedInstanceState != null) {
            String[] tags = savedInstanceState.getStringArray(
                    GroupsNavigationLogger.class.getName());
            navigationLogger.pushTags(tags);
        }
    }

    @Override
    public final void setAnchorView(View anchorView) {
        // A null anchor is ignored, so the anchor set earlier stays in place.
        if (anchorView != null) {
            super.setAnchorView(anchorView);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Relies on navigationLogger, which exists only after onViewCreated has run.
        outState.putStringArray(GroupsNavigationLogger.class.getName(), navigationLogger.getTagStrings());
    }

    /**
     * A ViewStub can be inflated only once; the null check guards this until onDestroyView clears
     * the field and a new view supplies a new stub.
     */
    private void ensureSnowflakeFragment() {
        if (snowflakeFragment == null) {
            snowflakeFragment = ConsumptionSnowflakeFragment.findOrCreate(
                    getFragmentManager(),
                    getBackgroundView(),
                    (ExpandablePhoto) ((ViewStub) findViewById(R.id.groups_chrome_main_expandable_photo)).inflate(),
                    R.id.groups_chrome_fullscreen_container);

            // This call follows findOrCreate on the same fragment manager.
            getFragmentManager().executePendingTransactions();
        }
    }


    @Nullable
    @Override
    public final View getChromelessContentView() {
        // Returns the view of the chromeless content only when it is a UFIPopoverFragment; any
        // other case yields null.
        Fragment chromelessContent = getFragmentManager().findFragmentByTag("chromeless:content:fragment:tag");
        if (chromelessContent != null && (chromelessContent instanceof UFIPopoverFragment)) {
            return chromelessContent.getView();
        }

        return null;
    }

    private void ensureGalleryLauncher() {
        // Inflated once per view and given the listener created in onViewCreated, so this must not
        // run before onViewCreated.
        if (galleryLauncher == null) {
            galleryLauncherStub = (ViewStub) findViewById(R.id.groups_chrome_gallery_launcher);
            galleryLauncher = (GalleryLauncher) galleryLauncherStub.inflate();
            galleryLauncher.setFragmentManager(getFragmentManager());
            galleryLauncher.addLaunchListener(launchEventListener);
        }
    }

    @Override
    public final void onDestroyView() {
        // References tied to the old view are dropped and their listeners removed, so the getters
        // create fresh helpers for the next view.
        super.onDestroyView();

        contentContainer = null;
        if (galleryLauncher != null) {
            galleryLauncher.removeLaunchListener(launchEventListener);
            galleryLauncher.onPause();
            galleryLauncher = null;
        }
        if (fullScreenVideoPlayer != null) {
            fullScreenVideoPlayer.removeListener(fullScreenListener);
            fullScreenVideoPlayer = null;
        }
        snowflakeFragment = null;

        eventBus.unregister(mediaGalleryVisibilitySubscriber);
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    /**
     * Unwraps a DialogContext to its base context; injection in onCreate and inflation in
     * ensureContentContainer both go through this method.
     */
    @Override
    public Context getContext() {
        Context context = super.getContext();

        if (DialogContext.isDialogContext(context)) {
            return ((DialogContext) context).getBaseContext();
        }

        return context;
    }

    public final void showFragment(Fragment fragment) {
        // Any open UFI popover is dismissed first, and the add is logged against the fragment
        // currently showing, before the transition makes the new one current.
        dismissUfiPopover();

        navigationLogger.logFragmentAdd(getContext(), getCurrentContentFragment(), fragment, false);
        showFragmentWithTransition(fragment, true);
    }

    private void dismissUfiPopover() {
        Fragment chromelessContent = getFragmentManager().findFragmentByTag("chromeless:content:fragment:tag");
        if (chromelessContent instanceof UFIPopoverFragment) {
            ((UFIPopoverFragment) chromelessContent).dismissPopover();
        }
    }

    private void showFragmentWithTransition(Fragment fragment, boolean changeMode) {
        // Captured before setContentFragment and before the commit changes the back stack count.
        @Nullable final Fragment previouslyShowingContentFragment = getCurrentContentFragment();
        setContentFragment(fragment);
        final Dialog dialog = getDialog();
        // Window flags follow the new content fragment; before the dialog exists, onCreateDialog
        // applies them instead.
        if (dialog != null) {
            applyWindowConfig(dialog);
        }
        final int enterAnim;
        final int exitAnim;
        int popInAnim = 0;
        int popOutAnim = 0;
        // All four animations are zero when animations are disabled; a
        // GroupsFragmentWithTransition supplies its own four; otherwise slides are used, and with
        // changeMode false the enter and pop-exit slides stay zero.
        if (!animationManager.isAnimationEnabled()) {
            enterAnim = 0;
            exitAnim = 0;
        } else if (fragment instanceof GroupsFragmentWithTransition) {
            GroupsFragmentWithTransition transition = (GroupsFragmentWithTransition)fragment;
            enterAnim = transition.getEnterAnimation();
            exitAnim = transition.getExitAnimation();
            popInAnim = transition.getPopEnterAnimation();
            popOutAnim = transition.getPopExitAnimation();
        } else {
            enterAnim = changeMode ? R.anim.treehouse_in_from_right : 0;
            exitAnim = R.anim.treehouse_out_to_left;
            popInAnim = R.anim.treehouse_in_from_left;
            if (changeMode) {
                popOutAnim = R.anim.treehouse_out_to_right;
            }
        }

        // Example: with two entries already on the back stack the new fragment goes into container
        // 10003; after the commit the count is three and getCurrentContentFragment looks up 10000
        // plus three, the same 10003.
        final int currentFragmentCount = getFragmentManager().getBackStackEntryCount();
        int contentContainerId = 10001 + currentFragmentCount;

        ensureContentContainer(contentContainerId);
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.setCustomAnimations(enterAnim, exitAnim, popInAnim, popOutAnim);
        ft.add(contentContainerId, fragment);
        // Adding to the back stack lets popBackStack in onBackPressed remove this fragment and
        // undo the hide of the previous one.
        ft.addToBackStack((String) null);
        // The previous fragment is hidden as a second step only when it differs from the newly set
        // content fragment.
        if (previouslyShowingContentFragment != null && previouslyShowingContentFragment != this.contentFragment) {
            ft.hide(previouslyShowingContentFragment);
        }
        // commit is asynchronous, so until it executes getCurrentContentFragment still reports the
        // previous fragment.
        ft.commit();
    }

    /**
     * Adds a container with the given id unless one already exists; contentContainer must be
     * non-null, so this works only between onCreateView and onDestroyView.
     */
    private void ensureContentContainer(final int containerId) {
        if (contentContainer.findViewById(containerId) == null) {
            // attachToRoot is false so layout params come from contentContainer, while the id can
            // be set before the view is added.
            ViewGroup contentFragmentContainer = (ViewGroup) LayoutInflater
                    .from(getContext())
                    .inflate(R.layout.treehouse_popover_content_layout, contentContainer, false);
            contentFragmentContainer.setId(containerId);
            contentContainer.addView(contentFragmentContainer);
        }
    }

    /**
     * The newest entry's container is 10000 plus the back stack count; with an empty back stack
     * this looks up 10000, below any container id this class creates.
     */
    public final Fragment getCurrentContentFragment() {
        final int currentFragmentCount = getFragmentManager().getBackStackEntryCount();
        int contentFragmentId = 10000 + currentFragmentCount;
        return getFragmentManager().findFragmentById(contentFragmentId);
    }

    @Override
    public final boolean onBackPressed() {
        // Back is offered in turn to the gallery launcher, the snowflake viewer, the full-screen
        // video and the current content fragment, and the first that consumes it ends the chain.
        if (galleryLauncher != null && galleryLauncher.onBackPressed()) {
            return true;
        }

        if (snowflakeFragment != null && snowflakeFragment.handleBackPressed()) {
            return true;
        }

        // Back closes a full-screen video first, as the player's own back key does.
        if (fullScreenVideoPlayer != null && fullScreenVideoPlayer.isShowing()) {
            fullScreenVideoPlayer.exitFullScreen(VideoAnalytics$EventTriggerType.BY_ANDROID);
            return true;
        }

        Fragment contentFragment = getCurrentContentFragment();
        if (contentFragment != null) {
            if (contentFragment instanceof CanHandleBackPressed &&
                    ((CanHandleBackPressed)contentFragment).onBackPressed()) {
                return true;
            }
        }

        // A pop happens only with more than one entry, so the first content fragment is never
        // popped here; with one entry the press goes to the base popover behaviour.
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            getFragmentManager().popBackStack();
            return true;
        }

        return super.onBackPressed();
    }

    @Override
    public final boolean isVideoInFullscreen() {
        return fullScreenVideoPlayer != null && fullScreenVideoPlayer.isShowing();
    }

    @Override
    public final FeedFullScreenVideoPlayer getFullScreenVideoPlayer() {
        // Inflated with getView as parent for layout params but not attached; the listener is
        // added once per created player, matching its removal in onDestroyView.
        if (fullScreenVideoPlayer == null) {
            fullScreenVideoPlayer = (FeedFullScreenVideoPlayer)((Activity)getActivity()).getLayoutInflater().inflate(
                    R.layout.treehouse_popover_video_player_layout,
                    (ViewGroup) getView(), false);
            fullScreenVideoPlayer.addListener(fullScreenListener);
        }
        return fullScreenVideoPlayer;
    }

    @Override
    public final FullScreenChannelVideoPlayer getChannelVideoPlayer() {
        return null;
    }

    @Override
    public final View getBackgroundView() {
        // The popover's root view is the background, and is also what ensureSnowflakeFragment
        // passes to the snowflake fragment.
        return getView();
    }

    @Override
    public final GalleryLauncher getGalleryLauncher() {
        ensureGalleryLauncher();
        return galleryLauncher;
    }

    @Override
    public final ConsumptionSnowflakeFragment getFragment() {
        ensureSnowflakeFragment();
        return snowflakeFragment;
    }

    @Override
    protected final boolean isTransitionAnimationEnabled() {
        return animationManager.isAnimationEnabled();
    }

    @Override
    protected final boolean isTransitionAnimationEnabledForExit() {
        return animationManager.isAnimationEnabled();
    }

    final void lockOrientation(int requested) {
        // setRequestedOrientation is called only when the value differs from the current request.
        if (getActivity().getRequestedOrientation() != requested) {
            getActivity().setRequestedOrientation(requested);
        }
    }

    @Override
    @Nullable
    public final AnalyticsTag getAnalyticsTag() {
        // Analytics come from the current content fragment: a tag only if it is an
        // AnalyticsFragment, otherwise null; extra data only if it implements
        // AnalyticsFragmentWithExtraData, otherwise an empty map.
        Fragment fragment = getCurrentContentFragment();
        return (fragment instanceof AnalyticsFragment) ? ((AnalyticsFragment)fragment).getAnalyticsTag() : null;
    }

    @Override
    public final Map<String, Object> getExtraData() {
        Fragment fragment = getCurrentContentFragment();
        return (fragment instanceof AnalyticsFragmentWithExtraData) ?
                ((AnalyticsFragmentWithExtraData)fragment).getExtraData() : Collections.<String, Object>emptyMap();
    }

    private void applyWindowConfig(Dialog dialog) {
        final Window window = dialog.getWindow();
        // Content fragments that supply window flags apply their own; in every other case the soft
        // input mode is set so the keyboard neither resizes nor pans the window.
        if (window != null && contentFragment != null && contentFragment instanceof GroupsPopoverContentFragmentWithWindowFlags) {
            ((GroupsPopoverContentFragmentWithWindowFlags)contentFragment).applyWindowFlags(window);
        } else {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        applyWindowConfig(dialog);
        return dialog;
    }

    /**
     * Resolves the injector from the component's own context, which for this class is the
     * unwrapped one from getContext.
     */
    private static <T extends InjectableComponentWithContext> void inject(T component) {
        injectMembers(component, component.getContext());
    }

    private static void injectMembers(Object component, Context context) {
        FbInjector injector = FbInjector.get(context);
        // The cast means only GroupsPopoverFragment instances may be passed.
        GroupsPopoverFragment fragment = (GroupsPopoverFragment) component;

        fragment.eventBus = ConsumptionPhotoEventBus.getInstance(injector);
        fragment.navigationLoggerProvider = injector.getInstance
                (GroupsNavigationLoggerProvider.class);
        fragment.animationManager = AnimationManager.getInstance(injector);
        fragment.soundUtil = GroupsSoundUtil.getInstance(injector);
    }
}
