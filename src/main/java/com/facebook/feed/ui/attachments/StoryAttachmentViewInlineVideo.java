/*
 * Shows a feed story's video inline and manages its playback. Binding an attachment reads the
 * video, sizes the player and cover image from the video's aspect ratio, picks a stream URL and
 * routes it through the local video server, then sets up a call-to-action end screen, a full-bleed
 * call-to-action view, a sponsorship label or a bottom view. onVisibilityChanged uses the
 * on-screen fraction to log the first display and to start or stop autoplay. The saved seek
 * position lives on the GraphQLVideo, so stopping, pausing for the system, resuming and entering
 * full screen all read and write the same value. Most methods dereference the video and attachment
 * set during binding, so binding must happen before visibility, pause or full-screen calls.
 */
package com.facebook.feed.ui.attachments;

import com.facebook.video.abtest.VideoCodecVP9Experiment$Config;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.R;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.analytics.tagging.AnalyticsTagger;
import com.facebook.analytics.view.tracking.TrackingNodes;
import com.facebook.analytics.view.tracking.TrackingNodes$TrackingNode;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.time.MonotonicClock;
import com.facebook.common.time.RealtimeSinceBootClockMethodAutoProvider;
import com.facebook.common.util.StringUtil;
import com.facebook.common.util.UriUtil;
import com.facebook.debug.log.BLog;
import com.facebook.feed.analytics.VideoResourceSizeLogger;
import com.facebook.feed.module.Boolean_IsAlwaysPlayVideoUnmutedEnabledMethodAutoProvider;
import com.facebook.feed.ui.DepthAwareView;
import com.facebook.feed.ui.attachments.angora.AngoraAttachmentBottomView;
import com.facebook.feed.ui.fullscreenvideoplayer.FeedFullScreenParams;
import com.facebook.feed.ui.fullscreenvideoplayer.FeedFullScreenVideoElapsedMonitor;
import com.facebook.feed.ui.fullscreenvideoplayer.FeedFullScreenVideoPlayer;
import com.facebook.feed.ui.imageloader.FeedImageLoader;
import com.facebook.feed.ui.videocalltoaction.StoryAttachmentCallToActionView;
import com.facebook.feed.ui.videocalltoaction.StoryAttachmentCallToActionViewStub;
import com.facebook.feed.util.CallToActionUtil;
import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.feed.video.settings.VideoAutoPlaySettingsChecker;
import com.facebook.feed.video.util.VideoUtils;
import com.facebook.graphql.enums.GraphQLFollowUpFeedUnitActionType;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLFollowUpFeedUnitsConnection;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.inject.FbInjector;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.facebook.video.abtest.Config_VideoCodecVP9ConfigMethodAutoProvider;
import com.facebook.video.abtest.VideoCodecVP9Experiment;
import com.facebook.video.analytics.SuggestedVideoInfo;
import com.facebook.video.analytics.SuggestedVideoInfo$Builder;
import com.facebook.video.analytics.VideoAnalytics;
import com.facebook.video.analytics.VideoAnalyticsRequiredInfo;
import com.facebook.video.analytics.VideoAnalyticsRequiredInfo$Builder;
import com.facebook.video.analytics.VideoDisplayedInfo;
import com.facebook.video.analytics.VideoDisplayedInfo$AutoPlayReason;
import com.facebook.video.analytics.VideoFeedStoryInfo;
import com.facebook.video.analytics.VideoFeedStoryInfo$Builder;
import com.facebook.video.engine.Constants$VideoMediaState;
import com.facebook.video.engine.PlayPosition;
import com.facebook.video.engine.VideoDataSource;
import com.facebook.video.engine.VideoLoggingUtils;
import com.facebook.video.engine.VideoPlayerParams;
import com.facebook.video.engine.VideoQualitySelector;
import com.facebook.video.player.InlineVideoPlayer;
import com.facebook.video.player.SponsorshipLabelOnPlayer;
import com.facebook.video.player.VideoCallToActionEndScreenOnInlinePlayer;
import com.facebook.video.server.VideoPerformanceLogger;
import com.facebook.video.server.VideoServer;
import com.facebook.video.server.VideoServerMethodAutoProvider;
import com.facebook.widget.images.UrlImage;
import com.facebook.zero.common.constants.ZeroFeatureKey;
import com.facebook.zero.common.ui.ZeroDialogController;
import com.facebook.zero.ui.FbZeroDialogController;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.Iterator;

import javax.inject.Provider;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;
import com.facebook.video.analytics.VideoAnalytics$PlayerOrigin;
import com.facebook.video.analytics.VideoAnalytics$PlayerType;
import com.facebook.video.analytics.VideoAnalytics$StreamSourceType;
import com.facebook.video.server.VideoPerformanceLogger$TimeHelper;
import com.facebook.feed.ui.imageloader.FeedImageLoader$FeedImageType;

/**
 * Inline video feed attachment. Its context must be an Activity that also implements
 * FullScreenVideoPlayerHost, because initViews casts the context to both types and fails with
 * ClassCastException otherwise.
 */
@TargetApi(14)
public class StoryAttachmentViewInlineVideo extends StoryAttachmentView implements DepthAwareView {

  /**
   * Used as the category name when updateVideoData reports a URL that cannot be parsed.
   */
  private static final Class<?> LOG_CLASS = StoryAttachmentViewInlineVideo.class;
  /**
   * playVideo plays freely while playAttempts is below this count. At or above it, play waits
   * until RETRY_INTERVAL_MS has passed since lastPlayAttemptTime.
   */
  private static int MAX_PLAY_ATTEMPTS = 3;
  /**
   * 60 * 3 * 1000 = 180000 ms, which is three minutes. It is compared against clock.now() minus
   * lastPlayAttemptTime.
   */
  private static long RETRY_INTERVAL_MS = 60 * 3 * 1000;

  /**
   * Shared by all instances. -1 means the dimension has not been read yet; initViews loads it once
   * and getInlinePlayerDisplayWidth subtracts it from the display width.
   */
  private static int sPhotoTopSeparation = -1;
  /**
   * Cache from layout width to the player box height, which is capped at the width.
   * updateVideoSize clears it whenever the video's dimensions change.
   */
  private final HashMap<Integer, Integer> layoutHeightsByWidth = Maps.newHashMap();
  /**
   * Companion cache from the same layout width to the uncapped video height. Both maps are filled
   * and cleared together, so a key present in one is present in the other.
   */
  private final HashMap<Integer, Integer> videoHeightsByWidth = Maps.newHashMap();
  private FeedImageLoader feedImageLoader;
  private AnalyticsTagger analyticsTagger;
  private FeedEventBus eventBus2;
  /**
   * Read on every updateVideoData call, so each bind sees the current VP9 setting for the story's
   * sponsored flag.
   */
  private Provider<VideoCodecVP9Experiment$Config> vp9ConfigProvider;
  private VideoQualitySelector qualitySelector;
  private VideoResourceSizeLogger resourceSizeLogger;
  private VideoAutoPlaySettingsChecker autoPlaySettingsChecker;
  private FbErrorReporter errorReporter;
  private VideoServer videoServer;
  private FullScreenVideoPlayerHost fullScreenHost;
  private WindowManager windowManager;
  private DisplayMetrics displayMetrics;
  private Display display;
  private AngoraAttachmentBottomView angoraBottomView;
  private StoryAttachmentCallToActionView callToActionView;
  /**
   * Created lazily under detachLock by whichever temporary-detach callback runs first, and posted
   * to the UI thread. The matching callback only updates its current state.
   */
  StoryAttachmentViewInlineVideo$TemporaryDetachCheck temporaryDetachCheck;
  /**
   * A single listener instance, shared by the player and its container and reattached by
   * setClickListeners.
   */
  private final StoryAttachmentViewInlineVideo$OnTapVideoListener tapListener;
  private StoryAttachmentViewInlineVideo$StoryFullScreenEventsListener fullScreenListener;
  private InlineVideoAngoraBottomViewControllerProvider angoraControllerProvider;
  private AndroidThreadUtil threadUtil;
  /**
   * The chosen stream URL, either low-definition, codec-specific or standard. It stays null after
   * a failed parse, so the next updateVideoData rebuilds the player data.
   */
  private Uri playableUri;
  /**
   * Proxy URI that videoServer derives from playableUri. isSameVideoUri compares it with the URI
   * the player currently holds.
   */
  private Uri videoUri;
  /**
   * Cover image fetch parameters from the last updateCoverImage call, passed on to the full-screen
   * player.
   */
  private FetchImageParams imageParams;
  /**
   * Set on each bind to whether the attachment style is VIDEO_AUTOPLAY. It feeds the auto-play
   * reason in updateDisplayedInfo.
   */
  boolean autoplay;
  private ViewGroup playerContainer;
  InlineVideoPlayer inlinePlayer;
  GraphQLVideo video;
  private VideoAnalytics$PlayerOrigin playerOrigin;
  private VideoAnalytics$EventTriggerType eventTrigger;
  private VideoDisplayedInfo displayedInfo;
  FeedFullScreenVideoElapsedMonitor elapsedMonitor;
  /**
   * When true and a full-screen listener exists, getTargetPlayPosition resumes at the full-screen
   * exit position. playVideo, stopVideo and enterFullScreen clear it.
   */
  boolean hasPendingSeek;
  VideoLoggingUtils videoLoggingUtils;
  MonotonicClock clock;
  /**
   * The parent story's sponsored flag. It is passed to the VP9 check, to the proxy URI, to logging
   * and to the player params.
   */
  boolean storyFlag;
  String videoId;
  ArrayNode trackingCodes;
  /**
   * Compared with MAX_PLAY_ATTEMPTS in playVideo. resetPlayCounters sets it back to zero.
   */
  int playAttempts;
  /**
   * Time from the monotonic clock that playVideo subtracts from now. Zero means no attempt is
   * recorded.
   */
  long lastPlayAttemptTime;
  /**
   * Guards creation and state updates of temporaryDetachCheck in both temporary-detach callbacks.
   */
  Object detachLock;
  /**
   * resumeIfTargetPlaying restarts playback only in TARGET_PLAY_VIDEO. Stopping because the view
   * is off screen, or entering full screen, sets TARGET_IDLE.
   */
  StoryAttachmentViewInlineVideo$TargetStateType targetState;
  ZeroDialogController zeroDialogController;

  GraphQLStoryAttachment attachment;
  VideoPerformanceLogger$TimeHelper performanceTimeHelper;
  SponsorshipLabelOnPlayer sponsorshipLabel;
  private View sponsorshipDecoration;
  private VideoCallToActionEndScreenOnInlinePlayer endScreen;
  /**
   * Last positive video width and height from updateVideoSize. Zero means unknown, and
   * updateLayoutSize then falls back to a 16:9 ratio.
   */
  private int videoWidth;
  private int videoHeight;
  /**
   * Set true when the sponsorship label is set up and cleared by resetCallToAction.
   */
  boolean sponsorshipShown;

  /**
   * Fields are assigned before initViews because initViews calls setClickListeners, which needs
   * tapListener, and installs listeners that may read this state.
   */
  public StoryAttachmentViewInlineVideo(Context context) {
      super(context);
      this.tapListener = new StoryAttachmentViewInlineVideo$OnTapVideoListener(this, (byte) 0);
      this.autoplay = false;
      this.playerOrigin = VideoAnalytics$PlayerOrigin.UNKNOWN;
      this.eventTrigger = VideoAnalytics$EventTriggerType.BY_USER;
      this.displayedInfo = new VideoDisplayedInfo();
      this.hasPendingSeek = false;
      this.videoWidth = 0;
      this.videoHeight = 0;
      this.playAttempts = 0;
      this.lastPlayAttemptTime = 0L;
      this.detachLock = new Object();
      this.targetState = StoryAttachmentViewInlineVideo$TargetStateType.TARGET_IDLE;
      this.initViews();
  }

  /**
   * Looks up the child views, resolves services from the injector and wires listeners. It runs
   * once per instance, from the constructor.
   */
  private void initViews() {
      // Static value, so only the first instance pays for the resource lookup. Later instances see
      // a positive value and skip it.
      if (sPhotoTopSeparation <= 0) {
          sPhotoTopSeparation = this.getResources().getDimensionPixelSize(R.dimen.feed_story_element_separation_photo_top);
      }

      // Cached display used for width calculations in getInlinePlayerDisplayWidth.
      this.display = ((Activity)this.context).getWindowManager().getDefaultDisplay();
      this.setContentView(R.layout.feed_story_attachment_style_inline_video);
      this.playerContainer = (ViewGroup)this.getView(R.id.inline_video_player_story_attachment);
      this.inlinePlayer = (InlineVideoPlayer)this.getView(R.id.inline_attachment_video_player);
      this.callToActionView = null;
      this.sponsorshipLabel = (SponsorshipLabelOnPlayer)this.getView(R.id.sponsorship_label_on_video_player);
      this.angoraBottomView = (AngoraAttachmentBottomView)this.getView(R.id.story_attachment_angora_bottom_view);
      this.sponsorshipDecoration = this.getView(R.id.sponsorship_label_decoration_top);
      FbInjector injector = this.getInjector();
      this.threadUtil = (AndroidThreadUtil)DefaultAndroidThreadUtil.getInstance(injector);
      this.feedImageLoader = FeedImageLoader.getInstance(injector);
      this.eventBus2 = FeedEventBus.getInstance(injector);
      this.resourceSizeLogger = VideoResourceSizeLogger.getInstance(injector);
      this.autoPlaySettingsChecker = VideoAutoPlaySettingsChecker.getInstance(injector);
      this.videoLoggingUtils = VideoLoggingUtils.getInstance(injector);
      this.clock = (MonotonicClock)RealtimeSinceBootClockMethodAutoProvider.getInstance(injector);
      this.videoServer = VideoServerMethodAutoProvider.getInstance(injector);
      this.elapsedMonitor = FeedFullScreenVideoElapsedMonitor.getInstance(injector);
      VideoPerformanceLogger videoPerformanceLogger = VideoPerformanceLogger.getInstance(injector);
      this.performanceTimeHelper = videoPerformanceLogger.createTimeHelper();
      this.errorReporter = (FbErrorReporter)FbErrorReporterImpl.getInstance(injector);
      this.fullScreenHost = (FullScreenVideoPlayerHost)this.context;
      this.analyticsTagger = AnalyticsTagger.getInstance(injector);
      this.qualitySelector = VideoQualitySelector.getInstance(injector);
      this.angoraControllerProvider = injector.getInstance(InlineVideoAngoraBottomViewControllerProvider.class);
      // The cover image can be absent from the player layout, so placeholder styling is applied
      // only when it exists.
      UrlImage coverImage = this.inlinePlayer.getCoverImage();
      if (coverImage != null) {
          coverImage.setPlaceHolderDrawable(null);
          coverImage.setPlaceholderBackgroundResourceId(R.color.feed_story_photo_placeholder_color);
      }

      this.inlinePlayer.setVideoListener(new StoryAttachmentViewInlineVideo$OnVideoEventListener(this, (byte) 0));
      this.inlinePlayer.setIsVideoCompleted(false);
      this.setClickListeners();
      this.inlinePlayer.setBackgroundResource(R.drawable.feed_photo_grid_shadow);
      // displayMetrics stays zeroed until onAttachedToWindow fills it. Until then isMostlyOnScreen
      // sees heightPixels 0; a view with a positive top gives a negative fraction, for example (0
      // - 300) / 600, and counts as off screen.
      this.windowManager = (WindowManager)this.context.getSystemService("window");
      this.displayMetrics = new DisplayMetrics();

      // The subscriber object, created here with a reference back to this view, is registered
      // through the base class's event bus handling.
      this.registerEventSubscriber(new StoryAttachmentViewInlineVideo$AttachmentInlineVideoOnScreenSubscriber(this, (byte) 0));
      this.inlinePlayer.setPauseMediaPlayerOnVideoPause(false);
      this.vp9ConfigProvider = Config_VideoCodecVP9ConfigMethodAutoProvider.getProvider(injector);
      // The unmuted preference is read once per instance, not on every bind.
      boolean val = Boolean_IsAlwaysPlayVideoUnmutedEnabledMethodAutoProvider.getValue().booleanValue();
      this.inlinePlayer.setAlwaysPlayVideoUnmuted(val);
      AnalyticsTagger.tagView(this, AnalyticsTag.NEWSFEED_INLINE_VIDEO_VIEW, this.getClass());
      TrackingNodes.setTrackingNode(this, TrackingNodes$TrackingNode.ATTACHMENT);
      TrackingNodes.setTrackingNode(this.playerContainer, TrackingNodes$TrackingNode.VIDEO);
      TrackingNodes.setTrackingNode(this.inlinePlayer, TrackingNodes$TrackingNode.VIDEO);
      this.zeroDialogController = (ZeroDialogController)FbZeroDialogController.getInstance(injector);
      // Sets up the zero-rating dialog for video play with a localized message and a callback
      // object that holds this view.
      this.zeroDialogController.initDialog(ZeroFeatureKey.VIDEO_PLAY, this.getContext().getString(R.string.zero_play_video_dialog_content), new StoryAttachmentViewInlineVideo$1(this));
  }

  /**
   * Used while entering full screen. The catch block in enterFullScreen restores the listeners
   * through setClickListeners.
   */
  private void clearClickListeners() {
      this.inlinePlayer.setOnClickPlayerListener(null);
      this.playerContainer.setOnClickListener(null);
  }

  final void setClickListeners() {
      this.inlinePlayer.setOnClickPlayerListener(this.tapListener);
      this.playerContainer.setOnClickListener(this.tapListener);
  }

  /**
   * Puts the attachment background on the root and applies equal left and right padding with no
   * vertical padding.
   */
  private void setRootAttachmentViewStyle(int horizontalPadding) {
      this.getRootAttachmentView().setBackgroundResource(R.drawable.feed_attachment_background);
      this.getRootAttachmentView().setPadding(horizontalPadding, 0, horizontalPadding, 0);
  }

  /**
   * Clears the cover image background and pads it horizontally. setupCallToAction reapplies a
   * background afterwards only in the plain and sponsorship cases.
   */
  private void setCoverImageViewStyle(int horizontalPadding) {
      UrlImage coverImage = this.inlinePlayer.getCoverImage();
      coverImage.setBackgroundResource(0);
      coverImage.setPadding(horizontalPadding, 0, horizontalPadding, 0);
  }

  /**
   * Gets a fresh controller from the provider for the bottom view, binds it to the attachment,
   * removes the root padding and pads the cover image by the bottom-view padding.
   */
  private void setupAngoraBottomView(GraphQLStoryAttachment attachment) {
      InlineVideoAngoraBottomViewController controller = this.angoraControllerProvider.get(this.angoraBottomView);
      controller.bindViews();
      controller.bind(attachment);
      this.setRootAttachmentViewStyle(0);
      int horizontalPadding = this.context.getResources().getDimensionPixelSize(R.dimen.attachment_bottom_view_background_padding);
      this.setCoverImageViewStyle(horizontalPadding);
  }

  /**
   * Starts by clearing leftovers from an earlier binding of this recycled view: the end-screen
   * flag, the bottom view, the replay listener, overlays and sponsorship. The three outcomes are
   * an avatar-with-video bottom view, a full-bleed call-to-action view with side margins, or a
   * cover image shadow with an optional sponsorship label and zero margins. The end screen is set
   * up separately whenever the attachment has a call to action.
   */
  private void setupCallToAction(GraphQLStoryAttachment attachment) {
      this.resetCallToAction();
      this.inlinePlayer.setHasCTAEndscreen(false);
      this.angoraBottomView.setVisibility(View.GONE);
      this.inlinePlayer.getEndScreen().setVideoReplayListener(null);
      if(attachmentStyleUtil.hasStyle(attachment, GraphQLStoryAttachmentStyle.AVATAR_WITH_VIDEO)) {
        setupAngoraBottomView(attachment);

      } else {
        if(CallToActionUtil.hasCallToAction(attachment)) {
            this.setupCallToActionEndscreen(attachment);
            this.inlinePlayer.setHasCTAEndscreen(true);
        }

        if(CallToActionUtil.isFullBleedCallToAction(attachment)) {
            if(this.callToActionView == null) {
                // The stub is inflated only the first time. Later bindings reuse the inflated view
                // and just show it again.
                this.callToActionView = (StoryAttachmentCallToActionView)((StoryAttachmentCallToActionViewStub)this.getView(R.id.story_attachment_call_to_action_view_stub)).inflate();
            }

            this.callToActionView.setVisibility(View.VISIBLE);
            this.callToActionView.bind(attachment);
            int horizontalPadding2 = this.context.getResources().getDimensionPixelSize(R.dimen.attachment_bottom_view_background_padding);
            this.setCoverImageViewStyle(horizontalPadding2);
            this.setRootAttachmentViewStyle(0);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)this.getRootAttachmentView().getLayoutParams();
            int horizontalMargin = this.context.getResources().getDimensionPixelSize(R.dimen.feed_story_attachment_call_to_action_margin);
            // The same margin goes on both sides. The non-full-bleed branch resets it through
            // resetRootMargins.
            layoutParams.rightMargin = layoutParams.leftMargin = horizontalMargin;
            this.getRootAttachmentView().setLayoutParams(layoutParams);
        } else {
            UrlImage coverImage = this.inlinePlayer.getCoverImage();
            // With sponsorship, both the cover image and the player get a side-only shadow so the
            // label area above is not shadowed.
            if(CallToActionUtil.hasSponsorship(attachment)) {
                this.setUpSponsorshipLabel(attachment);
                coverImage.setBackgroundResource(R.drawable.feed_video_grid_shadow_only_side);
                this.inlinePlayer.setBackgroundResource(R.drawable.feed_video_grid_shadow_only_side);
            } else {
                coverImage.setBackgroundResource(R.drawable.feed_image_shadow);
            }

            // Undoes full-bleed margins that an earlier binding of this view may have set.
            this.resetRootMargins();
        }
      }
  }

  /**
   * Hides the call-to-action view if it was ever inflated, player overlays, the sponsorship label
   * and its top decoration.
   */
  private void resetCallToAction() {
      if(this.callToActionView != null) {
          this.callToActionView.setVisibility(View.GONE);
      }

      this.inlinePlayer.hideOverlays();
      this.sponsorshipShown = false;
      this.sponsorshipLabel.hide();
      this.sponsorshipDecoration.setVisibility(View.GONE);
  }

  /**
   * Its only caller runs it after CallToActionUtil.hasSponsorship. The link-open action link and
   * its sponsorship image are dereferenced without checks.
   */
  private void setUpSponsorshipLabel(GraphQLStoryAttachment attachment) {
      this.sponsorshipDecoration.setVisibility(View.VISIBLE);
      // The label view is fetched again by id before use.
      this.sponsorshipLabel = (SponsorshipLabelOnPlayer)this.getView(R.id.sponsorship_label_on_video_player);
      this.sponsorshipShown = true;
      GraphQLStoryActionLink linkOpenLink = attachment.getActionLink(new GraphQLObjectType$ObjectType[]{GraphQLObjectType$ObjectType.LinkOpenActionLink});
      String thumbnailSponsorshipUrl = linkOpenLink.getSponsorship().getImage().getUriString();
      this.sponsorshipLabel.setSponsorshipLogo(thumbnailSponsorshipUrl);
      this.sponsorshipLabel.show();
      this.sponsorshipLabel.setClickTag(R.id.call_to_action_click_tag, "video_cta_sponsorship_label_click");
      this.feedUnitRenderer.bindActionLink(this.sponsorshipLabel, attachment, linkOpenLink);
  }

  /**
   * Configures the player's end screen from the attachment's link-open action link. Without such a
   * link the end screen is hidden, although the caller still marks the player as having one.
   */
  private void setupCallToActionEndscreen(GraphQLStoryAttachment attachment) {
      this.endScreen = this.inlinePlayer.getEndScreen();
      this.endScreen.setClickTag(R.id.call_to_action_click_tag, "video_cta_end_screen_click");
      GraphQLStoryActionLink linkOpenLink = attachment.getActionLink(new GraphQLObjectType$ObjectType[]{GraphQLObjectType$ObjectType.LinkOpenActionLink});
      if(linkOpenLink == null) {
          this.endScreen.setVisibility(View.GONE);
      } else {
          this.feedUnitRenderer.bindActionLink(this.endScreen.getCallToActionView(), attachment, linkOpenLink);
          // The end-screen icon is optional; null is passed when the link has none.
          String endscreenIconUri = linkOpenLink.getLinkVideoEndscreenIcon() != null?linkOpenLink.getLinkVideoEndscreenIcon().getUriString():null;
          this.endScreen.setCallToAction(linkOpenLink.getTitle(), linkOpenLink.getLinkDisplay(), endscreenIconUri);
          this.endScreen.setVideoReplayListener(new StoryAttachmentViewInlineVideo$2(this));
          // The end-screen background depends on whether the attachment is sponsored.
          this.endScreen.setEndscreenBackground(CallToActionUtil.hasSponsorship(attachment));
      }
  }

  /**
   * Writes zero left and right margins back to the root layout params so a later layout pass
   * applies them.
   */
  private void resetRootMargins() {
      ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)this.getRootAttachmentView().getLayoutParams();
      layoutParams.rightMargin = layoutParams.leftMargin = 0;
      this.getRootAttachmentView().setLayoutParams(layoutParams);
  }

  /**
   * The order matters. attachment and video must be set before the cover image and size
   * calculations, because getInlinePlayerDisplayWidth reads the attachment style and
   * updateCoverImage reads the video. updateVideoSize must run before updateLayoutSize so stale
   * cached heights are cleared first.
   */
  @Override
  protected final void bindAttachmentContent(GraphQLStoryAttachment attachment) {
      this.trackingCodes = attachment.getParentAttachable().getTrackingCodes();
      this.attachment = attachment;
      this.video = attachment.getMedia().getVideo();
      this.storyFlag = attachment.getParentStory().isSponsored();
      this.updateCoverImage();
      this.playerOrigin = VideoUtils.getPlayerOrigin(this.renderContext);
      this.inlinePlayer.setPlayerOrigin(this.playerOrigin);
      // Resets the displayed state so onVisibilityChanged logs a display event again for the newly
      // bound content.
      this.displayedInfo.reset();
      this.updateVideoSize();
      this.updateLayoutSize();
      this.setVisibility(View.VISIBLE);
      this.updateVideoData();
      this.setupVideoPlayer();
      // Autoplay is enabled only for the VIDEO_AUTOPLAY attachment style.
      this.setAutoplay(attachmentStyleUtil.getStyle(attachment) == GraphQLStoryAttachmentStyle.VIDEO_AUTOPLAY);
      this.setupCallToAction(attachment);
  }

  /**
   * Only positive dimensions are accepted; otherwise the previous values remain. A change clears
   * both height caches even when the ratio is kept, for example 640x360 becoming 1280x720.
   */
  private void updateVideoSize() {
      if(this.video != null && this.video.getWidth() > 0 && this.video.getHeight() > 0) {
          if(this.videoWidth != this.video.getWidth() || this.videoHeight != this.video.getHeight()) {
              this.layoutHeightsByWidth.clear();
              this.videoHeightsByWidth.clear();
          }

          this.videoWidth = this.video.getWidth();
          this.videoHeight = this.video.getHeight();
      }

  }

  /**
   * Prepares the player for a new binding: reset, muted by the player, flagged if disturbing
   * (false when there is no video), visible, play counters cleared and tap listeners reattached.
   */
  private void setupVideoPlayer() {
      this.inlinePlayer.resetPlayer();
      this.inlinePlayer.setMute(VideoAnalytics$EventTriggerType.BY_PLAYER);
      this.inlinePlayer.setDisturbingVideo(this.video != null?this.video.getIsDisturbing():false);
      this.inlinePlayer.setVisibility(View.VISIBLE);
      this.resetPlayCounters();
      this.setClickListeners();
  }

  /**
   * Chooses the stream in priority order. Low-definition comes first when present and the quality
   * selector asks for low bitrate; then the codec URL when VP9 is enabled for this sponsored flag
   * and the URL exists; otherwise the standard URL. Player data is rebuilt only when the video id,
   * the chosen URL or the player's proxy URI differ, so rebinding the same video keeps the
   * player's data. The video must be non-null here.
   */
  final void updateVideoData() {
      String playableUriString = null;

      if (!Strings.isNullOrEmpty(video.getPlayableUrlLdString()) && this.qualitySelector.shouldUseLowBitrate()) {
          playableUriString = video.getPlayableUrlLdString();
      } else if (this.vp9ConfigProvider.get().isEnabled(this.storyFlag) && !Strings.isNullOrEmpty(video.getPlayableUrlOfCodecString())) {
          playableUriString = video.getPlayableUrlOfCodecString();
          BLog.debug("VIDEOVIEW", "getPlayableUrlOfCodecString: %s", playableUriString);
      } else {
          playableUriString = video.getPlayableUrlString();
      }

      // isSameVideoUri(playableUri) always matches its first half, so this check effectively asks
      // whether the player still holds the current proxy URI.
      if (this.videoId == null || !this.videoId.equals(video.getId()) ||
              this.playableUri == null || !Objects.equal(this.playableUri.toString(), playableUriString) ||
              !this.isSameVideoUri(this.playableUri)) {
          // videoId is updated before the parse, so after a failed parse the id matches but a null
          // playableUri still forces a retry on the next call.
          this.videoId = this.video.getId();
          this.playableUri = UriUtil.parse(playableUriString);
          if (this.playableUri == null) {
              this.errorReporter.reportError(LOG_CLASS.getName(), "Video playableUrlString is null. mGraphQLVideo.id " + this.video.getId());
              return;
          }

          // Logs the resource size for the newly chosen URI.
          this.resourceSizeLogger.logResourceSize(this.playableUri, this.videoId, true);
          this.videoUri = this.videoServer.getProxyUri(this.playableUri, this.video.getId(), this.storyFlag);
          VideoDataSource source = VideoDataSource.newBuilder().setUri(this.videoUri).setStreamSourceType(VideoAnalytics$StreamSourceType.FROM_STREAM).build();
          // The playable duration is multiplied by 1000 to give milliseconds, so 42 becomes 42000.
          VideoPlayerParams videoPlayerParams = VideoPlayerParams.newBuilder()
                  .setVideoDataSource(source)
                  .setVideoId(this.video.getId())
                  .setVideoDurationMs(this.video.getPlayableDuration() * 1000)
                  .setTrackingCodes(this.trackingCodes)
                  .setSponsored(this.storyFlag)
                  .build();
          this.inlinePlayer.setVideoData(videoPlayerParams);
      }
  }

  private void setAutoplay(boolean autoplay) {
      this.autoplay = autoplay;
  }

  /**
   * Records the autoplay flag, the reason derived from the flag, the user settings and the video's
   * own permission, and the settings string. onVisibilityChanged later reads the stored reason.
   */
  private void updateDisplayedInfo() {
      this.displayedInfo.setAutoPlayInfo(this.autoplay, VideoUtils.getAutoPlayReason(this.autoplay, this.autoPlaySettingsChecker, this.video.isAutoplayAllowed()), this.autoPlaySettingsChecker.getAutoPlaySettingString());
  }

  /**
   * Display logging fires once per on-screen stretch, because the flag is cleared whenever the
   * view is mostly off screen. For playback, if the video disallows autoplay, nothing happens
   * while it is on screen and not playing; otherwise playback is stopped and reset. If autoplay is
   * allowed, it plays when the reason is AUTOPLAY, the player is idle, the view is mostly on
   * screen and full screen is not showing, and it stops when the view leaves the screen.
   */
  public final void onVisibilityChanged() {
      boolean mostlyOnScreen = this.isMostlyOnScreen();
      if(!mostlyOnScreen) {
          this.displayedInfo.setDisplayed(false);
      } else if(!this.displayedInfo.isDisplayed()) {
          this.updateDisplayedInfo();
          this.videoLoggingUtils.logVideoDisplayed(this.displayedInfo, this.trackingCodes, this.videoId, this.playerOrigin, this.storyFlag);
          this.displayedInfo.setDisplayed(true);
      }

      if(!this.video.isAutoplayAllowed()) {
          if(mostlyOnScreen) {
              if(!this.inlinePlayer.isPlaying()) {
                  return;
              }
          }

          // Reaching this point means the view is mostly off screen, or the player is playing
          // although this video's autoplay is disallowed.
          this.targetState = StoryAttachmentViewInlineVideo$TargetStateType.TARGET_IDLE;
          if(!this.inlinePlayer.isPaused()) {
              this.stopVideo(VideoAnalytics$EventTriggerType.BY_AUTOPLAY, Constants$VideoMediaState.PAUSED);
          }

          this.inlinePlayer.setIsVideoCompleted(false);
          this.video.setAutoplayAllowed(false);
      } else {
          this.updateDisplayedInfo();
          if(this.displayedInfo.getAutoPlayReason() == VideoDisplayedInfo$AutoPlayReason.AUTOPLAY && !this.inlinePlayer.isPlaying() && mostlyOnScreen) {
              try {
                  if(!this.fullScreenHost.getFullScreenVideoPlayer().isShowing()) {
                      // A pending seek keeps the play reason recorded from the earlier play, so
                      // only a fresh start is attributed to autoplay.
                      if(!this.hasPendingSeek) {
                          this.eventTrigger = VideoAnalytics$EventTriggerType.BY_AUTOPLAY;
                          this.inlinePlayer.setOriginalPlayReason(this.eventTrigger);
                      }

                      this.playVideo(VideoAnalytics$EventTriggerType.BY_AUTOPLAY);
                  }
              } catch (NullPointerException nullPointerException) {
                  this.videoLoggingUtils.logVideoException("Error on visible during feed scroll. " + nullPointerException.getMessage(), VideoAnalytics$PlayerType.INLINE_PLAYER.value, this.videoId, this.playableUri, nullPointerException);
                  if(this.inlinePlayer != null) {
                      this.stopVideo(VideoAnalytics$EventTriggerType.BY_AUTOPLAY, Constants$VideoMediaState.PAUSED);
                      this.targetState = StoryAttachmentViewInlineVideo$TargetStateType.TARGET_IDLE;
                  }
              }
          } else if(!mostlyOnScreen && !this.inlinePlayer.isPaused()) {
              this.stopVideo(VideoAnalytics$EventTriggerType.BY_AUTOPLAY, Constants$VideoMediaState.PAUSED);
              this.targetState = StoryAttachmentViewInlineVideo$TargetStateType.TARGET_IDLE;
          }
      }
  }

  /**
   * Playing state and position are read before stop. The seek position is saved only if the player
   * was playing, so stopping an already paused player keeps the previously saved position.
   */
  private void stopVideo(VideoAnalytics$EventTriggerType eventTrigger, Constants$VideoMediaState state) {
      boolean videoPlaying = this.inlinePlayer.isPlaying();
      int currentPos = this.inlinePlayer.getCurrentPosition();
      this.hasPendingSeek = false;
      this.inlinePlayer.stop(eventTrigger, state);
      if(this.video != null && videoPlaying) {
          this.video.setSeekPosition(currentPos);
      }

  }

  void playVideo(VideoAnalytics$EventTriggerType eventTrigger) {
      // After too many attempts, wait for the retry interval before trying again
      if(this.playAttempts < MAX_PLAY_ATTEMPTS || this.clock.now() - this.lastPlayAttemptTime >= RETRY_INTERVAL_MS) {
          if(this.playAttempts >= MAX_PLAY_ATTEMPTS) {
              this.resetPlayCounters();
          }

          // The performance timer starts just before play so startup latency is measured from the
          // request.
          this.performanceTimeHelper.start();
          this.inlinePlayer.play(eventTrigger, this.getTargetPlayPosition());
          // Cleared after play because getTargetPlayPosition has already used the full-screen exit
          // position for this start.
          this.hasPendingSeek = false;
      }

  }

  /**
   * With the top edge below the window top (top > 0), the visible fraction is (screen height -
   * top) / height and must exceed 0.5; for height 600 on a 1920 screen, top 1500 gives 0.7 (on)
   * and top 1700 gives about 0.37 (off). When clipped at the top, (top + height) / height must
   * exceed 0.85: top -60 gives 0.9 (on), top -120 gives 0.8 (off). A view that has not been laid
   * out (height 0) counts as off screen.
   */
  private boolean isMostlyOnScreen() {
      boolean mostlyOnScreen = false;
      int height = this.getHeight();
      if(height > 0) {
          int[] locationInWindow = new int[2];
          this.getLocationInWindow(locationInWindow);
          int top = locationInWindow[1];
          if(top > 0) {
              if((float)(this.displayMetrics.heightPixels - top) / (float)height > 0.5F) {
                  mostlyOnScreen = true;
              }
          } else if((float)(top + height) / (float)height > 0.85F) {
              mostlyOnScreen = true;
          }
      }

      return mostlyOnScreen;
  }

  @Override
  protected FeedEventBus getEventBus() {
      return this.eventBus2;
  }

  @Override
  protected void onAttachedToWindow() {
      // Refreshes the display metrics on attach so isMostlyOnScreen uses the current screen
      // height.
      super.onAttachedToWindow();
      this.updateDisplayMetrics();
  }

  /**
   * The first temporary-detach callback of a pair creates the check with initial state true and
   * posts it. Either way the current state is set to false here. Because the check runs later on
   * the UI thread, a matching finish call can set the state back to true before it runs.
   */
  @Override
  public void onStartTemporaryDetach() {
      synchronized(this.detachLock) {
          if(this.temporaryDetachCheck == null) {
              this.temporaryDetachCheck = new StoryAttachmentViewInlineVideo$TemporaryDetachCheck(this, true);
              this.threadUtil.postToUiThread(this.temporaryDetachCheck);
          }

          this.temporaryDetachCheck.setCurrentState(false);
      }

      super.onStartTemporaryDetach();
  }

  /**
   * Mirror of onStartTemporaryDetach. A new check starts with initial state false, and the current
   * state becomes true.
   */
  @Override
  public void onFinishTemporaryDetach() {
      synchronized(this.detachLock) {
          if(this.temporaryDetachCheck == null) {
              this.temporaryDetachCheck = new StoryAttachmentViewInlineVideo$TemporaryDetachCheck(this, false);
              this.threadUtil.postToUiThread(this.temporaryDetachCheck);
          }

          this.temporaryDetachCheck.setCurrentState(true);
      }

      super.onFinishTemporaryDetach();
  }

  /**
   * Stops for system reasons only if the player has started or is playing. A started player saves
   * its current position. Otherwise the seek position read before the stop is written back, so the
   * stop cannot change it.
   */
  final void pauseForAndroid() {
      boolean pausePositionOverride = this.inlinePlayer.isStarted();
      boolean isPlaying = this.inlinePlayer.isPlaying();
      if(pausePositionOverride || isPlaying) {
          int initiallyPausedPosition;
          initiallyPausedPosition = this.video.getSeekPosition();

          this.inlinePlayer.stop(VideoAnalytics$EventTriggerType.BY_ANDROID, Constants$VideoMediaState.PAUSED);
          if(this.video != null) {
              if(pausePositionOverride) {
                  this.video.setSeekPosition(this.inlinePlayer.getCurrentPosition());
              } else {
                  this.video.setSeekPosition(initiallyPausedPosition);
              }
          }
      }
  }

  /**
   * Restarts playback with BY_ANDROID only when the target state is TARGET_PLAY_VIDEO and the view
   * is mostly on screen. Unlike playVideo, it skips the attempt throttle and leaves hasPendingSeek
   * unchanged.
   */
  final void resumeIfTargetPlaying() {
      if(this.inlinePlayer != null && this.targetState == StoryAttachmentViewInlineVideo$TargetStateType.TARGET_PLAY_VIDEO && this.isMostlyOnScreen()) {
          this.performanceTimeHelper.start();
          this.inlinePlayer.play(VideoAnalytics$EventTriggerType.BY_ANDROID, this.getTargetPlayPosition());
      }
  }

  /**
   * The pause position is always the saved seek position. The play position switches to the
   * full-screen exit position while a seek is pending; for example, saved 5000 and exit 12000 give
   * PlayPosition(5000, 12000).
   */
  private PlayPosition getTargetPlayPosition() {
      int targetPauseVideoPosition = this.video.getSeekPosition();
      int targetPlayVideoPosition = targetPauseVideoPosition;
      if(this.fullScreenListener != null && this.hasPendingSeek) {
          targetPlayVideoPosition = this.fullScreenListener.getExitPosition();
      }

      return new PlayPosition(targetPauseVideoPosition, targetPlayVideoPosition);
  }

  /**
   * Fills the shared DisplayMetrics from the default display. Only heightPixels is read, in
   * isMostlyOnScreen.
   */
  private void updateDisplayMetrics() {
      this.windowManager.getDefaultDisplay().getMetrics(this.displayMetrics);
  }

  /**
   * Image height follows the video's aspect ratio, or 9/16 (0.5625) when the size is unknown. The
   * player box height is capped at the width. For width 1040, a 640x360 video gives 585 for both;
   * a 360x640 video gives image height 1848 and box height 1040. Results are cached per width, and
   * params are reapplied only when they differ.
   */
  final void updateLayoutSize() {
      int layoutWidth = this.getInlinePlayerDisplayWidth();
      int imageHeight;
      int layoutHeight;
      if(this.layoutHeightsByWidth.containsKey(Integer.valueOf(layoutWidth))) {
          layoutHeight = this.layoutHeightsByWidth.get(Integer.valueOf(layoutWidth)).intValue();
          imageHeight = this.videoHeightsByWidth.get(Integer.valueOf(layoutWidth)).intValue();
      } else {
          if(this.videoWidth != 0 && this.videoHeight != 0) {
              imageHeight = (int)((double)layoutWidth * (double)this.videoHeight / (double)this.videoWidth);
          } else {
              imageHeight = (int)((double)layoutWidth * 0.5625D);
          }

          if(imageHeight > layoutWidth) {
              layoutHeight = layoutWidth;
          } else {
              layoutHeight = imageHeight;
          }

          this.layoutHeightsByWidth.put(Integer.valueOf(layoutWidth), Integer.valueOf(layoutHeight));
          this.videoHeightsByWidth.put(Integer.valueOf(layoutWidth), Integer.valueOf(imageHeight));
      }

      ViewGroup.LayoutParams videoSizeParams = this.inlinePlayer.getVideoLayoutParams();
      // True when the current video params already match, so setVideoSize runs only when the size
      // actually differs.
      boolean videoLayoutChanged = videoSizeParams != null && videoSizeParams.width == layoutWidth && videoSizeParams.height == imageHeight;
      if(!videoLayoutChanged) {
          this.inlinePlayer.setVideoSize(layoutWidth, imageHeight);
      }

      ViewGroup.LayoutParams playerLayoutParams = this.inlinePlayer.getLayoutParams();
      // Same meaning: true means unchanged. The width and height are written either way, but
      // setLayoutParams is called only on a change.
      boolean playerLayoutChanged = playerLayoutParams != null && playerLayoutParams.width == layoutWidth && playerLayoutParams.height == layoutHeight;
      if(playerLayoutParams != null) {
          playerLayoutParams.width = layoutWidth;
          playerLayoutParams.height = layoutHeight;
          if(!playerLayoutChanged) {
              this.inlinePlayer.setLayoutParams(playerLayoutParams);
          }

          UrlImage coverImage = this.inlinePlayer.getCoverImage();
          if(coverImage != null) {
              boolean imageLayoutChanged = false;
              // The cover image is sized to the player box (the capped height), not to the full
              // image height. This overrides the size updateCoverImage set earlier in the same
              // bind.
              RelativeLayout.LayoutParams imageLayoutParams = (RelativeLayout.LayoutParams)coverImage.getLayoutParams();
              if(imageLayoutParams != null && imageLayoutParams.width == playerLayoutParams.width && imageLayoutParams.height == playerLayoutParams.height) {
                  imageLayoutChanged = true;
              }

              if(!imageLayoutChanged) {
                  imageLayoutParams.width = playerLayoutParams.width;
                  imageLayoutParams.height = playerLayoutParams.height;
                  coverImage.setLayoutParams(imageLayoutParams);
              }
          }
      }

  }

  /**
   * With the avatar-with-video style, the root's left and right margins are subtracted from the
   * display width. Otherwise the cached separation dimension is subtracted once; for example, 1080
   * - 40 gives 1040.
   */
  private int getInlinePlayerDisplayWidth() {
      int layoutWidth;
      if(this.attachmentStyleUtil.hasStyle(this.attachment, GraphQLStoryAttachmentStyle.AVATAR_WITH_VIDEO)) {
          ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)this.getRootAttachmentView().getLayoutParams();
          layoutWidth = this.display.getWidth() - layoutParams.leftMargin - layoutParams.rightMargin;
      } else {
          layoutWidth = this.display.getWidth() - sPhotoTopSeparation;
      }

      return layoutWidth;
  }

  /**
   * When there is no image or no fetch parameters, the cover image gets null parameters and a 0x0
   * size. In bindAttachmentContent, updateLayoutSize runs afterwards and resizes the cover to the
   * player box when the player has layout params.
   */
  private void updateCoverImage() {
      int width = 0;
      int height = 0;
      FetchImageParams imageParams = null;
      if(this.video.getImage() != null) {
          imageParams = this.feedImageLoader.getImageFetchParams(this.video.getPreviewImage(), FeedImageLoader$FeedImageType.Video);
          if(imageParams != null) {
              width = imageParams.getOptions().width;
              height = imageParams.getOptions().height;
          }
      }

      UrlImage coverImage = this.inlinePlayer.getCoverImage();
      if(coverImage != null) {
          coverImage.setImageParams(imageParams);
          ViewGroup.LayoutParams layoutParams = coverImage.getLayoutParams();
          if(layoutParams != null) {
              layoutParams.width = width;
              layoutParams.height = height;
              coverImage.setLayoutParams(layoutParams);
          }
      }

      this.imageParams = imageParams;
  }

  /**
   * Hands playback from the inline player to the host's full-screen player. It saves the inline
   * position, marks the play reason, disables further inline autoplay for this video, builds the
   * full-screen params and registers a listener that can supply the exit position. Any
   * NullPointerException restores the tap listeners and logs which objects were missing.
   */
  final void enterFullScreen() {
      try {
          this.videoLoggingUtils.logFullScreenEntered(this.video.getId(), this.trackingCodes, false);
          this.clearClickListeners();
          this.inlinePlayer.hideOverlays();
          // The position is saved only when the player holds this video's standard or
          // low-definition stream. A completed video restarts from 0, and a zero position leaves
          // the saved value as it was.
          if(this.isSameVideoUri(UriUtil.parse(this.video.getPlayableUrlString())) || this.isSameVideoUri(UriUtil.parse(this.video.getPlayableUrlLdString()))){
              int pauseVideoPosition = this.inlinePlayer.getCurrentPosition();
              if(this.inlinePlayer.getIsVideoCompleted()) {
                  this.video.setSeekPosition(0);
              } else if(pauseVideoPosition != 0) {
                  this.video.setSeekPosition(pauseVideoPosition);
              }
          }

          // A player that is not playing is entering full screen from a user tap, so the original
          // play reason becomes BY_USER.
          if(!this.inlinePlayer.isPlaying()) {
              this.eventTrigger = VideoAnalytics$EventTriggerType.BY_USER;
              this.inlinePlayer.setOriginalPlayReason(this.eventTrigger);
          }

          // Disabling autoplay and going idle keeps onVisibilityChanged from restarting the inline
          // player while full screen is showing.
          this.targetState = StoryAttachmentViewInlineVideo$TargetStateType.TARGET_IDLE;
          this.video.setAutoplayAllowed(false);
          Uri fullScreenParamsUri = this.videoServer.getProxyUri(this.playableUri, this.video.getId(), this.storyFlag);
          // Duration is converted to milliseconds. The seek time is the saved position, and the
          // time-spent start comes from getStartPosition.
          FeedFullScreenParams params = (FeedFullScreenParams)(new FeedFullScreenParams(
                  fullScreenParamsUri,
                  this.video.getPlayableDuration() * 1000,
                  (new VideoAnalyticsRequiredInfo$Builder(this.video.getId())).build(),
                  (new VideoFeedStoryInfo$Builder(this.trackingCodes)).setEventTriggerType(this.eventTrigger).setSponsored(this.storyFlag).build(),
                  (new SuggestedVideoInfo$Builder(false)).build(),
                  this.imageParams,this.video, this.attachment))
                  .withSeekTime(this.video.getSeekPosition()).withTimeSpent(this.getStartPosition(this.video.getSeekPosition()))
                  .withTriggerType(VideoAnalytics$EventTriggerType.BY_USER)
                  .withPlayerOrigin(this.playerOrigin)
                  .withSubtitleEntries(this.inlinePlayer.getSubtitles());
          FeedFullScreenVideoPlayer player = this.fullScreenHost.getFullScreenVideoPlayer();

          player.setLogExitingPauseEvent(false);
          // A start event is logged when entering only if the inline player had not started yet.
          player.setLogEnteringStartEvent(!this.inlinePlayer.isStarted());

          this.fullScreenListener = new StoryAttachmentViewInlineVideo$StoryFullScreenEventsListener(
                  this, this.inlinePlayer, player, params, this.videoLoggingUtils, (byte) 0);
          player.addListener(this.fullScreenListener);

          String storyId = this.attachment.getParentStory().getId();
          // Related videos load only for non-sponsored stories that have an id and allow
          // video-play follow-ups.
          if(!this.storyFlag && storyId != null && this.isFollowUpPlayable()) {
              player.startRelatedVideos(storyId, this.video.getWidth(), this.video.getHeight());
          }

          // The cover image view serves as both the enter and the exit animation anchor.
          ImageView inlineImageView = this.inlinePlayer.getCoverImage().getImageView();
          this.hasPendingSeek = false;
          player.setEnterAnimationView(inlineImageView)
              .setExitAnimationView(inlineImageView)
              .setExitListener(new StoryAttachmentViewInlineVideo$4(this))
              .setEnterListener(new StoryAttachmentViewInlineVideo$3(this))
              .show(params);
          this.elapsedMonitor.start(params);
      } catch (NullPointerException npe) {
          this.setClickListeners();
          FeedFullScreenVideoPlayer fullContainer = this.fullScreenHost != null ? this.fullScreenHost.getFullScreenVideoPlayer() : null;
          String errorMessage = StringUtil.format("Error entering full screen player: story(%s), media(%s), player(%s), container(%s)",
                  new Object[]{
                          this.video != null ? "valid" : "invalid",
                          this.video != null && this.video != null ? "valid" : "invalid",
                          this.inlinePlayer != null ? "valid" : "invalid",
                          fullContainer != null ? "valid" : "invalid"});
          this.videoLoggingUtils.logVideoException(errorMessage, VideoAnalytics$PlayerType.INLINE_PLAYER.value, this.videoId, this.playableUri, npe);
      }

  }


  /**
   * Returns the player's last start position when the player has started and that position does
   * not exceed the given one; otherwise the given one. Start 3000 with seek 8000 gives 3000; start
   * 9000 with seek 8000 gives 8000.
   */
  private int getStartPosition(int defaultPosition) {
      int currentPosition = inlinePlayer.getLastStartPosition();
      if(inlinePlayer.isStarted() && currentPosition <= defaultPosition) {
          return currentPosition;
      } else {
          return defaultPosition;
      }
  }

  /**
   * True when the story has no follow-up units or no available-action list. Otherwise the answer
   * depends on whether the list contains VIDEO_PLAY.
   */
  private boolean isFollowUpPlayable() {
      if(this.attachment.getParentStory().getFollowupFeedUnits() != null) {
          GraphQLFollowUpFeedUnitsConnection followUpFeedUnits = this.attachment.getParentStory().getFollowupFeedUnits();
          if(followUpFeedUnits.getAvailableActions() != null) {
              return hasVideoPlayAction(followUpFeedUnits.getAvailableActions());
          }
      }

      return true;
  }

  /**
   * Walks the list comparing enum names with VIDEO_PLAY and returns true at the first match. An
   * empty list returns false.
   */
  private static boolean hasVideoPlayAction(ImmutableList<GraphQLFollowUpFeedUnitActionType> actionTypes) {
      Iterator itr = actionTypes.iterator();

      GraphQLFollowUpFeedUnitActionType type;
      do {
          if(!itr.hasNext()) {
              return false;
          }

          type = (GraphQLFollowUpFeedUnitActionType)itr.next();
      } while(!type.name().equals(GraphQLFollowUpFeedUnitActionType.VIDEO_PLAY.name()));

      return true;
  }

  /**
   * Both the given URI and the player's current URI must match the cached ones. Objects.equal
   * treats two nulls as equal.
   */
  private boolean isSameVideoUri(Uri uri) {
      return Objects.equal(uri, this.playableUri) &&
              Objects.equal(this.videoUri, this.inlinePlayer.getVideoUri());
  }

  /**
   * Called on each bind through setupVideoPlayer, and by playVideo once the retry interval has
   * passed.
   */
  private void resetPlayCounters() {
      this.playAttempts = 0;
      this.lastPlayAttemptTime = 0L;
  }
}
