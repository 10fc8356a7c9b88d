/*
 * Holds the text and parameter names of the header's group query, and lets a caller set each
 * parameter by name before the query is sent; every setter returns the same object for chaining.
 * The text is assembled once per instance from the groups store's common fields plus the fields
 * the header adds.
 */
package com.facebook.groups.treehouse.mall.protocol;

import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonData;
import com.google.common.collect.ImmutableSet;

/**
 * The group shown in the mall's header: its common data, with the cover at the header's size,
 * the viewer's post status, the first members with their pictures at the "branch" size (the
 * members bar's circle), and the pinned posts count.
 */
public class FetchTreehouseGroupInfo$FetchTreehouseGroupInfoString extends TypedGraphQlQueryString<FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel> {
  /**
   * Built once for the class; every parameter name its text uses must also be in the names array
   * passed to super.
   */
  private static final String COMMON_DATA =
      GroupsCommonData.groupCommonData("branch", "image_width", "image_height", "branch");

  public FetchTreehouseGroupInfo$FetchTreehouseGroupInfoString() {
    super(FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel.class, false, "FetchTreehouseGroupInfo",
        "Query FetchTreehouseGroupInfo {node(<group_id>)"
            + COMMON_DATA.substring(0, COMMON_DATA.length() - 1)
            + ",viewer_post_status,group_members.first(<max_members_to_display>){count,edges{is_group_admin,"
            + "node{__type__{name},id,name,is_viewer_friend,profile_picture.size(<branch>){uri}}}},"
            + "group_pinned_stories as pinned_posts{count}}}",
        null, null, ImmutableSet.<String>of(),
        new String[]{"group_id", "branch", "max_members_to_display", "image_width", "image_height"});
  }

  public final FetchTreehouseGroupInfo$FetchTreehouseGroupInfoString setGroupId(String value) {
    this.params.set("group_id", value);
    return this;
  }

  public final FetchTreehouseGroupInfo$FetchTreehouseGroupInfoString setBranch(String value) {
    this.params.set("branch", value);
    return this;
  }

  /**
   * Takes a string like every setter, for example "5" to ask first(...) for five members.
   */
  public final FetchTreehouseGroupInfo$FetchTreehouseGroupInfoString setMaxMembersToDisplay(String value) {
    this.params.set("max_members_to_display", value);
    return this;
  }

  public final FetchTreehouseGroupInfo$FetchTreehouseGroupInfoString setImageWidth(String value) {
    this.params.set("image_width", value);
    return this;
  }

  public final FetchTreehouseGroupInfo$FetchTreehouseGroupInfoString setImageHeight(String value) {
    this.params.set("image_height", value);
    return this;
  }
}
