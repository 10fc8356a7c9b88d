/*
 * Builds the typed GraphQL request for one group's pending members. The query text holds a
 * <group_id> placeholder, and the last constructor argument lists group_id as its only parameter
 * name.
 */
package com.facebook.groups.treehouse.mall.protocol;

import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.google.common.collect.ImmutableSet;

/**
 * A group's pending membership requests, as the member requests list shows them: each person's
 * name, picture and mutual friends count.
 */
public class FetchTreehouseMemberRequests$FetchTreehouseMemberRequestsString extends TypedGraphQlQueryString<FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel> {
  public FetchTreehouseMemberRequests$FetchTreehouseMemberRequestsString() {
    super(FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel.class, false, "FetchTreehouseMemberRequests",
        "Query FetchTreehouseMemberRequests {node(<group_id>){id,name,group_pending_members{count,"
            + "nodes{id,name,mutual_friends{count},profile_picture{uri,width,height}},"
            + "page_info{start_cursor,end_cursor,has_next_page,has_previous_page}}}}",
        null, null, ImmutableSet.<String>of(), new String[]{"group_id"});
  }

  /**
   * Stores the value under the same group_id key the query names and returns this, so the call can
   * be chained after construction.
   */
  public final FetchTreehouseMemberRequests$FetchTreehouseMemberRequestsString setGroupId(String value) {
    this.params.set("group_id", value);
    return this;
  }
}
