package com.facebook.groups.feed.protocol;

/**
 * Which stories of a group a groups feed shows.
 */
public enum GroupsFeedTypeValueParams$GroupsFeedTypes {
  /** The group's stories. */
  GroupsStories,
  /** The stories that members reported to the admins. */
  ReportedPosts,
  /** The stories waiting for an admin's approval. */
  PendingPosts
}
