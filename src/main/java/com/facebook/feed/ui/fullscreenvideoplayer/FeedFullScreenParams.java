/*
 * Extends the player's params with the feed video and the story attachment, and stores the
 * suggested video info in the inherited field. The second constructor delegates to the first with
 * no video, then writes the title into the suggested info it was given.
 */
package com.facebook.feed.ui.fullscreenvideoplayer;

import android.net.Uri;

import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.facebook.video.analytics.SuggestedVideoInfo;
import com.facebook.video.analytics.VideoAnalyticsRequiredInfo;
import com.facebook.video.analytics.VideoFeedStoryInfo;
import com.facebook.video.player.FullScreenParams;

import javax.annotation.Nullable;

/**
 * Full-screen params of a video from the feed: besides the player's params, the feed video and
 * the story attachment it was opened from (either may be absent, e.g. for a chained video).
 */
public class FeedFullScreenParams extends FullScreenParams {
  @Nullable private final GraphQLVideo video;
  @Nullable private final GraphQLStoryAttachment attachment;

  public FeedFullScreenParams(Uri uri, int position, VideoAnalyticsRequiredInfo requiredInfo,
      VideoFeedStoryInfo feedStoryInfo, SuggestedVideoInfo suggestedVideoInfo,
      FetchImageParams imageParams, @Nullable GraphQLVideo video,
      @Nullable GraphQLStoryAttachment attachment) {
    super(uri, position, requiredInfo, feedStoryInfo, imageParams);
    // Assigned here because the parent constructor called above takes no suggested info; the field
    // is the one FullScreenParams holds.
    this.suggestedVideoInfo = suggestedVideoInfo;
    this.video = video;
    this.attachment = attachment;
  }

  /** For a suggested (chained) video, known by its title rather than a feed video. */
  public FeedFullScreenParams(Uri uri, int position, VideoAnalyticsRequiredInfo requiredInfo,
      VideoFeedStoryInfo feedStoryInfo, SuggestedVideoInfo suggestedVideoInfo,
      FetchImageParams imageParams, @Nullable String title,
      @Nullable GraphQLStoryAttachment attachment) {
    // The cast selects the first constructor; a bare null would match both the GraphQLVideo and
    // the String overloads.
    this(uri, position, requiredInfo, feedStoryInfo, suggestedVideoInfo, imageParams,
        (GraphQLVideo) null, attachment);
    // Writes into the caller's own SuggestedVideoInfo object, which must not be null; a null title
    // is passed through unchanged.
    suggestedVideoInfo.setTitle(title);
  }

  @Nullable
  public final GraphQLVideo getVideo() {
    return video;
  }

  @Nullable
  public final GraphQLStoryAttachment getAttachment() {
    return attachment;
  }
}
