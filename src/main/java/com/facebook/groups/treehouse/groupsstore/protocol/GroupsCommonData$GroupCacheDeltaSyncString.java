/*
 * Builds the delta sync query for the viewer's groups, with seven named parameters. It takes an
 * environment, a delta cursor and the cached group ids, and asks for the total count, a new delta
 * cursor, and per-node removed and unchanged flags plus added and modified edges. The group fields
 * on both kinds of edge come from GroupsCommonData.groupCommonData, called with the same four size
 * parameter names. Each setter stores its value in params under the placeholder's name and returns
 * this, so a caller chains the setters before sending.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.google.common.collect.ImmutableSet;

import java.util.List;

/**
 * The changes to the viewer's groups since the delta cursor, given the ids the cache holds.
 */
public class GroupsCommonData$GroupCacheDeltaSyncString extends TypedGraphQlQueryString<GroupsCommonDataModels$GroupCacheDeltaSyncModel> {
  public GroupsCommonData$GroupCacheDeltaSyncString() {
    // The final array lists every placeholder name in the text, including the four size names
    // passed twice to groupCommonData.
    super(GroupsCommonDataModels$GroupCacheDeltaSyncModel.class, false, "GroupCacheDeltaSync",
        "Query GroupCacheDeltaSync {viewer(){actor{groups.environment(<environment>){count,page_info{delta_cursor},"
            + "deltas.after(<delta_cursor>).ids(<group_ids>){nodes{removed,unchanged,added_edge{node"
            + GroupsCommonData.groupCommonData("settings_row_image_size", "header_width", "header_height", "grid_item_image_size")
            + "},modified_edge{node"
            + GroupsCommonData.groupCommonData("settings_row_image_size", "header_width", "header_height", "grid_item_image_size")
            + "}}}}}}}",
        null, null, ImmutableSet.<String>of(),
        new String[]{"environment", "delta_cursor", "group_ids", "settings_row_image_size", "header_width", "header_height", "grid_item_image_size"});
  }

  public final GroupsCommonData$GroupCacheDeltaSyncString setEnvironment(String value) {
    this.params.set("environment", value);
    return this;
  }

  public final GroupsCommonData$GroupCacheDeltaSyncString setDeltaCursor(String value) {
    this.params.set("delta_cursor", value);
    return this;
  }

  /**
   * GroupsDiskCache.getAllGroupIds supplies these ids, so the server compares them against the
   * cache's current contents.
   */
  public final GroupsCommonData$GroupCacheDeltaSyncString setGroupIds(List<String> value) {
    this.params.set("group_ids", value);
    return this;
  }

  public final GroupsCommonData$GroupCacheDeltaSyncString setSettingsRowImageSize(String value) {
    this.params.set("settings_row_image_size", value);
    return this;
  }

  public final GroupsCommonData$GroupCacheDeltaSyncString setHeaderWidth(String value) {
    this.params.set("header_width", value);
    return this;
  }

  public final GroupsCommonData$GroupCacheDeltaSyncString setHeaderHeight(String value) {
    this.params.set("header_height", value);
    return this;
  }

  public final GroupsCommonData$GroupCacheDeltaSyncString setGridItemImageSize(String value) {
    this.params.set("grid_item_image_size", value);
    return this;
  }
}
