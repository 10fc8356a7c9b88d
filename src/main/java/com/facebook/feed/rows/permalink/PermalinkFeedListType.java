/*
 * One shared, stateless FeedListType that always names the permalink list; the private constructor
 * keeps INSTANCE the only instance, so comparing by identity against it holds.
 */
package com.facebook.feed.rows.permalink;

import com.facebook.feed.rows.core.FeedListName;
import com.facebook.feed.rows.core.FeedListType;

/** The list type of a story's permalink, where its rows are bound (PermalinkMenuProvider reads it). */
public class PermalinkFeedListType implements FeedListType {
  private static final PermalinkFeedListType INSTANCE = new PermalinkFeedListType();

  private PermalinkFeedListType() {
  }

  public static PermalinkFeedListType getInstance() {
    return INSTANCE;
  }

  @Override
  public final FeedListName getFeedListName() {
    return FeedListName.PERMALINK;
  }
}
