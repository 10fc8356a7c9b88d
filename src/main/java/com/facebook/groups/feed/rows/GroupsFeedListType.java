/*
 * Singleton list type whose feed list name is GROUPS.
 */
package com.facebook.groups.feed.rows;

import com.facebook.feed.rows.core.FeedListName;
import com.facebook.feed.rows.core.FeedListType;

/**
 * The list type of a group's feed, the groups app's mall included.
 */
public class GroupsFeedListType implements FeedListType {
  private static final GroupsFeedListType INSTANCE = new GroupsFeedListType();

  private GroupsFeedListType() {
  }

  public static GroupsFeedListType getInstance() {
    return INSTANCE;
  }

  /**
   * The groups app's mall shows a group's feed like any other group feed.
   */
  public static GroupsFeedListType forTreehouse() {
    // Returns the same instance as getInstance, so mall and group feed lists compare equal and
    // share the GROUPS name.
    return INSTANCE;
  }

  @Override
  public final FeedListName getFeedListName() {
    return FeedListName.GROUPS;
  }
}
