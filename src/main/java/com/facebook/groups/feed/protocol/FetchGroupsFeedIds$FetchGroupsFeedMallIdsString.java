/*
 * Builds the query for the newest story ids in a group's feed. The two setters fill its group_id
 * and count parameters and return the same object, so calls chain.
 */
package com.facebook.groups.feed.protocol;

import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.google.common.collect.ImmutableSet;

/**
 * The ids of the newest stories of a group's feed (its mall). The query has no stored hash or
 * persisted id, so it is sent by its name and text.
 */
public class FetchGroupsFeedIds$FetchGroupsFeedMallIdsString
    extends TypedGraphQlQueryString<FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel> {
  public FetchGroupsFeedIds$FetchGroupsFeedMallIdsString() {
    // The last argument names the two placeholders, <group_id> and <count>, that the query text
    // uses.
    super(FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel.class, false, "FetchGroupsFeedMallIds",
        "Query FetchGroupsFeedMallIds {node(<group_id>){group_feed.first(<count>){nodes{id}}}}",
        null, null, ImmutableSet.<String>of(), new String[]{"group_id", "count"});
  }

  public final FetchGroupsFeedIds$FetchGroupsFeedMallIdsString setGroupId(String groupId) {
    this.params.set("group_id", groupId);
    return this;
  }

  public final FetchGroupsFeedIds$FetchGroupsFeedMallIdsString setCount(String count) {
    this.params.set("count", count);
    return this;
  }
}
