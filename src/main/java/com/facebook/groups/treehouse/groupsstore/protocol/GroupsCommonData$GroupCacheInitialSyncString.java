/*
 * Builds one page of the initial sync query, filtered by groups_filter, starting after
 * after_cursor and taking page_size groups. It asks for the total count, the page info fields
 * start_cursor, end_cursor, delta_cursor and has_next_page, and the group fields from
 * GroupsCommonData.groupCommonData with its four size parameters. Each setter stores its value in
 * params under the placeholder's name and returns this for chaining.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.google.common.collect.ImmutableSet;

/**
 * One page of the viewer's groups for the initial sync of the groups cache.
 */
public class GroupsCommonData$GroupCacheInitialSyncString extends TypedGraphQlQueryString<GroupsCommonDataModels$GroupCacheInitialSyncModel> {
  public GroupsCommonData$GroupCacheInitialSyncString() {
    // The last array names all seven placeholders used in the text; the four size names differ
    // from those in the delta sync query.
    super(GroupsCommonDataModels$GroupCacheInitialSyncModel.class, false, "GroupCacheInitialSync",
        "Query GroupCacheInitialSync {viewer(){actor{groups.filter(<groups_filter>).after(<after_cursor>).first(<page_size>){count,"
            + "page_info{start_cursor,end_cursor,delta_cursor,has_next_page},nodes"
            + GroupsCommonData.groupCommonData("settings_icon_size", "cover_width", "cover_height", "grid_image_size") + "}}}}",
        null, null, ImmutableSet.<String>of(),
        new String[]{"groups_filter", "after_cursor", "page_size", "settings_icon_size", "cover_width", "cover_height", "grid_image_size"});
  }

  public final GroupsCommonData$GroupCacheInitialSyncString setGroupsFilter(String value) {
    this.params.set("groups_filter", value);
    return this;
  }

  /**
   * The value fills the <after_cursor> placeholder, which picks where this page starts.
   */
  public final GroupsCommonData$GroupCacheInitialSyncString setAfterCursor(String value) {
    this.params.set("after_cursor", value);
    return this;
  }

  /**
   * Passed as a String, although the query reads it as the number of groups taken by first.
   */
  public final GroupsCommonData$GroupCacheInitialSyncString setPageSize(String value) {
    this.params.set("page_size", value);
    return this;
  }

  public final GroupsCommonData$GroupCacheInitialSyncString setSettingsIconSize(String value) {
    this.params.set("settings_icon_size", value);
    return this;
  }

  public final GroupsCommonData$GroupCacheInitialSyncString setCoverWidth(String value) {
    this.params.set("cover_width", value);
    return this;
  }

  public final GroupsCommonData$GroupCacheInitialSyncString setCoverHeight(String value) {
    this.params.set("cover_height", value);
    return this;
  }

  public final GroupsCommonData$GroupCacheInitialSyncString setGridImageSize(String value) {
    this.params.set("grid_image_size", value);
    return this;
  }
}
