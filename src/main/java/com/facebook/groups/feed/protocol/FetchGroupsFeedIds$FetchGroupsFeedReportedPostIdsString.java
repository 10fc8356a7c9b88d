/*
 * Builds the query for the ids of stories that members reported in a group. setGroupId and
 * setCount fill its two parameters and return this, so calls chain.
 */
package com.facebook.groups.feed.protocol;

import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.google.common.collect.ImmutableSet;

/**
 * The ids of the stories of a group that members reported to its admins. The query has no stored
 * hash or persisted id, so it is sent by its name and text.
 */
public class FetchGroupsFeedIds$FetchGroupsFeedReportedPostIdsString
    extends TypedGraphQlQueryString<FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel> {
  public FetchGroupsFeedIds$FetchGroupsFeedReportedPostIdsString() {
    // The final array names the placeholders <group_id> and <count> found in the query text, which
    // the setters below fill.
    super(FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel.class, false,
        "FetchGroupsFeedReportedPostIds",
        "Query FetchGroupsFeedReportedPostIds {node(<group_id>){group_reported_stories.first(<count>){nodes{id}}}}",
        null, null, ImmutableSet.<String>of(), new String[]{"group_id", "count"});
  }

  public final FetchGroupsFeedIds$FetchGroupsFeedReportedPostIdsString setGroupId(String groupId) {
    this.params.set("group_id", groupId);
    return this;
  }

  /**
   * Count is taken as a string, so a caller holding an int must convert it first.
   */
  public final FetchGroupsFeedIds$FetchGroupsFeedReportedPostIdsString setCount(String count) {
    this.params.set("count", count);
    return this;
  }
}
