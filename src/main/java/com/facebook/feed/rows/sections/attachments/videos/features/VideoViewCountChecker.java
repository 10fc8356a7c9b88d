/*
 * Stateless checks on a video's play count. A single instance is shared by every caller, and
 * getInstance ignores the injector it is given.
 */
package com.facebook.feed.rows.sections.attachments.videos.features;

import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.InjectorLike;

import javax.annotation.Nullable;

/**
 * Decides whether a video's view count row is shown: only for a video that has been played at
 * least once, since VideoViewCountBinder writes the play count.
 */
public class VideoViewCountChecker {
  private static final VideoViewCountChecker INSTANCE = new VideoViewCountChecker();

  /** It holds no state, so one instance is shared. */
  public static VideoViewCountChecker getInstance(InjectorLike injector) {
    return INSTANCE;
  }

  public boolean shouldShowViewCount(GraphQLStoryAttachment attachment) {
    // hasVideo() is tested first, so getMedia().getVideo() is reached only when it reports a
    // video. A play count of 0 gives false, and 1 or more gives true.
    return attachment.hasVideo() && attachment.getMedia().getVideo().getPlayCount() > 0;
  }

  /** The story-level row; {@code videoAttachment} is null when the story has no video. */
  public boolean shouldShowStoryViewCount(@Nullable GraphQLStoryAttachment videoAttachment) {
    return videoAttachment != null && shouldShowViewCount(videoAttachment);
  }
}
