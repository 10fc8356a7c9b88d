/*
 * Shows a feed story's video attachment as a cover image with a play button and title, and opens a
 * full-screen player when the user taps it. The constructor builds the views, injects
 * dependencies, then registers a zero-rating dialog whose confirm action launches the player.
 * bindAttachmentContent hides unusable attachments, binds cover and title, picks the pending or
 * playable look, then sets up the call-to-action or sponsorship styling. launchFullScreenPlayer
 * reads the attachment and image params saved during binding, so it only works after a bind; any
 * null along its path is caught and logged. applyShadowSize stores the width that the next
 * cover-image sizing uses.
 */
package com.facebook.feed.ui.attachments;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.analytics.view.tracking.TrackingNodes;
import com.facebook.analytics.view.tracking.TrackingNodes$TrackingNode;
import com.facebook.base.fragment.FragmentManagerHost;
import com.facebook.common.util.StringUtil;
import com.facebook.common.util.UriUtil;
import com.facebook.feed.analytics.VideoResourceSizeLogger;
import com.facebook.feed.renderer.StoryRenderContext;
import com.facebook.feed.ui.DepthAwareView;
import com.facebook.feed.ui.fullscreenvideoplayer.FeedFullScreenParams;
import com.facebook.feed.ui.fullscreenvideoplayer.FeedFullScreenVideoElapsedMonitor;
import com.facebook.feed.ui.fullscreenvideoplayer.FeedFullScreenVideoPlayer;
import com.facebook.feed.ui.imageloader.FeedImageLoader;
import com.facebook.feed.ui.videocalltoaction.StoryAttachmentCallToActionView;
import com.facebook.feed.ui.videocalltoaction.StoryAttachmentCallToActionViewStub;
import com.facebook.feed.util.CallToActionUtil;
import com.facebook.feed.util.FeedRenderUtils;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.inject.FbInjector;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.facebook.video.analytics.SuggestedVideoInfo;
import com.facebook.video.analytics.SuggestedVideoInfo$Builder;
import com.facebook.video.analytics.VideoAnalytics;
import com.facebook.video.analytics.VideoAnalyticsRequiredInfo;
import com.facebook.video.analytics.VideoAnalyticsRequiredInfo$Builder;
import com.facebook.video.analytics.VideoFeedStoryInfo;
import com.facebook.video.analytics.VideoFeedStoryInfo$Builder;
import com.facebook.video.engine.ExitFullScreenResult;
import com.facebook.video.engine.VideoLoggingUtils;
import com.facebook.video.player.FullScreenVideoPlayer;
import com.facebook.video.player.FullScreenVideoPlayer$FullScreenVisibilityListener;
import com.facebook.video.player.SponsorshipLabelOnPlayer;
import com.facebook.video.server.VideoServer;
import com.facebook.video.server.VideoServerMethodAutoProvider;
import com.facebook.widget.images.UrlImage;
import com.facebook.zero.common.constants.ZeroFeatureKey;
import com.facebook.zero.common.ui.ZeroDialogController;
import com.facebook.zero.common.ui.ZeroDialogController$Listener;
import com.facebook.zero.ui.FbZeroDialogController;

import javax.inject.Inject;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.video.player.FullScreenVideoPlayer$FullScreenListener;
import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;
import com.facebook.video.analytics.VideoAnalytics$PlayerOrigin;
import com.facebook.video.analytics.VideoAnalytics$PlayerType;
import com.facebook.feed.ui.imageloader.FeedImageLoader$FeedImageType;

/**
 * StoryAttachmentViewVideoFullScreenOnly provides the functionality for viewing videos embedded in Stories.
 * Clicking on them opens the full screen player.
 */
public class StoryAttachmentViewVideoFullScreenOnly extends StoryAttachmentView implements
    DepthAwareView {
  private TextView title;
  /**
   * Started when the full-screen player is entered and stopped when it is exited, with the same
   * params the player was shown with.
   */
  FeedFullScreenVideoElapsedMonitor elapsedMonitor;
  private FeedImageLoader feedImageLoader;

  private VideoLoggingUtils videoLoggingUtils;

  /**
   * Reached only through injectWithContext during initViews, which must happen before
   * zeroDialogController is used to set up the dialog.
   */
  @Inject
  private void injectDependencies(
      FeedImageLoader feedImageLoader,
      VideoLoggingUtils videoLoggingUtils,
      VideoResourceSizeLogger resourceSizeLogger,
      FeedFullScreenVideoElapsedMonitor elapsedMonitor,
      VideoServer videoServer,
      NoCropHelper noCropHelper,
      ZeroDialogController zeroDialogController) {
    this.feedImageLoader = feedImageLoader;
    this.videoLoggingUtils = videoLoggingUtils;
    this.resourceSizeLogger = resourceSizeLogger;
    this.elapsedMonitor = elapsedMonitor;
    this.videoServer = videoServer;
    this.noCropHelper = noCropHelper;
    this.zeroDialogController = zeroDialogController;
  }

  UrlImage coverImage;
  private ImageView playButton;
  private View optimisticWrapper;
  private StoryAttachmentCallToActionView callToActionView;
  private SponsorshipLabelOnPlayer sponsorshipLabel;
  private View sponsorshipDecorationTop;
  /**
   * Last shadow size from applyShadowSize, fed to the spacing calculation in bindCoverImage; it
   * stays 0 until applyShadowSize is first called.
   */
  private int width;

  /**
   * The hosting context itself, so the view can only be built in a context that implements
   * FullScreenVideoPlayerHost or the cast in initViews throws.
   */
  private FullScreenVideoPlayerHost playerHost;
  /**
   * Replaced only when a bind passes the playability check; hidden attachments leave the previous
   * value in place.
   */
  private GraphQLStoryAttachment storyAttachment;
  private VideoResourceSizeLogger resourceSizeLogger;
  private VideoServer videoServer;
  /**
   * Fetch params from the last bindCoverImage, reused as the full-screen player's image params.
   */
  private FetchImageParams imageParams;
  private NoCropHelper noCropHelper;
  ZeroDialogController zeroDialogController;

  public StoryAttachmentViewVideoFullScreenOnly(Context context) {
    super(context);
    initViews();
  }

  private void initViews() {
    // Throws ClassCastException when the context is not a FullScreenVideoPlayerHost.
    playerHost = (FullScreenVideoPlayerHost) context;
    setContentView(R.layout.feed_story_attachment_style_video);
    coverImage = getView(R.id.story_attachment_video);
    sponsorshipLabel = getView(R.id.sponsorship_label_on_video_player);
    sponsorshipDecorationTop = getView(R.id.sponsorship_label_decoration_top);
    coverImage.setPlaceHolderDrawable(null);
    coverImage.setPlaceholderBackgroundResourceId(
          R.color.feed_story_photo_placeholder_color);
    title = getView(R.id.story_attachment_video_title);
    playButton = (ImageView) getView(R.id.button_camera_video_play);
    // Keeps the play icon drawn above the cover image, which shares its parent.
    playButton.bringToFront();
    optimisticWrapper = getView(R.id.story_attachment_video_optimistic_wrapper);
    // Must run before initDialog below, because zeroDialogController is only assigned by
    // injection.
    injectView(this);

    TrackingNodes.setTrackingNode(this, TrackingNodes$TrackingNode.ATTACHMENT);
    TrackingNodes.setTrackingNode(coverImage, TrackingNodes$TrackingNode.VIDEO);
    TrackingNodes.setTrackingNode(playButton, TrackingNodes$TrackingNode.ACTION_ICON);
    TrackingNodes.setTrackingNode(title, TrackingNodes$TrackingNode.TITLE);

    // Taps never launch the player directly: they show this dialog, and only its confirm path
    // calls launchFullScreenPlayer.
    zeroDialogController.initDialog(ZeroFeatureKey.VIDEO_PLAY,
        getContext().getString(R.string.zero_play_video_dialog_content),
        new ZeroDialogController$Listener() {

          @Override
          public void onConfirm(Parcelable params) {
            launchFullScreenPlayer();
          }

          // Cancelling leaves the inline view unchanged and starts no playback.
          @Override
          public void onCancel() {
          }
        });
  }

  /**
   * Requires media, a playable URL, the playable flag, a cover image and the Video object type;
   * the checks short-circuit, so getMedia is null-checked before the other getters run. A video
   * with a URL but getIsPlayable false returns false.
   */
  public static boolean isPlayableVideo(GraphQLStoryAttachment attachment) {
    return attachment.getMedia() != null &&
           attachment.getMedia().getPlayableUrlString() != null &&
           attachment.getMedia().getIsPlayable() &&
           attachment.getMedia().getImage() != null &&
           GraphQLObjectType$ObjectType.Video.equals(attachment.getMedia().getObjectType().getType());
  }

  @Override
  protected final void bindAttachmentContent(GraphQLStoryAttachment attachment) {
    boolean isPendingStory = attachment.getIsMediaLocal();
    // A locally pending upload is still shown even when it is not yet playable; only attachments
    // that are neither playable nor pending are hidden.
    if (!isPlayableVideo(attachment) && !isPendingStory) {
      setVisibility(View.GONE);
      return;
    }

    // Stored before bindCoverImage and bindTitle, which both read this field rather than the
    // argument.
    this.storyAttachment = attachment;

    bindCoverImage();
    bindTitle();
    setVisibility(View.VISIBLE);

    // A pending video gets no play button and no click action, and shows the optimistic wrapper
    // plus a dimmed cover.
    if (isPendingStory) {
      playButton.setVisibility(View.GONE);
      optimisticWrapper.setVisibility(View.VISIBLE);
      // Clears any listener left over from an earlier playable bind of this same view.
      setOnClickListener(null);
      ColorDrawable blackCover = new ColorDrawable(getResources().getColor(R.color.black70a));
      // The cover may not be loaded yet; then only the dark layer is shown instead of a dimmed
      // image.
      Drawable coverCache = coverImage.getImageDrawable();
      Drawable[] layers;
      if (coverCache != null) {
        layers = new Drawable[] {coverCache, blackCover};
      } else {
        layers = new Drawable[] {blackCover};
      }
      coverImage.getImageView().setImageDrawable(
          new LayerDrawable(layers));
    } else {
      playButton.setVisibility(View.VISIBLE);
      optimisticWrapper.setVisibility(View.GONE);
      // Logs the size of the playable resource for this target before any playback starts.
      resourceSizeLogger.logResourceSize(UriUtil.parse(storyAttachment.getMedia().getPlayableUrlString()),
                           storyAttachment.getTarget().getId(),
                           false);
      setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Shows the zero-rating dialog for video play using the host's fragment manager, so the
          // context must also be a FragmentManagerHost.
          zeroDialogController.showDialog(ZeroFeatureKey.VIDEO_PLAY,
              ((FragmentManagerHost) context).getSupportFragmentManager());
        }});
    }

    setupCallToAction(attachment);
  }

  /**
   * Maps the render context to an analytics origin: for example PAGE gives PAGE_TIMELINE, and any
   * other context, including null, gives UNKNOWN.
   */
  public VideoAnalytics$PlayerOrigin getVideoPlayerOrigin() {
    if (renderContext == StoryRenderContext.NEWSFEED) {
      return VideoAnalytics$PlayerOrigin.FEED;
    } else if (renderContext == StoryRenderContext.PAGE) {
      return VideoAnalytics$PlayerOrigin.PAGE_TIMELINE;
    } else if (renderContext == StoryRenderContext.PERMALINK) {
      return VideoAnalytics$PlayerOrigin.PERMALINK;
    } else if (renderContext == StoryRenderContext.TIMELINE) {
      return VideoAnalytics$PlayerOrigin.USER_TIMELINE;
    } else {
      return VideoAnalytics$PlayerOrigin.UNKNOWN;
    }
  }

  /**
   * Resets first so a call-to-action or sponsorship label from an earlier bind is hidden before
   * the new one is applied.
   */
  private void setupCallToAction(GraphQLStoryAttachment attachment) {
    resetCallToAction();
    if (CallToActionUtil.hasClickableLinkUrl(attachment)) {
      setUpCallToActionAttachmentInFeed(attachment);
    } else {
      if (CallToActionUtil.hasSponsorshipImage(attachment)) {
        setUpSponsorshipLabel(attachment);
        coverImage.setBackgroundResource(R.drawable.feed_video_grid_shadow_only_side);
      } else {
        coverImage.setBackgroundResource(R.drawable.feed_image_shadow);
      }
      getRootAttachmentView().setBackgroundResource(0);
      bindTitle();
      resetRootAttachmentMargins();
    }
  }

  private void setUpCallToActionAttachmentInFeed(GraphQLStoryAttachment attachment) {
    // The stub is inflated once, on first use; later binds reuse the same call-to-action view.
    if (callToActionView == null) {
      callToActionView = (StoryAttachmentCallToActionView)
          ((StoryAttachmentCallToActionViewStub) getView(R.id.story_attachment_call_to_action_view_stub)).inflate();
    }
    callToActionView.setVisibility(View.VISIBLE);
    callToActionView.bind(attachment);
    // The cover gets horizontal padding and loses its shadow background, while the root takes the
    // attachment background with no padding.
    setCoverImageViewStyle(context.getResources().getDimensionPixelSize(
            R.dimen.attachment_bottom_view_background_padding));
    setRootAttachmentViewStyle(0);
    // Insets the whole attachment on both sides; resetRootAttachmentMargins sets these back to 0.
    int margin = context.getResources()
            .getDimensionPixelSize(R.dimen.feed_story_attachment_call_to_action_margin);
    ViewGroup.MarginLayoutParams layoutParams =
        (ViewGroup.MarginLayoutParams) getRootAttachmentView().getLayoutParams();
    layoutParams.leftMargin = margin;
    layoutParams.rightMargin = margin;
    getRootAttachmentView().setLayoutParams(layoutParams);
  }

  private void resetCallToAction() {
    // The call-to-action view may still be null because it is inflated lazily.
    if (callToActionView != null) {
      callToActionView.setVisibility(View.GONE);
    }
    if (sponsorshipLabel != null) {
      sponsorshipLabel.hide();
    }
    sponsorshipDecorationTop.setVisibility(View.GONE);
  }

  private void setUpSponsorshipLabel(GraphQLStoryAttachment attachment) {
    // Takes the attachment's LinkOpenActionLink and uses its sponsorship image as the label logo.
    GraphQLStoryActionLink ctaElement = attachment.getActionLink(new GraphQLObjectType$ObjectType[] {
        GraphQLObjectType$ObjectType.LinkOpenActionLink,
        });
    sponsorshipLabel.setSponsorshipLogo(ctaElement.getSponsorship().getImage().getUri());
    sponsorshipLabel.show();
    sponsorshipLabel.setClickTag(R.id.call_to_action_click_tag, "video_cta_sponsorship_label_click");
    // Click handling for the label comes from the shared action-link binding, tagged so the click
    // can be told apart.
    feedUnitRenderer.bindActionLink(sponsorshipLabel, attachment, ctaElement);
    sponsorshipDecorationTop.setVisibility(View.VISIBLE);
  }

  private void setCoverImageViewStyle(int padding) {
    coverImage.setBackgroundResource(0);
    coverImage.setPadding(padding, 0, padding, 0);
  }

  private void setRootAttachmentViewStyle(int padding) {
    getRootAttachmentView().setBackgroundResource(R.drawable.feed_attachment_background);
    getRootAttachmentView().setPadding(padding, 0, padding, 0);
  }

  private void resetRootAttachmentMargins() {
    ViewGroup.MarginLayoutParams layoutParams =
        (ViewGroup.MarginLayoutParams) getRootAttachmentView().getLayoutParams();
    layoutParams.leftMargin = 0;
    layoutParams.rightMargin = 0;
    getRootAttachmentView().setLayoutParams(layoutParams);
  }

  /**
   * Builds full-screen params from the stored attachment, configures the shared player from the
   * host, and shows it from the cover image.
   */
  final void launchFullScreenPlayer() {
    try {
      GraphQLVideo video = storyAttachment.getMedia().getVideo();
      boolean isOrganicStory = storyAttachment.getParentStory().isOrganic();
      // Playback goes through the local video server URI built from the playable URL, the media id
      // and the organic flag, not through the raw URL.
      Uri videoServerUri =
          videoServer.getVideoUri(storyAttachment.getMedia().getPlayableUrlString(),
                                  storyAttachment.getMedia().getId(),
                                  isOrganicStory);

      // The playable duration is scaled by 1000, so a duration of 12 is passed as 12000.
      final FeedFullScreenParams params = new FeedFullScreenParams(
          videoServerUri,
          video.getPlayableDuration() * 1000,
          new VideoAnalyticsRequiredInfo$Builder(storyAttachment.getMedia().getId()).build(),
          new VideoFeedStoryInfo$Builder(storyAttachment.getParentStory().getTrackingCodes())
              .setEventTriggerType(VideoAnalytics$EventTriggerType.BY_USER)
              .setIsOrganic(isOrganicStory)
              .build(),
          new SuggestedVideoInfo$Builder(false).build(),
          imageParams,
          video,
          storyAttachment);
      params.withPlayerOrigin(getVideoPlayerOrigin());
      params.withTriggerType(VideoAnalytics$EventTriggerType.BY_USER);

      // One player instance from the host is reused, so every listener and animation view set
      // below replaces the previous caller's.
      FeedFullScreenVideoPlayer container = playerHost.getFullScreenVideoPlayer();
      container.setLogEnteringStartEvent(true);
      container.setLogExitingPauseEvent(true);

      String storyId = storyAttachment.getParentStory().getId();
      // Related videos are requested only for non-organic stories that have an id, sized by the
      // video's width and height.
      if (!isOrganicStory && storyId != null) {
        container.startRelatedVideos(storyId, video.getWidth(), video.getHeight());
      }

      // The same image view is used to enter and exit, so the player animates out of the cover and
      // back into it.
      final ImageView animationView = coverImage.getImageView();

      container
      .setEnterAnimationView(animationView)
      .setExitAnimationView(animationView)
      .setFullScreenListener(new FullScreenVideoPlayer$FullScreenListener() {
        @Override
        public void onFullScreenEntered(VideoAnalytics$EventTriggerType trigger, int currentTimeMs) {
          elapsedMonitor.start(params);
        }

        @Override
        public void onFullScreenExited(VideoAnalytics$EventTriggerType trigger, ExitFullScreenResult Result) {
          elapsedMonitor.stop();
        }
      })
      .setEnterListener(new FullScreenVideoPlayer$FullScreenVisibilityListener() {
        @Override
        public void onStart(long playheadMs) {}
        @Override
        public void onEnd(long playheadMs) {}
      })
      .setExitListener(new FullScreenVideoPlayer$FullScreenVisibilityListener() {
        @Override
        public void onStart(long playheadMs) {
        }

        @Override
        public void onEnd(long playheadMs) {
        }
      })
      .show(params);
    } catch (NullPointerException e) {
      FeedFullScreenVideoPlayer container = null;
      if (playerHost != null) {
        container = playerHost.getFullScreenVideoPlayer();
      }
      // Reports which pieces were present; for example, with an attachment but no media this reads
      // story(valid), media(invalid), container(valid).
      String error = StringUtil.format("Error entering full screen player: story(%s), " +
                                  "media(%s), container(%s)",
          storyAttachment != null ? "valid" : "invalid",
          storyAttachment == null ? "invalid" :
            (storyAttachment.getMedia() == null ? "invalid" : "valid"),
          container != null ? "valid" : "invalid");

      // The video id and URI are gathered with null checks so that logging cannot throw a second
      // exception.
      String videoId = null;
      if (storyAttachment != null) {
        videoId = storyAttachment.getMedia() == null ? null : storyAttachment.getMedia().getId();
      }

      Uri playableUri = null;
      if (storyAttachment != null && storyAttachment.getMedia() != null) {
        playableUri = storyAttachment.getMedia().getPlayableUrlString() == null ? null :
          UriUtil.parse(storyAttachment.getMedia().getPlayableUrlString());
      }

      // Reported with the INLINE_PLAYER player type together with the caught exception.
      videoLoggingUtils.logVideoException(error,
                          VideoAnalytics$PlayerType.INLINE_PLAYER.value,
                          videoId,
                          playableUri,
                          e);
    }
  }

  /**
   * Width and height stay 0 when the media has no image or no fetch params, and the cover's layout
   * is then set to 0 by 0.
   */
  private void bindCoverImage() {
    FetchImageParams imageParams = null;
    int height = 0;
    int width = 0;
    if (storyAttachment.getMedia().getImage() != null) {
      imageParams =
        feedImageLoader.getFetchImageParams(
            storyAttachment.getMedia(),
            FeedImageLoader$FeedImageType.Video);
      if (imageParams != null) {
      // The video fetch size serves as both the maximum width and the maximum height.
      int maxSize = feedImageLoader.getImageSize(FeedImageLoader$FeedImageType.Video);
      // Size is computed from the media dimensions, the cover padding, the feed spacing for the
      // current shadow width, and the video's fetch size as the largest width and height, so the
      // image is scaled without cropping.
      NoCropHelper$NoCropLayoutParams params =
          this.noCropHelper.computeLayoutParams(storyAttachment.getMedia(), new NoCropLayoutRestrictions(
          storyAttachment.getMedia().getWidth(),
          storyAttachment.getMedia().getHeight(),
          coverImage.getPaddingLeft(),
          coverImage.getPaddingTop(),
          coverImage.getPaddingRight(),
          coverImage.getPaddingBottom(),
          FeedRenderUtils.getSpacing(getContext(), this.width),
          maxSize,
          maxSize));
    
        width = params.width;
        height = params.height;
       }
    }
    
    coverImage.setImageParams(imageParams);
    ViewGroup.MarginLayoutParams coverLayoutParams =
      (ViewGroup.MarginLayoutParams) coverImage.getLayoutParams();
    // Horizontal margins are always zeroed here, in addition to the computed size.
    if (coverLayoutParams != null) {
      coverLayoutParams.width = width;
      coverLayoutParams.height = height;
      coverLayoutParams.leftMargin = 0;
      coverLayoutParams.rightMargin = 0;
      coverImage.setLayoutParams(coverLayoutParams);
    }
    
    // Saved so launchFullScreenPlayer can pass the same fetch params to the full-screen player.
    this.imageParams = imageParams;
  }

  /**
   * A null or empty title hides the view; this runs again from setupCallToAction on the path
   * without a call-to-action.
   */
  private void bindTitle() {
    if (!StringUtil.isEmpty(storyAttachment.getTitle())) {
      title.setText(storyAttachment.getTitle());
      title.setVisibility(View.VISIBLE);
    } else {
      title.setVisibility(View.GONE);
    }
  }

  /**
   * Applies margins to the title right away, but the stored width only affects the cover size at
   * the next bind.
   */
  @Override
  public final void applyShadowSize(int size) {
    feedRenderUtils.applyMargins(context, title, size, 0);
    this.width = size;
  }

  private static <T extends View> void injectView(T view) {
    injectWithContext(view, view.getContext());
  }

  // Resolves the dependencies from the injector of the given context.
  private static void injectWithContext(Object view, Context context) {
    // The cast means this helper only works for views of this class.
    FbInjector injector = FbInjector.get(context);
    ((StoryAttachmentViewVideoFullScreenOnly) view).injectDependencies(
        FeedImageLoader.getInstance(injector),
        VideoLoggingUtils.getInstance(injector),
        VideoResourceSizeLogger.getInstance(injector),
        FeedFullScreenVideoElapsedMonitor.getInstance(injector),
        VideoServerMethodAutoProvider.getInstance(injector),
        NoCropHelper.getInstance(injector),
        FbZeroDialogController.getInstance(injector));
  }
}
