/*
 * Wraps the FetchMemberList query text, which has four named placeholders that callers fill
 * through the setters before the query is sent. Each setter stores its value under the
 * placeholder's name and returns this, so calls can be chained.
 */
package com.facebook.groups.widget.memberlist.protocol;

import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.google.common.collect.ImmutableSet;

/**
 * One page of a group's members in the given sort order, after a cursor: whether the viewer is an
 * admin of the group, the member count, each member (admin or not, name, friendship, picture)
 * and where the page ends.
 */
public class FetchMemberList$FetchMemberListString extends TypedGraphQlQueryString<FetchMemberListModels$FetchMemberListModel> {
  public FetchMemberList$FetchMemberListString() {
    // Each <name> token in the text has a matching entry in the final array. A new placeholder
    // needs both, plus a setter.
    super(FetchMemberListModels$FetchMemberListModel.class, false, "FetchMemberList",
        "Query FetchMemberList {node(<group_id>){is_viewer_admin,"
            + "group_members.orderby(<sort_order>).after(<after_cursor>).first(<page_size>){count,"
            + "edges{is_group_admin,node{__type__{name},id,name,is_viewer_friend,profile_picture{uri}}},"
            + "page_info{delta_cursor,end_cursor,has_next_page,has_previous_page,start_cursor}}}}",
        null, null, ImmutableSet.<String>of(),
        new String[]{"group_id", "sort_order", "after_cursor", "page_size"});
  }

  public final FetchMemberList$FetchMemberListString setGroupId(String value) {
    this.params.set("group_id", value);
    return this;
  }

  public final FetchMemberList$FetchMemberListString setSortOrder(String value) {
    this.params.set("sort_order", value);
    return this;
  }

  /**
   * MembersPagedListLoader$1 sets this to the loader's end cursor for every page request.
   */
  public final FetchMemberList$FetchMemberListString setAfterCursor(String value) {
    this.params.set("after_cursor", value);
    return this;
  }

  public final FetchMemberList$FetchMemberListString setPageSize(String value) {
    this.params.set("page_size", value);
    return this;
  }
}
