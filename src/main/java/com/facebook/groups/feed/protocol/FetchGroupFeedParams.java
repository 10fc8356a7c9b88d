/*
 * Immutable value object. FetchGroupFeedMethod reads all three fields to build the query and its
 * parameters, and it casts the feed type's value to GroupsFeedTypeValueParams.
 */
package com.facebook.groups.feed.protocol;

import com.facebook.api.feed.FeedType;

import javax.annotation.Nullable;

/**
 * One page of a groups feed to fetch: the feed (its value names the group and which of its stories
 * it shows), how many stories, and the cursor of the last story already held (null for the first
 * page).
 */
public class FetchGroupFeedParams {
  public final FeedType feedType;
  /**
   * Sent as text, with no range check.
   */
  public final int count;
  @Nullable public final String afterCursor;

  public FetchGroupFeedParams(FeedType feedType, int count, @Nullable String afterCursor) {
    this.feedType = feedType;
    this.count = count;
    this.afterCursor = afterCursor;
  }
}
