/*
 * Extends the base full-screen player with feed features: a feedback overlay bound to the video's
 * story, a call-to-action button, end screen and sponsorship label taken from the story
 * attachment, a menu for hiding the story, a network banner, and a related-videos carousel that
 * fetches videos and chains into a tapped one. Dependencies are injected inside initView, through
 * injectView and injectMembers, before initView reads the experiment configs. show() clears the
 * old call-to-action and binds the new attachment. loadVideo accepts only FeedFullScreenParams and
 * resolves the story and story id there. The relatedVideosEnabled and relatedVideosLoaded flags
 * gate every carousel access in the lifecycle hooks, and dismissal or a chaining failure clears
 * them.
 */
package com.facebook.feed.ui.fullscreenvideoplayer;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.R;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.common.android.WindowManagerMethodAutoProvider;
import com.facebook.common.ui.util.ViewIdUtil;
import com.facebook.common.uri.UriIntentMapper;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.fbui.draggable.Direction;
import com.facebook.fbui.draggable.HorizontalScrollAwareView;
import com.facebook.feed.renderer.DefaultFeedUnitRenderer;
import com.facebook.feed.renderer.IFeedUnitRenderer;
import com.facebook.feed.ui.fullscreenvideoplayer.abtest.FullScreenPlayerHdExperiment;
import com.facebook.feed.ui.fullscreenvideoplayer.abtest.FullScreenPlayerUfiExperiment;
import com.facebook.feed.ui.videocalltoaction.CallToActionButtonOnVideoPlayer;
import com.facebook.feed.ui.videocalltoaction.CallToActionEndScreenOnVideoPlayer;
import com.facebook.feed.ui.videocalltoaction.CallToActionEndScreenOnVideoPlayer$EndscreenPosition;
import com.facebook.feed.util.CallToActionUtil;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.groups.treehouse.chrome.GroupsUriIntentMapper;
import com.facebook.inject.FbInjector;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.facebook.video.abtest.VideoPivotChannelExperiment;
import com.facebook.video.analytics.SuggestedVideoInfo;
import com.facebook.video.analytics.SuggestedVideoInfo$Builder;
import com.facebook.video.analytics.VideoAnalytics;
import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;
import com.facebook.video.analytics.VideoAnalyticsRequiredInfo;
import com.facebook.video.analytics.VideoAnalyticsRequiredInfo$Builder;
import com.facebook.video.analytics.VideoFeedStoryInfo;
import com.facebook.video.analytics.VideoFeedStoryInfo$Builder;
import com.facebook.video.player.FullScreenParams;
import com.facebook.video.player.FullScreenVideoPlayer;
import com.facebook.video.player.FullScreenVideoPlayer$OnDownloadPlaceholderAction;
import com.facebook.video.player.PostplayLoggingPolicy;
import com.facebook.video.player.SponsorshipLabelOnPlayer;
import com.facebook.video.postplaysuggestions.PostplaySuggestedVideosView;
import com.facebook.video.postplaysuggestions.PostplaySuggestedVideosView$OnPostplaySuggestionShownHandler;
import com.facebook.video.postplaysuggestions.PostplaySuggestedVideosView$OnPostplaySuggestionsLoadFinishedHandler;
import com.facebook.video.postplaysuggestions.PostplaySuggestedVideosView$OnSuggestedVideoClickHandler;
import com.facebook.video.postplaysuggestions.SuggestedVideo;
import com.facebook.video.server.VideoServer;
import com.facebook.video.server.VideoServerMethodAutoProvider;
import com.facebook.videochaining.abtest.VideoChainingExperiment;
import com.facebook.videochaining.ui.model.RelatedVideo;
import com.facebook.videochaining.ui.view.RelatedVideosView;
import com.facebook.videochaining.ui.view.RelatedVideosView$FetchResponse;
import com.facebook.videochaining.ui.view.RelatedVideosView$OnRelatedVideoClickListener;
import com.facebook.videochaining.ui.view.RelatedVideosView$OnRelatedVideoVisibleListener;
import com.facebook.videochaining.ui.view.RelatedVideosView$OnToggleCarouselListener;
import com.facebook.videochaining.ui.view.RelatedVideosView$State;
import com.facebook.widget.CustomHorizontalScrollView$OnScrollListener;
import com.facebook.widget.CustomViewUtils;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;

import javax.inject.Inject;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.feed.ui.fullscreenvideoplayer.abtest.FullScreenPlayerHdExperiment$Config;
import com.facebook.feed.ui.fullscreenvideoplayer.abtest.FullScreenPlayerUfiExperiment$Config;
import com.facebook.videochaining.abtest.VideoChainingExperiment$Config;
import com.facebook.video.analytics.VideoAnalytics$PlayerOrigin;
import com.facebook.video.analytics.VideoAnalytics$VideoChainingAnimationAbsenceCause;
import com.facebook.video.analytics.VideoAnalytics$VideoChainingFailureCause;
import com.facebook.video.analytics.VideoAnalytics$VideoChainingSource;
import com.facebook.video.analytics.VideoAnalytics$VideoChainingToggleCause;

/**
 * Full screen video player for feed videos.
 */
public class FeedFullScreenVideoPlayer extends FullScreenVideoPlayer implements HorizontalScrollAwareView {

  /**
   * Passed to RelatedVideosView.addTranslatedViews for the placeholder, video frame and video
   * view, while the controls are registered with RIGHT_WEIGHT_OF_PLAYER.
   */
  private static final float LEFT_WEIGHT_OF_PLAYER = 0.5F;
  private static final float RIGHT_WEIGHT_OF_PLAYER = 1.0F;

  private WindowManager windowManager;
  /**
   * Package-private so the controls menu handler can map its hide link to an intent.
   */
  UriIntentMapper uriIntentMapper;
  /**
   * Package-private so the menu handler can start the hide activity through it.
   */
  SecureContextHelper secureContextHelper;
  private RelativeLayout controlsWrapper;
  private SponsorshipLabelOnPlayer sponsorshipLabel;
  private CallToActionButtonOnVideoPlayer callToActionButton;
  private CallToActionEndScreenOnVideoPlayer endScreen;

  // Feedback
  private FullScreenVideoFeedbackView feedbackView;
  /**
   * Created in initView with this player as its owner, and handed both to the video controls and
   * to loadVideo, which sets the story id on it.
   */
  private FeedFullScreenVideoPlayer$FeedFullScreenControlsMenuHandler controlsMenuHandler;
  private FeedFullScreenVideoDialogShownListener dialogShownListener;
  private FullScreenPlayerUfiExperiment$Config ufiConfig;
  /**
   * Read by the menu handler to decide whether the HD item is added; it is set at the end of
   * initView.
   */
  FullScreenPlayerHdExperiment$Config hdConfig;
  /**
   * Resolved again by each loadVideo call; while it is null, isFeedbackEnabled is false and every
   * feedback-view call is skipped.
   */
  private GraphQLStory story;

  // Views
  private FeedFullScreenNetworkBanner networkBanner;
  private ImageView thumbnailView;
  private PostplaySuggestedVideosView suggestedVideosView;
  private RelativeLayout playerContainer;

  // Related Videos (video chaining)
  protected IFeedUnitRenderer feedUnitRenderer;
  /**
   * Set by bindCallToAction and cleared by resetCallToActionState; when true, onVideoCompleted
   * shows the end screen instead of the carousel.
   */
  private boolean hasCallToAction = false;
  /**
   * True when the attachment has a sponsorship image; in that case the sponsorship label replaces
   * the call-to-action button.
   */
  private boolean isSponsored = false;
  /**
   * Becomes true only when startRelatedVideos accepts a video; onDismissStarted and
   * onVideoChainingFailed clear it. Hooks check it before calling relatedVideosView.get(), which
   * would throw while the Optional is absent.
   */
  private boolean relatedVideosEnabled;
  /**
   * Set by onRelatedVideosLoaded after a successful fetch and cleared on a new start or on
   * dismissal; the carousel is only revealed on pause or scroll while it is true.
   */
  private boolean relatedVideosLoaded;
  /**
   * Cleared by loadVideo and onVideoStarted and set by onVideoCompleted; onPlayerStateChanged
   * shows the sponsorship label only while it is false.
   */
  private boolean playbackStarted;
  private QuickExperimentController quickExperimentController;
  private VideoChainingExperiment videoChainingExperiment;
  private FullScreenPlayerUfiExperiment ufiExperiment;
  private FullScreenPlayerHdExperiment hdExperiment;
  private VideoPivotChannelExperiment pivotChannelExperiment;
  private FullScreenParams fullScreenParams;
  /**
   * The carousel state to restore when the player next reports state 1; it is saved whenever
   * another state hides the carousel, and the collapse and expand callbacks update it.
   */
  private RelatedVideosView$State relatedVideosState;
  /**
   * Starts absent and is filled once by createRelatedVideosView; dismissal hides the view but
   * keeps it for reuse.
   */
  Optional<RelatedVideosView> relatedVideosView;
  VideoServer videoServer;
  PostplayLoggingPolicy postplayLoggingPolicy;

  public FeedFullScreenVideoPlayer(Context context) {
    super(context);
    // All three constructors set the same carousel defaults before initView runs.
    relatedVideosView = Optional.absent();
    relatedVideosState = RelatedVideosView$State.CAROUSEL_FULLY_VISIBLE;
    initView(context);
  }

  public FeedFullScreenVideoPlayer(Context context, AttributeSet attrs) {
    super(context, attrs);
    relatedVideosView = Optional.absent();
    relatedVideosState = RelatedVideosView$State.CAROUSEL_FULLY_VISIBLE;
    initView(context);
  }

  public FeedFullScreenVideoPlayer(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    relatedVideosView = Optional.absent();
    relatedVideosState = RelatedVideosView$State.CAROUSEL_FULLY_VISIBLE;
    initView(context);
  }

  /**
   * Called only from injectMembers during initView; quickExperimentController must be set here,
   * because initView reads the UFI and HD configs right after.
   */
  @Inject
  private void injectDependencies(
      QuickExperimentController quickExperimentController,
      VideoChainingExperiment videoChainingExperiment,
      FullScreenPlayerUfiExperiment ufiExperiment,
      FullScreenPlayerHdExperiment hdExperiment,
      VideoServer videoServer,
      WindowManager windowManager,
      UriIntentMapper uriIntentMapper,
      SecureContextHelper secureContextHelper,
      IFeedUnitRenderer feedUnitRenderer,
      VideoPivotChannelExperiment pivotChannelExperiment) {
    this.quickExperimentController = quickExperimentController;
    this.videoChainingExperiment = videoChainingExperiment;
    this.ufiExperiment = ufiExperiment;
    this.hdExperiment = hdExperiment;
    this.pivotChannelExperiment = pivotChannelExperiment;
    this.videoServer = videoServer;
    this.windowManager = windowManager;
    this.uriIntentMapper = uriIntentMapper;
    this.secureContextHelper = secureContextHelper;
    this.feedUnitRenderer = feedUnitRenderer;
  }

  private void initView(Context context) {
    // This must come first, since the experiment controller and other injected fields are used
    // further down in this method.
    FeedFullScreenVideoPlayer.injectView(this);
    controlsWrapper = (RelativeLayout) getView(R.id.full_screen_controls_wrapper);
    sponsorshipLabel = (SponsorshipLabelOnPlayer) getView(R.id.sponsorship_label_on_video_player);
    // The button and end-screen layouts are inflated into the controls wrapper so that the getView
    // lookups below can find them.
    inflate(context, R.layout.call_to_action_button_on_player, controlsWrapper);
    inflate(context, R.layout.call_to_action_endscreen_on_fullscreen_player, controlsWrapper);

    // The feedback plugin is attached to the player itself, not the controls wrapper, which lets
    // setFeedbackLayoutParams pin it to the bottom of the player.
    inflate(context, R.layout.fullscreen_video_feedback_plugin, this);
    inflate(context, R.layout.fullscreen_video_network_banner_plugin, controlsWrapper);

    controlsMenuHandler = new FeedFullScreenVideoPlayer$FeedFullScreenControlsMenuHandler(this);

    // Shared by the menu handler and the feedback view. Opening a dialog pauses the video only if
    // it was playing, and dismissing it resumes only in that case, so a video the user paused
    // stays paused. Example: playing → shown sets trackFlyout true and pauses → dismissed plays
    // again.
    dialogShownListener = new FeedFullScreenVideoDialogShownListener() {
      private boolean dialogShown = false;
      private boolean trackFlyout;

      public void onDialogShown() {
        // Equivalent to !isPaused; the value is captured at show time and used again on dismiss.
        trackFlyout = isPaused ? false : true;
        if (trackFlyout) {
          videoControls.pause(VideoAnalytics$EventTriggerType.BY_FLYOUT);
        }
        dialogShown = true;

      }

      public void onDialogDismissed() {
        if (trackFlyout) {
          videoControls.play(VideoAnalytics$EventTriggerType.BY_FLYOUT);
        }
        dialogShown = false;
      }

      public boolean isDialogVisible() {
        return dialogShown;
      }

    };

    controlsMenuHandler.setDialogShownListener(dialogShownListener);

    // From now on, the controls' menu button opens the handler's popover.
    videoControls.setControlsMenuHandler(controlsMenuHandler);

    playerContainer = (RelativeLayout) getView(R.id.full_screen_video_player_container);

    callToActionButton =
        (CallToActionButtonOnVideoPlayer) getView(R.id.call_to_action_button_on_full_screen_player);

    endScreen =
        (CallToActionEndScreenOnVideoPlayer) getView(R.id.video_end_screen_on_full_screen_player);

    feedbackView = (FullScreenVideoFeedbackView) getView(R.id.fullscreen_video_feedback);
    feedbackView.setVideoDialogShownListener(dialogShownListener);
    // Lets the feedback view report interactions through the base player's
    // chromeInteractionListener.
    feedbackView.setChromeInteractionListener(chromeInteractionListener);

    networkBanner = (FeedFullScreenNetworkBanner) getView(R.id.network_error_banner);

    // The banner stays stopped until loadVideo resets and starts it for a video.
    networkBanner.stop();

    // The UFI config is read once per player instance and its exposure logged; isFeedbackEnabled
    // returns false while it is null.
    ufiConfig = quickExperimentController.getConfig(ufiExperiment);
    quickExperimentController.logExposure(ufiExperiment);

    // At construction the story field is still null, so this takes the GONE branch;
    // onVideoChainingToggled and the controls callbacks change visibility later.
    if (isFeedbackEnabled()) {
      feedbackView.setVisibility(View.VISIBLE);
    } else {
      feedbackView.setVisibility(View.GONE);
    }

    // No exposure is logged for the HD experiment here; the config is only read for the menu
    // handler.
    hdConfig = quickExperimentController.getConfig(hdExperiment);

  }

  /**
   * All three conditions must hold; story changes per video, so the result can differ from one
   * loadVideo call to the next.
   */
  private boolean isFeedbackEnabled() {
    return ufiConfig != null && ufiConfig.showFeedback && story != null;
  }

  @Override
  protected final void onNetworkReconnected() {
    // With auto-retry on, playback is retried straight away. Otherwise a visible call-to-action
    // end screen keeps the player as it is, and only in the remaining case does the base reconnect
    // handling run.
    if (ufiConfig != null && ufiConfig.autoRetry) {
      retryPlayback();
    } else if (endScreen != null && endScreen.getVisibility() == View.VISIBLE) {
      // The end screen is showing; leave the player as it is.
    } else {
      super.onNetworkReconnected();
    }
  }

  @Override
  protected final void onVideoPaused(VideoAnalytics$EventTriggerType triggerType) {
    // Only pauses with BY_USER show the carousel, so the BY_FLYOUT pause from the dialog listener
    // does not, and the carousel is not shown before its videos have loaded.
    if (relatedVideosEnabled && relatedVideosLoaded && triggerType == VideoAnalytics$EventTriggerType.BY_USER) {
      relatedVideosView.get().showCarousel();
    }
  }

  @Override
  protected final void onVideoStarted(VideoAnalytics$EventTriggerType triggerType) {
    // Only a user-started playback hides the carousel.
    if (relatedVideosEnabled && triggerType == VideoAnalytics$EventTriggerType.BY_USER) {
      relatedVideosView.get().hideCarousel(true);
    }
    VideoAnalytics$VideoChainingToggleCause cause = VideoAnalytics$VideoChainingToggleCause.REPLAY_VIDEO;
    playbackStarted = false;
  }

  @Override
  protected final void onVideoCompleted(MediaPlayer mp) {
    // The base handling runs first. Each branch then calls super.setDismissOnComplete, because
    // this class's own override throws.
    super.onVideoCompleted(mp);
    playbackStarted = true;
    // A call-to-action takes precedence over the carousel: the end screen is shown, the controls
    // stay up, and the player is not dismissed.
    if (hasCallToAction) {
      updateCallToActionVisibility(true);
      keepControlsVisible();
      super.setDismissOnComplete(false);
    } else if (relatedVideosEnabled && isPortrait()) {
      resetVideoPosition();
      showReplayControls();
      setRelatedVideosState(RelatedVideosView$State.CAROUSEL_FULLY_VISIBLE);
      relatedVideosView.get().showCarousel();
      super.setDismissOnComplete(false);
    } else {
      super.setDismissOnComplete(true);
    }
  }

  @Override
  protected final void onPlayerClosed() {
    super.onPlayerClosed();
    // The banner is stopped both on close and on detach, so it does not keep running once the
    // player is gone.
    networkBanner.stop();
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    networkBanner.stop();
  }

  @Override
  protected final void onPlayerStateChanged(int state) {
    super.onPlayerStateChanged(state);

    // Only state values 1 and 2 affect the label: 1 shows it if the current video has not
    // completed, 2 clears it.
    if (isSponsored) {
      if (state == 1 && !playbackStarted) {
        sponsorshipLabel.show();
      } else if (state == 2) {
        sponsorshipLabel.clear();
      }
    }

    if (relatedVideosEnabled) {
      RelatedVideosView relatedVideosLayout = relatedVideosView.get();
      RelatedVideosView$State relatedVideosViewState = relatedVideosLayout.getState();
      // State 1 restores the saved carousel state on the UI executor. Any other state saves the
      // current state and hides the carousel, unless it is already HIDDEN, so the saved value is
      // not overwritten with HIDDEN. Example: FULLY_VISIBLE, then state 2 saves FULLY_VISIBLE and
      // hides, state 3 is skipped, and state 1 restores FULLY_VISIBLE.
      if (state == 1) {
        uiThreadExecutor.execute(new Runnable() {
          @Override
          public void run() {
            setRelatedVideosState(relatedVideosState);
          }
        });
      } else if (relatedVideosViewState != RelatedVideosView$State.HIDDEN) {
        relatedVideosState = relatedVideosLayout.getState();
        relatedVideosLayout.setState(RelatedVideosView$State.HIDDEN);
        requestLayout();
      }
    }
  }

  @Override
  public final void show(FullScreenParams baseParams) {
    // Pivot-channel exposure is logged on every show.
    quickExperimentController.logExposure(pivotChannelExperiment);
    this.fullScreenParams = baseParams;

    if (relatedVideosEnabled) {
      RelatedVideosView relatedVideos = relatedVideosView.get();
      // When the carousel is fully visible, the placeholder target leaves room for it in portrait,
      // and the carousel is kept GONE until onShowAnimationEnd fades it back in.
      if (relatedVideos.getState() == RelatedVideosView$State.CAROUSEL_FULLY_VISIBLE) {
        setPlaceholderDst(getPlayerBounds(true));
        relatedVideos.setVisibility(View.GONE);
      }
      // relatedVideosView.get() here relies on relatedVideosEnabled having been set by
      // startRelatedVideos.
      relatedVideosView.get().hideCarousel(false);
    }

    super.show(baseParams);

    // Clears the previous video's call-to-action and flags before the new attachment, if any, is
    // bound.
    resetCallToActionState();

    // Only FeedFullScreenParams carry an attachment; other params show the player without any
    // call-to-action.
    if (baseParams instanceof FeedFullScreenParams) {
      GraphQLStoryAttachment storyAttachment =
          ((FeedFullScreenParams) baseParams).getAttachment();
      if (storyAttachment != null && CallToActionUtil.hasCallToAction(storyAttachment)) {
        bindCallToAction(feedUnitRenderer, storyAttachment);
      }
    }
  }

  /**
   * Narrows base params to FeedFullScreenParams and throws UnsupportedOperationException for any
   * other type, so loadVideo cannot run without feed data.
   */
  private FeedFullScreenParams requireFeedParams(FullScreenParams params) {
    if (params instanceof FeedFullScreenParams) {
      return (FeedFullScreenParams) params;
    }
    throw new UnsupportedOperationException(
        "Cannot play video on " + this.getClass().getSimpleName() +
            " without FeedFullScreenParams");
  }

  @Override
  protected final void onShowAnimationEnd(Animator animation) {
    super.onShowAnimationEnd(animation);

    if (relatedVideosEnabled) {
      RelatedVideosView relatedVideos = relatedVideosView.get();
      // Matches the case in show() where a fully visible carousel was hidden for the entry
      // animation.
      if (relatedVideos.getState() == RelatedVideosView$State.CAROUSEL_FULLY_VISIBLE
          && relatedVideos.getVisibility() == View.GONE) {
        relatedVideos.setVisibility(View.VISIBLE);
        ViewHelper.setAlpha(relatedVideos, 0);
        // Fades the carousel in from alpha 0 to 1 over 250 ms.
        ViewPropertyAnimator.animate(relatedVideosView.get()).alpha(1f).setDuration(250);
      }
    }
  }

  @Override
  public final boolean canScroll(Direction direction) {
    // The direction is ignored; the base class's horizontalScrollEnabled flag decides for both
    // directions.
    return horizontalScrollEnabled;
  }

  @Override
  protected final void loadVideo(FullScreenParams baseParams) {
    FeedFullScreenParams params = requireFeedParams(baseParams);
    // The per-video analytics info and params are stored before super.loadVideo, so callbacks
    // fired during loading see the new video.
    feedStoryInfo = params.getFeedStoryInfo();
    suggestedVideoInfo = params.getSuggestedVideoInfo();
    playbackStarted = false;
    fullScreenParams = params;
    // Each loaded video restarts the network banner from a reset state.
    networkBanner.reset();
    networkBanner.start();

    // Cleared first so that a previous video's story never survives. The attachment's parent story
    // is preferred; the video's creation story is the fallback.
    story = null;
    if (params.getAttachment() != null) {
      story = params.getAttachment().getParentStory();
    }

    if (story == null) {
      // Fall back to the video's creation story
      story = params.getVideo() != null ? params.getVideo().getCreationStory() : null;
    }

    // isFeedbackEnabled implies story is non-null here; the feed JSON is attached before the story
    // is bound to the feedback view along with the play count.
    if (isFeedbackEnabled()) {
      story.setFeedJson(params.getFeedStoryJson());
      feedbackView.bindStory(story, params.getVideo().getPlayCount());
    }

    // The hide menu uses the params' required text as the story id.
    controlsMenuHandler.setStoryId(params.getRequiredText());

    super.loadVideo(baseParams);
  }

  @Override
  protected final void onDismissStarted() {
    if (relatedVideosEnabled) {
      RelatedVideosView relatedVideos = relatedVideosView.get();
      // The carousel is hidden and the flags cleared, so later hooks skip carousel work; the view
      // itself stays in the Optional for the next startRelatedVideos.
      relatedVideos.setState(RelatedVideosView$State.HIDDEN);
      relatedVideos.setVisibility(View.GONE);
      relatedVideosEnabled = false;
      relatedVideosLoaded = false;
    }
  }

  /**
   * Will do nothing if relatedVideos are not enabled for this story.
   */
  public final boolean startRelatedVideos(String storyId, int videoWidth, int videoHeight) {

    // Width may be 0, but height must be positive because it is the divisor of the aspect ratio in
    // shouldStartRelatedVideos.
    Preconditions.checkNotNull(storyId, "story id can't be null");
    Preconditions.checkArgument(videoWidth >= 0, "width must be >= 0");
    Preconditions.checkArgument(videoHeight > 0, "height must be > 0");

    boolean started = false;

    // On rejection nothing changes here; shouldStartRelatedVideos has already logged any portrait
    // failure.
    if (shouldStartRelatedVideos(videoWidth, videoHeight)) {
      if (!relatedVideosView.isPresent()) {
        createRelatedVideosView();
      }
      // Marked unloaded until the new fetch succeeds; enabled is set only after the fetch has been
      // started.
      relatedVideosLoaded = false;
      loadRelatedVideos(storyId, videoWidth, videoHeight);
      relatedVideosEnabled = true;
      started = true;
    }

    return started;
  }

  /**
   * Exposure is logged on every call, even when the experiment is disabled. Videos narrower than
   * tall are rejected. Example: 720x1280 gives 0.5625, which fails with VIDEO_IN_PORTRAIT;
   * 1280x720 gives 1.78, which starts; width 0 gives 0 and fails.
   */
  private boolean shouldStartRelatedVideos(int videoWidth, int videoHeight) {
    boolean shouldStart = true;
    VideoChainingExperiment$Config chainingConfig =
        quickExperimentController.getConfig(videoChainingExperiment);
    quickExperimentController.logExposure(videoChainingExperiment);

    if (!chainingConfig.enabled) {
      shouldStart = false;
    } else {
      float videoAspectRatio = (float) videoWidth / (float) videoHeight;
      if (videoAspectRatio < 1.0f) {
        onVideoChainingFailed(VideoAnalytics$VideoChainingFailureCause.VIDEO_IN_PORTRAIT);
        shouldStart = false;
      }
    }
    return shouldStart;
  }

  /**
   * Returns display-sized bounds; in portrait with forAnimation true, the fully visible carousel's
   * height is cut from the bottom. Example: 1080x1920 with a 400 px carousel gives Rect(0, 0,
   * 1080, 1520). The portrait path needs relatedVideosView to be present.
   */
  private Rect getPlayerBounds(boolean forAnimation) {
    Rect bounds;
    DisplayMetrics metrics = new DisplayMetrics();
    windowManager.getDefaultDisplay().getMetrics(metrics);

    if (isPortrait()) {
      final int carouselHeight =
          relatedVideosView.get().getHeightForState(RelatedVideosView$State.CAROUSEL_FULLY_VISIBLE);
      // When requested, leave room for the fully visible carousel below the player.
      final int bottom = forAnimation
          ? metrics.heightPixels - carouselHeight
          : metrics.heightPixels;
      bounds = new Rect(0, 0, metrics.widthPixels, bottom);
    } else {
      bounds = new Rect(
          0,
          0,
          metrics.widthPixels,
          metrics.heightPixels);
    }

    return bounds;
  }

  /**
   * Builds the carousel once: it gets a generated id, is aligned to the bottom of the player, and
   * has its listeners and translated views attached. The video container is then laid out above
   * it. Carousel toggling is disabled on this view.
   */
  private void createRelatedVideosView() {
    RelatedVideosView view = new RelatedVideosView(getContext());
    relatedVideosView = Optional.of(view);
    view.setId(ViewIdUtil.generateViewId());
    view.setCarouselToggleEnabled(false);
    view.setOnRelatedVideoVisibleListener(relatedVideoVisibleListener);
    view.addOnRelatedVideoClickListener(relatedVideoClickListener);
    view.setOnCarouselScrollListener(scrollListener);
    view.getCarousel().setOnTouchListener(touchListener);
    view.addTranslatedViews(LEFT_WEIGHT_OF_PLAYER, placeholderView, videoFrame, playerView.getVideoView());
    view.addTranslatedViews(RIGHT_WEIGHT_OF_PLAYER, videoControls);
    final RelativeLayout.LayoutParams layoutParams =
        new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT);
    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    addView(view, layoutParams);
    // initialize runs after addView, once the view is attached to this layout.
    view.initialize();
    // The video container's existing params are changed in place, so it fills the space from the
    // top down to the carousel's id.
    final RelativeLayout.LayoutParams controlsWrapperLayoutParams =
        (RelativeLayout.LayoutParams) videoContainer.getLayoutParams();
    controlsWrapperLayoutParams.addRule(RelativeLayout.ABOVE, view.getId());
    controlsWrapperLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
    videoContainer.setLayoutParams(controlsWrapperLayoutParams);
  }

  private void loadRelatedVideos(String storyId, int videoWidth, int videoHeight) {

    RelatedVideosView relatedVideos = relatedVideosView.get();

    // A GONE carousel is made visible but HIDDEN, so it takes no space until a state is applied.
    if (relatedVideos.getVisibility() == View.GONE) {
      relatedVideos.setVisibility(View.VISIBLE);

      relatedVideos.setState(RelatedVideosView$State.HIDDEN);
    }

    relatedVideos.setStoryId(storyId);
    relatedVideos.setVideoDimensions(videoWidth, videoHeight);
    ListenableFuture<RelatedVideosView$FetchResponse> fetchFuture = relatedVideos.fetchRelatedVideos();
    // The fetch result is delivered to fetchCallback on the UI executor.
    uiThreadExecutor.addCallback(fetchFuture, fetchCallback);
    relatedVideosState = RelatedVideosView$State.CAROUSEL_FULLY_VISIBLE;
    // The fully visible state is always recorded, but only applied right away in portrait; in
    // landscape it waits in relatedVideosState.
    if (isPortrait()) {
      relatedVideos.setState(relatedVideosState);
    }
  }

  /**
   * The requested state is always recorded; the view animates only in portrait and only when its
   * current state differs.
   */
  private void setRelatedVideosState(RelatedVideosView$State state) {
    RelatedVideosView relatedVideos = relatedVideosView.get();
    relatedVideosState = state;
    if (isPortrait() && relatedVideos.getState() != state) {
      relatedVideos.animateToState(state);
    }
  }

  /**
   * Scrolls and touches reveal the loaded carousel. During playback, the auto-hide timer is
   * started again so it hides later.
   */
  final void onRelatedVideosScrolled() {
    if (relatedVideosLoaded) {
      relatedVideosView.get().showCarousel();
      if (playerView.isPlaying()) {
        relatedVideosView.get().startAutoHideTimer();
      }
    }
  }

  // region Listeners

  private final CustomHorizontalScrollView$OnScrollListener scrollListener =
      new CustomHorizontalScrollView$OnScrollListener() {
        @Override
        public void onScrollChanged(int oldTop, int top, int oldBottom, int bottom) {
          onRelatedVideosScrolled();
        }
      };

  // Touches on the carousel are treated like scrolls too.
  private final View.OnTouchListener touchListener = new View.OnTouchListener() {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
      onRelatedVideosScrolled();
      // Returning false lets the carousel still handle the touch itself.
      return false;
    }
  };

  // when a related video is clicked, initiate video chaining
  private final RelatedVideosView$OnRelatedVideoClickListener relatedVideoClickListener =
      new RelatedVideosView$OnRelatedVideoClickListener() {
        @Override
        public void onRelatedVideoClick(RelatedVideo video, VideoAnalytics$VideoChainingSource videoChainingSource) {
          // Logged before stopping, so the position and suggestion index belong to the video being
          // left.
          videoLogger.logRelatedVideoClicked(video.getTrackingCodes(),
            requiredInfo.getVideoId(),
            videoChainingSource.value,
            playerView.getVideoViewCurrentPosition(),
            suggestedVideoInfo.getPosition(),
            false);
          relatedVideosView.get().hideCarousel(true);
          stopVideo(VideoAnalytics$EventTriggerType.BY_VIDEO_CHAINING_TAP);

          // The outgoing info is marked as chained and the source view dropped, so the next video
          // does not animate from a feed view.
          suggestedVideoInfo.markChained();
          setSourceView(null);
          Uri videoUri = videoServer.getProxyUri(video.getVideoUri(), video.getVideoId(),
              feedStoryInfo.getPlayerOrigin());

          FetchImageParams fetchParams =
              FetchImageParams.newBuilder(Uri.parse(video.getThumbnailUrl())).build();

          // The new params record the clicked video as BY_USER with the current player origin and
          // the old video as its source. Trigger type BY_VIDEO_CHAINING_TAP makes startNextVideo
          // return early for it.
          FeedFullScreenParams params = (FeedFullScreenParams) new FeedFullScreenParams(
              videoUri,
              video.getDurationMs(),
              new VideoAnalyticsRequiredInfo$Builder(video.getVideoId())
                  .build(),
              new VideoFeedStoryInfo$Builder(video.getTrackingCodes())
                  .setEventTriggerType(VideoAnalytics$EventTriggerType.BY_USER)
                  .setPlayerOrigin(feedStoryInfo.getPlayerOrigin())
                  .build(),
              new SuggestedVideoInfo$Builder(true)
                  .setSourceVideoId(requiredInfo.getVideoId())
                  .build(),
              fetchParams,
              video.getTitle(),
              null)
              .withTimeSpent(0)
              .withTriggerType(VideoAnalytics$EventTriggerType.BY_VIDEO_CHAINING_TAP)
              .withSubtitleEntries(getSubtitles());

          // Controls stay invisible until onVideoPrepared shows them for the new video.
          videoControls.setVisibility(View.INVISIBLE);
          // Chaining is started for the clicked video before it loads; a portrait clip returns
          // false and disables the carousel.
          boolean resetRightAway =
              startRelatedVideos(video.getStoryId(), video.getVideoWidth(), video.getVideoHeight());

          CustomViewUtils.setBackground(playerView.getVideoView(), new ColorDrawable(backgroundColor));
          loadVideo(params);

          startPlayback();
          // Without new related videos, the placeholder is positioned here.
          if (resetRightAway) {
            // With chaining restarted for the new video, the position is reset and the placeholder
            // left in place with NOP.
            resetVideoPosition();
            setPlaceholder(FullScreenVideoPlayer$OnDownloadPlaceholderAction.NOP);
          } else {
            // Without chaining, the placeholder targets the full display, with no room kept for a
            // carousel.
            final Rect fullScreenBounds = getPlayerBounds(false);
            setPlaceholderDst(fullScreenBounds);
            setPlaceholder(FullScreenVideoPlayer$OnDownloadPlaceholderAction.POSITION);
          }
        }
      };

  /**
   * Keeps relatedVideosState in step with the carousel's collapsed or expanded state and logs each
   * change against the current video and position.
   */
  private final RelatedVideosView$OnToggleCarouselListener toggleCarouselListener =
      new RelatedVideosView$OnToggleCarouselListener() {
        @Override
        public void onCarouselCollapsed() {
          relatedVideosState = RelatedVideosView$State.CAROUSEL_CLUE_VISIBLE;
          videoLogger.logCarouselCollapsed(
            feedStoryInfo.getTrackingCodes(),
            requiredInfo.getVideoId(),
            playerView.getVideoViewCurrentPosition(),
            suggestedVideoInfo.getPosition(),
            feedStoryInfo.getPlayerOrigin());
        }

        @Override
        public void onCarouselExpanded() {
          relatedVideosState = RelatedVideosView$State.CAROUSEL_FULLY_VISIBLE;
          videoLogger.logCarouselExpanded(
            feedStoryInfo.getTrackingCodes(),
            requiredInfo.getVideoId(),
            playerView.getVideoViewCurrentPosition(),
            suggestedVideoInfo.getPosition(),
            feedStoryInfo.getPlayerOrigin());
        }
      };

  /**
   * Logs each related video that becomes visible, tagged with the current video id and suggestion
   * position.
   */
  private RelatedVideosView$OnRelatedVideoVisibleListener relatedVideoVisibleListener =
      new RelatedVideosView$OnRelatedVideoVisibleListener() {
        @Override
        public void onRelatedVideoVisible(RelatedVideo video) {
          videoLogger.logRelatedVideoVisible(
            video.getTrackingCodes(),
            requiredInfo.getVideoId(),
            suggestedVideoInfo.getPosition());
        }
      };

  /**
   * Runs on the UI executor. If the player has closed by then, the result is treated as a failure
   * with USER_EXITED_PLAYER; otherwise the fetch's own success flag decides.
   */
  private FutureCallback<RelatedVideosView$FetchResponse> fetchCallback =
      new FutureCallback<RelatedVideosView$FetchResponse>() {
        @Override
        public void onFailure(Throwable t) {
          onVideoChainingFailed(VideoAnalytics$VideoChainingFailureCause.UNKNOWN);
        }

        @Override
        public void onSuccess(RelatedVideosView$FetchResponse result) {
          if (!isShowing()) {
            onVideoChainingFailed(
              VideoAnalytics$VideoChainingFailureCause.USER_EXITED_PLAYER);
          } else if (!result.succeeded) {
            onVideoChainingFailed(result.failureCause);
          } else {
            onRelatedVideosLoaded();
          }
        }
      };

  /**
   * Hides the carousel with an animation unless it is already DIRTY or HIDDEN, disables chaining
   * for this video, and logs a failed result with zero videos and the given cause.
   */
  private void onVideoChainingFailed(VideoAnalytics$VideoChainingFailureCause failureCause) {
    if (relatedVideosView.isPresent()) {
      RelatedVideosView relatedVideos = relatedVideosView.get();
      RelatedVideosView$State videosState = relatedVideos.getState();
      if (videosState != RelatedVideosView$State.DIRTY &&
          videosState != RelatedVideosView$State.HIDDEN) {
        relatedVideos.animateToState(RelatedVideosView$State.HIDDEN);
      }
    }

    relatedVideosEnabled = false;
    videoLogger.logVideoChainingResult(
      feedStoryInfo.getTrackingCodes(),
      requiredInfo.getVideoId(),
      0,
      false,
      failureCause.value,
      false,
      VideoAnalytics$VideoChainingAnimationAbsenceCause.NOT_APPLICABLE.value,
      suggestedVideoInfo.getPosition(),
      feedStoryInfo.getPlayerOrigin());
    // No need to show anything. Just don't do video chaining.
  }

  private final PostplaySuggestedVideosView$OnPostplaySuggestionsLoadFinishedHandler loadFinishedHandler =
      new PostplaySuggestedVideosView$OnPostplaySuggestionsLoadFinishedHandler() {
      };

  private final PostplaySuggestedVideosView$OnPostplaySuggestionShownHandler suggestionShownHandler =
      new PostplaySuggestedVideosView$OnPostplaySuggestionShownHandler() {
      };

  /**
   * Moves to the next suggestion. The click is logged with position + 1, and the new info takes
   * that position. Example: from position 2 the click logs 3 and the next video's info holds 3.
   * suggestedVideoInfo and the logging policy are replaced before the video loads.
   */
  private final PostplaySuggestedVideosView$OnSuggestedVideoClickHandler suggestedVideoClickHandler =
      new PostplaySuggestedVideosView$OnSuggestedVideoClickHandler() {
        @Override
        public void onSuggestedVideoClick(SuggestedVideo suggestedVideo) {
            postplayLoggingPolicy.logSuggestionClicked(
                suggestedVideo.getTrackingCodes(),
                suggestedVideo.getVideoId(),
                suggestedVideoInfo.getPosition() + 1,
                playerView.getVideoViewCurrentPosition());
            // The toggle is logged with the old suggestion position, before suggestedVideoInfo is
            // replaced below.
            onVideoChainingToggled(VideoAnalytics$VideoChainingToggleCause.WATCH_SUGGESITION);
            VideoAnalyticsRequiredInfo videoAnalyticsRequiredInfo =
                new VideoAnalyticsRequiredInfo$Builder(suggestedVideo.getVideoId())
                    .build();

            VideoFeedStoryInfo videoFeedStoryInfo =
                new VideoFeedStoryInfo$Builder(suggestedVideo.getTrackingCodes())
                    .setEventTriggerType(VideoAnalytics$EventTriggerType.BY_USER)
                    .setPlayerOrigin(feedStoryInfo.getPlayerOrigin())
                    .build();

            SuggestedVideoInfo nextSuggestedVideoInfo =
                new SuggestedVideoInfo$Builder(true)
                    .setPosition(suggestedVideoInfo.getPosition() + 1)
                    .setSourceVideoId(requiredInfo.getVideoId())
                    .build();

            suggestedVideoInfo = nextSuggestedVideoInfo;
            postplayLoggingPolicy = new PostplayLoggingPolicy(videoLogger, videoFeedStoryInfo);

            Uri videoUri = videoServer.getProxyUri(
                suggestedVideo.getVideoUri(),
                suggestedVideo.getVideoId(),
                feedStoryInfo.getPlayerOrigin());

            FetchImageParams params =
                FetchImageParams.newBuilder(Uri.parse(suggestedVideo.getThumbnailUrl())).build();

            FeedFullScreenParams feedParams = (FeedFullScreenParams) new FeedFullScreenParams(
                videoUri,
                suggestedVideo.getDurationMs(),
                videoAnalyticsRequiredInfo,
                videoFeedStoryInfo,
                nextSuggestedVideoInfo,
                params,
                suggestedVideo.getTitle(),
                null)
                .withTimeSpent(0)
                .withTriggerType(VideoAnalytics$EventTriggerType.BY_VIDEO_CHAINING_TAP)
                .withSubtitleEntries(getSubtitles());
            CustomViewUtils.setBackground(playerView.getVideoView(), new ColorDrawable(backgroundColor));
            // This overrides the origin copied from the old feed info, so the chained video is
            // logged as post-play.
            feedParams.withPlayerOrigin(VideoAnalytics$PlayerOrigin.VIDEO_CHAINING_POST_PLAY);
            loadVideo(feedParams);
            startPlayback();
            // Posted so that placeholder positioning runs after the current click handling and the
            // load that was just started.
            uiThreadExecutor.execute(new Runnable() {
              @Override
              public void run() {
                setPlaceholder(FullScreenVideoPlayer$OnDownloadPlaceholderAction.POSITION);
              }
            });
          }
      };

  /**
   * Returns from the post-play view to the player view. For WATCH_SUGGESITION, the video position
   * is kept and the controls stay invisible until the next video is prepared; any other cause
   * resets the position and shows the controls.
   */
  private void onVideoChainingToggled(VideoAnalytics$VideoChainingToggleCause videoChainingToggleCause) {
    postplayLoggingPolicy.logToggle(
        requiredInfo.getVideoId(),
        suggestedVideoInfo.getPosition(),
        playerView.getVideoViewCurrentPosition(),
        videoChainingToggleCause);

    suggestedVideosView.hide();
    thumbnailView.setVisibility(View.GONE);
    showVideoView();
    // Replaces the container's params without the ABOVE rule that createRelatedVideosView added.
    resetLayoutParams();

    if (videoChainingToggleCause != VideoAnalytics$VideoChainingToggleCause.WATCH_SUGGESITION) {
      resetVideoPosition();
    }

    if (isFeedbackEnabled()) {
      setFeedbackLayoutParams();
    }

    playerContainer.setVisibility(View.VISIBLE);

    if (videoChainingToggleCause == VideoAnalytics$VideoChainingToggleCause.WATCH_SUGGESITION) {
      videoControls.setVisibility(View.INVISIBLE);
    } else {
      videoControls.setVisibility(View.VISIBLE);
    }

    if (isFeedbackEnabled()) {
      feedbackView.setVisibility(View.VISIBLE);
    }
  }

  // region Animation

  private final ValueAnimator.AnimatorUpdateListener animatorUpdateListener =
    new ValueAnimator.AnimatorUpdateListener() {
      // Copies the animated height, left and top values into the frame's params on each frame. The
      // animator must provide Integer values under these names, or the casts throw.
      public void onAnimationUpdate(ValueAnimator animator) {
        RelativeLayout.LayoutParams layoutParams = videoFrameLayoutParams;
        layoutParams.height = (Integer) animator.getAnimatedValue("height");
        layoutParams.leftMargin = (Integer) animator.getAnimatedValue("left");
        layoutParams.topMargin = (Integer) animator.getAnimatedValue("top");
        videoFrame.requestLayout();
      }
    };

  // region Layout Parameters

  private void resetLayoutParams() {
    RelativeLayout.LayoutParams params =
      new RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.MATCH_PARENT,
        RelativeLayout.LayoutParams.MATCH_PARENT);
    videoContainer.setLayoutParams(params);
  }

  private void setFeedbackLayoutParams() {
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.MATCH_PARENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT);
    // Replacing the params drops any earlier rules; only bottom alignment is kept.
    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM); // keeps it at the bottom
    feedbackView.setLayoutParams(params);
  }

  // endregion

  final void onRelatedVideosLoaded() {
    relatedVideosLoaded = true;
    if (hasStartedPlaying() && !playerView.isPlaying()) {
      relatedVideosView.get().showCarousel();
    }

    RelatedVideosView relatedVideosLayout = relatedVideosView.get();
    videoLogger.logVideoChainingResult(
      feedStoryInfo.getTrackingCodes(),
      requiredInfo.getVideoId(),
      relatedVideosLayout.getRelatedVideos().size(),
      true,
      VideoAnalytics$VideoChainingFailureCause.NOT_APPLICABLE.value,
      relatedVideosView.get().isAnimationEnabled(),
      relatedVideosView.get().getAnimationAbsenceCause().value,
      suggestedVideoInfo.getPosition(),
      feedStoryInfo.getPlayerOrigin());
  }

  @Override
  protected final void onVideoPrepared(MediaPlayer mp) {
    // Chaining hides the controls while loading, so they are shown again once the new video is
    // prepared.
    videoControls.setVisibility(View.VISIBLE);
    if (relatedVideosEnabled) {
      relatedVideosView.get().startAutoHideTimer();
    }

    super.onVideoPrepared(mp);

    // A prepared video shows the call-to-action button or label rather than the end screen.
    if (hasCallToAction) {
      updateCallToActionVisibility(false);
    }

    // If a dialog is still open when the video becomes ready, playback is paused so it does not
    // run behind the dialog.
    if (controlsMenuHandler.isDialogShown()) {
      videoControls.pause(VideoAnalytics$EventTriggerType.BY_FLYOUT);
    }
  }

  @Override
  protected final void startNextVideo() {
    // Videos started by a chaining tap do not advance to the base player's next video.
    if (fullScreenParams.getTriggerType() == VideoAnalytics$EventTriggerType.BY_VIDEO_CHAINING_TAP) {
      return;
    }
    super.startNextVideo();
  }

  @Override
  public void setDismissOnComplete(boolean dismissOnComplete) {
    // Always throws; code in this class calls super.setDismissOnComplete instead.
    throw new UnsupportedOperationException("Cannot dismiss the" +
        " FeedFullScreenPlayer, consider using FbFullScreenVideoPlayer or FullScreenVideoPlayer");
  }

  @Override
  protected final void onControlsShown() {
    super.onControlsShown();
    // The feedback view follows the controls: it is shown with them, whether pinned or not, and
    // hidden with them, but only while feedback is enabled.
    if (isFeedbackEnabled()) {
      feedbackView.show();
    }
  }

  @Override
  protected final void onControlsShownPinned() {
    super.onControlsShownPinned();
    if (isFeedbackEnabled()) {
      feedbackView.show();
    }
  }

  @Override
  protected final void onControlsHidden() {
    super.onControlsHidden();
    if (isFeedbackEnabled()) {
      feedbackView.hide();
    }
  }

  // region Call To Buttons

  private void bindCallToAction(
      IFeedUnitRenderer feedUnitRenderer,
      GraphQLStoryAttachment storyAttachment) {
    // Sponsored attachments get the sponsorship label, with logo and action link bound, instead of
    // the button. The end screen is bound in both cases, and its click replays the video.
    hasCallToAction = true;
    final GraphQLStoryActionLink callToAction = storyAttachment.getActionLink(
        new GraphQLObjectType$ObjectType[]{GraphQLObjectType$ObjectType.LinkOpenActionLink});
    isSponsored = CallToActionUtil.hasSponsorshipImage(storyAttachment);
    if (!isSponsored) {
      callToActionButton.bind(feedUnitRenderer, storyAttachment);
    } else {
      // This path requires the LinkOpenActionLink and its sponsorship image to be present on the
      // attachment.
      sponsorshipLabel.setSponsorshipLogo(callToAction.getSponsorship().getImage().getUri());
      sponsorshipLabel.setClickTag(R.id.call_to_action_click_tag, "video_cta_sponsorship_label_click");
      this.feedUnitRenderer.bindActionLink(sponsorshipLabel, storyAttachment, callToAction);
    }
    endScreen.bind(
        storyAttachment,
        CallToActionEndScreenOnVideoPlayer$EndscreenPosition.ENDSCREEN_ON_FULL_SCREEN_PLAYER,
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // The end screen is hidden before the replay, and the click is logged against the
            // current video.
            updateCallToActionVisibility(false);
            videoLogger.logEndScreenClicked(feedStoryInfo.getTrackingCodes(), requiredInfo.getVideoId(),
                feedStoryInfo.getPlayerOrigin());
            replay();
          }
        });
  }

  /**
   * Clears flags and all three call-to-action views; show() calls it before binding a new
   * attachment.
   */
  public final void resetCallToActionState() {
    isSponsored = false;
    hasCallToAction = false;
    sponsorshipLabel.clear();
    callToActionButton.clear();
    endScreen.clear();
  }

  private void updateCallToActionVisibility(boolean isEndScreenVisible) {
    // A pending scheduled show of the button is cancelled, so it cannot reappear over the state
    // set here.
    if (isCallToActionScheduled) {
      this.removeCallbacks(callToActionButton.getShowCallToActionButtonRunnable());
    }
    // true shows only the end screen. false hides it and shows either the button or, for sponsored
    // videos, the label, which appears only in portrait.
    if (isEndScreenVisible) {
      callToActionButton.hide();
      endScreen.show();
      sponsorshipLabel.hide();
    } else {
      endScreen.hide();
      sponsorshipLabel.hide();

      if (!isSponsored) {
        callToActionButton.show();
        sponsorshipLabel.hide();
      } else {
        callToActionButton.clear();
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
          sponsorshipLabel.show();
        }
      }
    }
  }

  @Override
  protected final boolean dismiss(VideoAnalytics$EventTriggerType type) {
    // The controls' bottom margin is cleared after the base dismiss, so the overlay layout is
    // restored for the next show.
    boolean result = super.dismiss(type);
    clearControlsBottomMargin();
    VideoAnalytics$VideoChainingToggleCause cause = VideoAnalytics$VideoChainingToggleCause.EXIT_PLAYER;
    return result;
  }

  @Override
  protected final void onLayoutChanged(
      float playerLeft,
      float playerTop,
      int playerWidth,
      int playerHeight) {
    super.onLayoutChanged(playerLeft, playerTop, playerWidth, playerHeight);
    // Pushes the controls up when the player's bottom plus 14 px would overlap the feedback view.
    // Example: top 200 and height 900 give bottom 1100; with the feedback top at 1050, 1114 >
    // 1050, so the margin is 1100 - 1050 + 14 = 64 and the overlay is disabled. Otherwise the
    // margin is cleared.
    if (isFeedbackEnabled()) {
      float playerBottom = playerTop + playerHeight;
      float topOfFeedback = feedbackView.getTop();
      float feedbackPadding = 14; // margin below the feedback view
      if (playerBottom + feedbackPadding > topOfFeedback) {
        RelativeLayout.LayoutParams controlsLayoutParams = (RelativeLayout.LayoutParams)
            videoControls.getLayoutParams();
        controlsLayoutParams.bottomMargin = (int) (playerBottom - topOfFeedback + feedbackPadding);
        videoControls.setLayoutParams(controlsLayoutParams);

        if (videoControls.isOverlayEnabled()) {
          videoControls.disableOverlay();
        }
      } else {
        clearControlsBottomMargin();
      }
    }
  }

  /**
   * Sets the margin to 0 and turns the overlay back on, undoing what onLayoutChanged does when
   * there is overlap.
   */
  private void clearControlsBottomMargin() {
    RelativeLayout.LayoutParams controlsLayoutParams = (RelativeLayout.LayoutParams)
        videoControls.getLayoutParams();
    controlsLayoutParams.bottomMargin = 0;
    videoControls.setLayoutParams(controlsLayoutParams);
    if (!videoControls.isOverlayEnabled()) {
      videoControls.enableOverlay();
    }
  }

  private static void injectMembers(Object instance, Context context) {
    // Injected services are resolved from the injector for this context, while the experiment
    // objects are taken from their static getInstance methods.
    FbInjector injector = FbInjector.get(context);
    ((FeedFullScreenVideoPlayer) instance).injectDependencies(
        (QuickExperimentController) QuickExperimentControllerImpl.getInstance(injector),
        VideoChainingExperiment.getInstance(),
        FullScreenPlayerUfiExperiment.getInstance(),
        FullScreenPlayerHdExperiment.getInstance(),
        VideoServerMethodAutoProvider.getInstance(injector),
        WindowManagerMethodAutoProvider.getWindowManager(injector),
        (UriIntentMapper) GroupsUriIntentMapper.getInstance(injector),
        (SecureContextHelper) DefaultSecureContextHelper.getInstance(injector),
        (IFeedUnitRenderer) DefaultFeedUnitRenderer.getInstance(injector),
        VideoPivotChannelExperiment.getInstance());
  }

  private static <T extends View> void injectView(T view) {
    // Injects into the given view using that view's own context.
    injectMembers(view, view.getContext());
  }
}
