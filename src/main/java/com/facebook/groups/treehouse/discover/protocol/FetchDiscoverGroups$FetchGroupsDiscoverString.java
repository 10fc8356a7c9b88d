/*
 * Holds the text of the discover query and fills its five placeholders through chained setters.
 * Each setter stores its value under the same name as a marker in angle brackets in the text and
 * returns this object. Calls can therefore be strung together, as in
 * createQuery().setAfterCursor(c).setPageSize("10").
 */
package com.facebook.groups.treehouse.discover.protocol;

import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.google.common.collect.ImmutableSet;

/**
 * One page of the groups suggested to the viewer, after a cursor: for each, why it is suggested,
 * a line about it, and the group (name, description, the viewer's join state, its cover at the
 * row's square size and its first members with their pictures at the members bar's size), then
 * where the page ends.
 */
public class FetchDiscoverGroups$FetchGroupsDiscoverString extends TypedGraphQlQueryString<FetchDiscoverGroupsModels$FetchGroupsDiscoverModel> {
  public FetchDiscoverGroups$FetchGroupsDiscoverString() {
    // The final array lists exactly the five markers that appear in the text, each with its own
    // setter below.
    super(FetchDiscoverGroupsModels$FetchGroupsDiscoverModel.class, false, "FetchGroupsDiscover",
        "Query FetchGroupsDiscover {viewer(){groups_you_should_join.after(<after_cursor>).first(<page_size>){count,"
            + "edges{suggestion_reason,info{text},node{id,name,description,viewer_join_state,"
            + "cover_photo{photo{image.size(<cover_image_size>,<cover_image_size>){uri}}},"
            + "group_members.first(<max_members>){count,edges{is_group_admin,"
            + "node{__type__{name},id,name,is_viewer_friend,profile_picture.size(<member_image_size>){uri}}}}}},"
            + "page_info{delta_cursor,end_cursor,has_next_page,has_previous_page,start_cursor}}}}",
        null, null, ImmutableSet.<String>of(),
        new String[]{"after_cursor", "page_size", "cover_image_size", "max_members", "member_image_size"});
  }

  public final FetchDiscoverGroups$FetchGroupsDiscoverString setAfterCursor(String value) {
    this.params.set("after_cursor", value);
    return this;
  }

  /**
   * Takes a string, so a numeric page size is passed as text, such as "10".
   */
  public final FetchDiscoverGroups$FetchGroupsDiscoverString setPageSize(String value) {
    this.params.set("page_size", value);
    return this;
  }

  public final FetchDiscoverGroups$FetchGroupsDiscoverString setCoverImageSize(String value) {
    this.params.set("cover_image_size", value);
    return this;
  }

  /**
   * Caps the members returned per group through group_members.first; the members' count field is
   * still requested.
   */
  public final FetchDiscoverGroups$FetchGroupsDiscoverString setMaxMembers(String value) {
    this.params.set("max_members", value);
    return this;
  }

  /**
   * profile_picture.size takes this single value, unlike the two arguments given for the cover
   * image.
   */
  public final FetchDiscoverGroups$FetchGroupsDiscoverString setMemberImageSize(String value) {
    this.params.set("member_image_size", value);
    return this;
  }
}
