/*
 * Builds the query for the viewer's groups with unseen posts. The constructor fixes the query text
 * with one placeholder, environment, and setEnvironment fills that placeholder before the query is
 * used.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.google.common.collect.ImmutableSet;

/**
 * The viewer's groups that have unseen posts, with their unseen counts.
 */
public class GroupsCommonData$GroupCacheUnseenSyncString extends TypedGraphQlQueryString<GroupsCommonDataModels$GroupCacheUnseenSyncModel> {
  public GroupsCommonData$GroupCacheUnseenSyncString() {
    super(GroupsCommonDataModels$GroupCacheUnseenSyncModel.class, false, "GroupCacheUnseenSync",
        "Query GroupCacheUnseenSync {viewer(){actor{groups.environment(<environment>).unseen(true){nodes{id,name,group_feed{unseen_count}}}}}}",
        null, null, ImmutableSet.<String>of(), new String[]{"environment"});
  }

  /**
   * Stores the value under the same key as the environment placeholder in the query text. It
   * returns this, so the call can be chained straight off the factory.
   */
  public final GroupsCommonData$GroupCacheUnseenSyncString setEnvironment(String value) {
    this.params.set("environment", value);
    return this;
  }
}
