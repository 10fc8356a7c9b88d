/*
 * Holds one feed type, set from outside, and turns it into FetchGroupFeedParams for each page. The
 * type can be changed between calls, and later params then use the new one.
 */
package com.facebook.groups.feed.controller;

import com.facebook.api.feed.FeedType;
import com.facebook.groups.feed.protocol.FetchGroupFeedParams;
import com.facebook.inject.InjectorLike;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Tells a groups feed pager which feed it pages through: the host screen sets the feed type once,
 * and the pager asks for the fetch params of each page.
 */
public class GroupsFeedPagerProtocol {
  @Nullable private FeedType feedType;

  @Inject
  public GroupsFeedPagerProtocol() {
  }

  public static GroupsFeedPagerProtocol getInstance(InjectorLike injector) {
    return new GroupsFeedPagerProtocol();
  }

  public void setFeedType(FeedType feedType) {
    this.feedType = feedType;
  }

  /**
   * The params for fetching {@code count} stories after {@code afterCursor} (null for the first
   * page) of the feed set with {@link #setFeedType}.
   */
  public FetchGroupFeedParams getFetchParams(int count, @Nullable String afterCursor) {
    // Fails with IllegalStateException rather than building params that carry a null feed type.
    Preconditions.checkState(feedType != null, "setFeedType must be called before fetching");
    return new FetchGroupFeedParams(feedType, count, afterCursor);
  }
}
