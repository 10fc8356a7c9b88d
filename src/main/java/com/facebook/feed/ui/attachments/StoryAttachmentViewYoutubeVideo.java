/*
 * Opens the full-screen YouTube player for a video story attachment. openYoutubePlayer takes a
 * video id from the attachment's playable URL. It builds analytics info from the parent story
 * (tracking codes, the sponsored flag and a user trigger) and from the render context. It packs
 * all of this into YouTubePlayerParams and hands an Intent for YouTubePlayerActivity to
 * feedUnitRenderer to launch.
 */
package com.facebook.feed.ui.attachments;

import android.content.Context;
import android.content.Intent;

import com.facebook.feed.renderer.StoryRenderContext;
import com.facebook.feed.ui.attachments.angora.AngoraGenericAttachmentView;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.video.analytics.VideoAnalytics;
import com.facebook.video.analytics.VideoAnalyticsRequiredInfo;
import com.facebook.video.analytics.VideoAnalyticsRequiredInfo$Builder;
import com.facebook.video.analytics.VideoFeedStoryInfo;
import com.facebook.video.analytics.VideoFeedStoryInfo$Builder;
import com.facebook.video.analytics.VideoPlayerInfo;
import com.facebook.video.youtubeplayer.YouTubePlayerActivity;
import com.facebook.video.youtubeplayer.YouTubePlayerParams;
import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;
import com.facebook.video.analytics.VideoAnalytics$PlayerOrigin;
import com.facebook.video.analytics.VideoAnalytics$PlayerType;

/**
 * Attachment view that opens YouTube videos in the full screen player.
 */
public class StoryAttachmentViewYoutubeVideo extends AngoraGenericAttachmentView {
  private final String youtubeUrlPrefix = "youtube.com/v/";

  public StoryAttachmentViewYoutubeVideo(Context context) {
    super(context);
  }

  @Override
  protected final void openYoutubePlayer(GraphQLStoryAttachment storyAttachment) {
    VideoPlayerInfo videoPlayerInfo = new VideoPlayerInfo(
        VideoAnalytics$PlayerType.YOUTUBE_FULL_SCREEN_PLAYER);
    // The origin comes from renderContext, so it reflects the context this view was bound in.
    videoPlayerInfo.setPlayerOrigin(getVideoPlayerOrigin());

    // This expects the playable URL to have the youtube.com/v/ form, and the same id is used both
    // for the analytics info and for the player itself.
    String videoId = extractVideoId(storyAttachment.getMedia().getPlayableUrlString());
    String storyId = storyAttachment.getParentStory().getId();

    YouTubePlayerParams params = new YouTubePlayerParams(
        new VideoFeedStoryInfo$Builder(storyAttachment.getParentStory().getTrackingCodes())
            .setEventTriggerType(VideoAnalytics$EventTriggerType.BY_USER)
            .setSponsored(storyAttachment.getParentStory().isSponsored())
            .build(),
        new VideoAnalyticsRequiredInfo$Builder(videoId)
            .build(),
        videoPlayerInfo,
        videoId,
        storyId);

    Intent intent = new Intent(getContext(), YouTubePlayerActivity.class);
    intent.putExtra("com.facebook.video.youtubeplayer.YouTubePlayerParams", params);
    // The launch goes through the feed renderer with the root attachment view rather than calling
    // startActivity on the context directly.
    feedUnitRenderer.launchIntent(this.getRootAttachmentView(), intent);
  }

  /**
   * Extract the video id from the given uri: the text after "youtube.com/v/" up to the
   * query string, if there is one.
   */
  private static String extractVideoId(String videoUri) {
    String youtubeUrlPrefix = "youtube.com/v/";
    int pos = videoUri.indexOf("youtube.com/v/") + youtubeUrlPrefix.length();

    int end = videoUri.indexOf('?');
    if (end < 0) { // if there's no query param
      end = videoUri.length();
    }
    return videoUri.substring(pos, end);
  }

  private VideoAnalytics$PlayerOrigin getVideoPlayerOrigin() {
    // Only the four listed render contexts map to a known origin; every other value, including
    // null, reports UNKNOWN.
    return renderContext == StoryRenderContext.NEWSFEED ? VideoAnalytics$PlayerOrigin.FEED :
        renderContext == StoryRenderContext.PAGE ? VideoAnalytics$PlayerOrigin.PAGE_TIMELINE :
            renderContext == StoryRenderContext.PERMALINK ? VideoAnalytics$PlayerOrigin.PERMALINK :
                renderContext == StoryRenderContext.TIMELINE ? VideoAnalytics$PlayerOrigin.USER_TIMELINE :
                    VideoAnalytics$PlayerOrigin.UNKNOWN;
  }
}
