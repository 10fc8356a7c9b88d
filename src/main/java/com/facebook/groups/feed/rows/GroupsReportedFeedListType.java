/*
 * Singleton list type with its own name, GROUPS_REPORTED, which keeps reported post lists apart
 * from the GROUPS list.
 */
package com.facebook.groups.feed.rows;

import com.facebook.feed.rows.core.FeedListName;
import com.facebook.feed.rows.core.FeedListType;

/**
 * The list type of a group's reported posts, which admins review.
 */
public class GroupsReportedFeedListType implements FeedListType {
  /**
   * Created once when the class loads; the private constructor allows no other instance.
   */
  private static final GroupsReportedFeedListType INSTANCE = new GroupsReportedFeedListType();

  private GroupsReportedFeedListType() {
  }

  public static GroupsReportedFeedListType getInstance() {
    return INSTANCE;
  }

  @Override
  public final FeedListName getFeedListName() {
    return FeedListName.GROUPS_REPORTED;
  }
}
