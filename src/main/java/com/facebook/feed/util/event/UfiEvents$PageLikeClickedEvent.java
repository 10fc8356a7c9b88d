/*
 * Records a page like tap from a story header in four final fields set by the constructor. The
 * story cache id and page id carry no @Nullable mark; the post id and click source may both be
 * null.
 */
package com.facebook.feed.util.event;

import com.facebook.analytics.tagging.AnalyticsTag;

import javax.annotation.Nullable;

/**
 * The viewer tapped like on the page shown in a story's header: the story (or story set) it is
 * shown in (by cache id), the page's id, the story's legacy post id, and where the tap came from.
 */
public class UfiEvents$PageLikeClickedEvent extends FeedEvent {
  public final String storyId;
  public final String page;
  @Nullable public final String postId;
  @Nullable public final AnalyticsTag clickSource;

  public UfiEvents$PageLikeClickedEvent(String storyId, String page, @Nullable String postId,
      @Nullable AnalyticsTag clickSource) {
    this.storyId = storyId;
    this.page = page;
    this.postId = postId;
    this.clickSource = clickSource;
  }
}
