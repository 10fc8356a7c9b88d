/*
 * Shows a playable video attachment whose parent is a story set, drawing it with the SHARE style
 * controller and opening the host's full-screen player on click. bindAttachment checks the
 * attachment, stores it and installs the click listener, and launchFullScreenPlayer later reads
 * that stored attachment to build FeedFullScreenParams from a video-server URI and the large
 * image's fetch params. The video server and logging utility are injected from the context's
 * injector inside the constructor, so both are set before any bind. A NullPointerException while
 * launching is caught and logged rather than thrown from the click.
 */
package com.facebook.feed.ui.attachments;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.facebook.R;
import com.facebook.common.util.StringUtil;
import com.facebook.common.util.UriUtil;
import com.facebook.feed.ui.attachments.angora.AngoraGenericAttachmentView;
import com.facebook.feed.ui.fullscreenvideoplayer.FeedFullScreenParams;
import com.facebook.feed.ui.fullscreenvideoplayer.FeedFullScreenVideoPlayer;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.inject.FbInjector;
import com.facebook.video.analytics.SuggestedVideoInfo;
import com.facebook.video.analytics.SuggestedVideoInfo$Builder;
import com.facebook.video.analytics.VideoAnalytics;
import com.facebook.video.analytics.VideoAnalyticsRequiredInfo;
import com.facebook.video.analytics.VideoAnalyticsRequiredInfo$Builder;
import com.facebook.video.analytics.VideoFeedStoryInfo;
import com.facebook.video.analytics.VideoFeedStoryInfo$Builder;
import com.facebook.video.engine.VideoLoggingUtils;
import com.facebook.video.player.FullScreenParams;
import com.facebook.video.player.FullScreenVideoPlayer;
import com.facebook.video.player.FullScreenVideoPlayer$FullScreenVisibilityListener;
import com.facebook.video.server.VideoServer;
import com.facebook.video.server.VideoServerMethodAutoProvider;

import javax.inject.Inject;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;
import com.facebook.video.analytics.VideoAnalytics$PlayerOrigin;
import com.facebook.video.analytics.VideoAnalytics$PlayerType;

/**
 * StoryAttachmentViewVideoInStorySet shows a playable video attachment of a story in a story set.
 * Clicking on it opens the full screen player.
 */
public class StoryAttachmentViewVideoInStorySet extends AngoraGenericAttachmentView {
  /**
   * Assigned in bindAttachment just before the click listener is installed, and read by
   * launchFullScreenPlayer on each click.
   */
  private GraphQLStoryAttachment storyAttachment;

  /**
   * The hosting context, used only to reach its full-screen video player.
   */
  private FullScreenVideoPlayerHost playerHost;
  private VideoServer videoServer;
  private VideoLoggingUtils videoLoggingUtils;

  public StoryAttachmentViewVideoInStorySet(Context context) {
    super(context);
    initViews();
  }

  private void initViews() {
    // Construction fails with a ClassCastException unless the context implements
    // FullScreenVideoPlayerHost.
    playerHost = (FullScreenVideoPlayerHost) context;
    // Runs in the constructor, so videoServer and videoLoggingUtils are non-null by the time any
    // attachment is bound.
    injectView(this);
  }

  @Inject
  private void injectDependencies(
      VideoServer videoServer,
      VideoLoggingUtils videoLoggingUtils) {
    this.videoServer = videoServer;
    this.videoLoggingUtils = videoLoggingUtils;
  }

  @Override
  public final void bindAttachment(GraphQLStoryAttachment attachment) {
    // Shown only for playable videos whose parent is a story set; in every other case the view is
    // hidden.
    if (!StoryAttachmentViewVideoFullScreenOnly.isPlayableVideo(attachment) ||
        !feedStoryUtil.attachmentHasParentStorySet(attachment)) {
       setVisibility(View.GONE);
       return;
    }

    // The common content is rendered through the SHARE style binder. Below, this view's background
    // and horizontal padding are then overridden.
    controllerManager.getController(GraphQLStoryAttachmentStyle.SHARE).bind(attachment, viewHolder, feedUnitRenderer);

    setVisibility(View.VISIBLE);
    // Stored only after the checks pass, so a hidden bind leaves the previously stored attachment
    // in place.
    storyAttachment = attachment;
    setBackgroundResource(R.color.transparent);
    // Vertical padding is kept and the horizontal padding zeroed, so the attachment fills the
    // view's full width.
    setPadding(0, getPaddingTop(), 0, getPaddingBottom());
    setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          launchFullScreenPlayer();
        }
      });
  }

  /**
   * Uses the attachment stored by the latest playable bind. The playable duration is scaled by
   * 1000 before it reaches the params, so a duration of 12 is passed as 12000.
   */
  final void launchFullScreenPlayer() {
    try {
      GraphQLVideo video = storyAttachment.getMedia().getVideo();
      // The organic flag is used twice: it selects the video-server URI and it goes into the feed
      // story analytics info.
      boolean isOrganicStory = storyAttachment.getParentStory().isOrganic();
      Uri videoServerUri =
          videoServer.getVideoUri(storyAttachment.getMedia().getPlayableUrlString(),
                                  storyAttachment.getMedia().getId(),
                                  isOrganicStory);
      // Player origin is always FEED, whatever context the view is rendered in.
      FullScreenParams params = new FeedFullScreenParams(
          videoServerUri,
          video.getPlayableDuration() * 1000,
          new VideoAnalyticsRequiredInfo$Builder(storyAttachment.getMedia().getId()).build(),
          new VideoFeedStoryInfo$Builder(storyAttachment.getParentStory().getTrackingCodes())
              .setEventTriggerType(VideoAnalytics$EventTriggerType.BY_USER)
              .setIsOrganic(isOrganicStory)
              .build(),
          new SuggestedVideoInfo$Builder(false).build(),
          viewHolder.largeImage.getImageParams(),
          video,
          storyAttachment)
      .withPlayerOrigin(VideoAnalytics$PlayerOrigin.FEED);

      // Only the animation views and the enter and exit listeners are set on the player here; no
      // full-screen listener is set and related videos are not started.
      FeedFullScreenVideoPlayer container = playerHost.getFullScreenVideoPlayer();

      // The looked-up action link is not used.
      storyAttachment.getActionLink(new GraphQLObjectType$ObjectType[] {
          GraphQLObjectType$ObjectType.LinkOpenActionLink});

      // The cover view is shown only while the enter or exit animation runs and is hidden once it
      // ends, so it does not show beneath the player.
      final ImageView animationView = viewHolder.largeImage.getImageView();
      container.setEnterAnimationView(animationView)
      .setExitAnimationView(animationView)
      .setEnterListener(new FullScreenVideoPlayer$FullScreenVisibilityListener() {
        @Override
        public void onStart(long playheadMs) {
          // The cover becomes visible just as the enter animation starts.
          animationView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onEnd(long playheadMs) {
          animationView.setVisibility(View.GONE);
        }
      })
      .setExitListener(new FullScreenVideoPlayer$FullScreenVisibilityListener() {
        @Override
        public void onStart(long playheadMs) {
          // The cover is shown again while the player animates back to the story.
          animationView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onEnd(long playheadMs) {
          animationView.setVisibility(View.GONE);
        }
      })
      .show(params);
    } catch (NullPointerException e) {
      // The container is looked up again only so the log can say whether it was available.
      FeedFullScreenVideoPlayer container = null;
      if (playerHost != null) {
        container = playerHost.getFullScreenVideoPlayer();
      }
      // Each missing object is named in the message, for example story(valid), media(invalid),
      // container(valid) when getMedia() returned null.
      String error = StringUtil.format("Error entering full screen player: story(%s), " +
                                  "media(%s), container(%s)",
          storyAttachment != null ? "valid" : "invalid",
          storyAttachment == null ? "invalid" :
            (storyAttachment.getMedia() == null ? "invalid" : "valid"),
          container != null ? "valid" : "invalid");

      // The video id and URI are read only after checking each object on the path for null, so
      // building the log arguments does not dereference a null.
      String videoId = null;
      if (storyAttachment != null) {
        videoId = storyAttachment.getMedia() == null ? null : storyAttachment.getMedia().getId();
      }

      Uri playableUri = null;
      if (storyAttachment != null && storyAttachment.getMedia() != null) {
        playableUri = storyAttachment.getMedia().getPlayableUrlString() == null ? null :
          UriUtil.parse(storyAttachment.getMedia().getPlayableUrlString());
      }

      // Errors here are tagged as coming from the full-screen player type.
      videoLoggingUtils.logVideoException(error,
                          VideoAnalytics$PlayerType.FULL_SCREEN_PLAYER.value,
                          videoId,
                          playableUri,
                          e);
    }
  }

  /**
   * Uses the view's own context to find the injector.
   */
  private static <T extends View> void injectView(T view) {
    injectWithContext(view, view.getContext());
  }

  // Resolves the dependencies from the injector of the given context.
  private static void injectWithContext(Object view, Context context) {
    // The injector is taken from the given context, and both services are fetched from it in the
    // order the inject method declares them.
    FbInjector injector = FbInjector.get(context);
    ((StoryAttachmentViewVideoInStorySet) view).injectDependencies(
        VideoServerMethodAutoProvider.getInstance(injector),
        VideoLoggingUtils.getInstance(injector));
  }
}
