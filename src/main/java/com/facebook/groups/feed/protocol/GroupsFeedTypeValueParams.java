/*
 * Pairs a group id with a feed kind in final fields. equals and hashCode use both, so params for
 * the same group with ReportedPosts and with GroupsStories are not equal.
 */
package com.facebook.groups.feed.protocol;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

/**
 * The value of a groups feed type: the group and which of its stories the feed shows. Feed types
 * are equal when these are, so each group feed is kept and fetched on its own.
 */
public class GroupsFeedTypeValueParams {
  public final String groupId;
  public final GroupsFeedTypeValueParams$GroupsFeedTypes feedType;

  public GroupsFeedTypeValueParams(String groupId, GroupsFeedTypeValueParams$GroupsFeedTypes feedType) {
    this.groupId = groupId;
    this.feedType = feedType;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof GroupsFeedTypeValueParams)) {
      return false;
    }
    GroupsFeedTypeValueParams that = (GroupsFeedTypeValueParams) other;
    // Objects.equal lets a null groupId match another null, and the enum values compare by
    // identity.
    return Objects.equal(groupId, that.groupId) && feedType == that.feedType;
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal params always get equal hash
    // codes.
    return Objects.hashCode(groupId, feedType);
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this).add("groupId", groupId).add("feedType", feedType).toString();
  }
}
