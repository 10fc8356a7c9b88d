/*
 * Records a story like tap in six final fields set once by the constructor. The two flags travel
 * together: isLiked gives the new state, and storyUpdated tells handlers whether the story model
 * already reflects it.
 */
package com.facebook.feed.util.event;

import com.facebook.analytics.tagging.AnalyticsTag;

import javax.annotation.Nullable;

/**
 * The viewer tapped like on a story: which story (by cache id), its feedback's legacy post id, the
 * feed unit it is shown in, whether it is now liked, whether the story was already updated for
 * it, and where the tap came from.
 */
public class UfiEvents$LikeClickedEvent extends FeedEvent {
  public final String storyId;
  public final String postId;
  @Nullable public final String feedUnitId;
  public final boolean isLiked;
  public final boolean storyUpdated;
  /**
   * May be null, so any handler that logs where the tap came from must allow for its absence.
   */
  @Nullable public final AnalyticsTag clickSource;

  public UfiEvents$LikeClickedEvent(String storyId, String postId, @Nullable String feedUnitId,
      boolean isLiked, boolean storyUpdated, @Nullable AnalyticsTag clickSource) {
    this.storyId = storyId;
    this.postId = postId;
    this.feedUnitId = feedUnitId;
    this.isLiked = isLiked;
    this.storyUpdated = storyUpdated;
    this.clickSource = clickSource;
  }
}
