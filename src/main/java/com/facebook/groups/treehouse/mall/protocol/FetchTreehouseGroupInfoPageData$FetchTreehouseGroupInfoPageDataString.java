/*
 * Builds the text of the GraphQL query FetchTreehouseGroupInfoPageData and its named parameters,
 * typed so that results parse into FetchTreehouseGroupInfoPageDataModel. The constructor assembles
 * one fixed string from shared group fields plus page-specific ones and leaves <name> placeholders
 * in it. The setters fill those placeholders by name through the inherited params and return this,
 * so calls can be chained.
 */
package com.facebook.groups.treehouse.mall.protocol;

import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonData;
import com.google.common.collect.ImmutableSet;

/**
 * The group as its info page shows it: its common data, the viewer's settings and moderation
 * counts, the first events ("extra_token" of them) and photos ("start_cursor" of them), and the
 * settings row cover at the shortcut icon's size ("after_cursor"). The image sizes are the
 * SizeAwareImageUtil ones.
 */
public class FetchTreehouseGroupInfoPageData$FetchTreehouseGroupInfoPageDataString extends TypedGraphQlQueryString<FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel> {
  /**
   * Shared group fields from GroupsCommonData, built with four of this query's parameter names;
   * each of those names also appears in the array passed to super.
   */
  private static final String COMMON_DATA =
      GroupsCommonData.groupCommonData("after_cursor", "image_high_width", "image_high_height", "image_low_width");
  /**
   * Reused for both the events and the media connections, so each one reports its cursors and
   * whether more pages exist.
   */
  private static final String PAGE_INFO = "page_info{start_cursor,end_cursor,has_next_page,has_previous_page}";

  public FetchTreehouseGroupInfoPageData$FetchTreehouseGroupInfoPageDataString() {
    // COMMON_DATA loses its last character so the fields appended after it land inside its
    // selection instead of after it. The closing braces at the end of the text finish that
    // selection and the query. Each <name> in the text appears in the parameter array given last.
    super(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel.class, false, "FetchTreehouseGroupInfoPageData",
        "Query FetchTreehouseGroupInfoPageData {node(<group_id>)"
            + COMMON_DATA.substring(0, COMMON_DATA.length() - 1)
            + ",viewer_post_status,can_viewer_change_cover_photo,can_viewer_change_name,join_approval_setting,"
            + "post_permission_setting,requires_post_approval,should_show_notif_settings_transition_nux,"
            + "group_events.first(<extra_token>){count,edges{node{id,name,url,is_all_day,"
            + "time_range{start,end,timezone},event_members{count}}}," + PAGE_INFO + "},"
            + "group_mediaset{__type__{name},id,media.first(<start_cursor>){count,edges{node{__type__{name},id,"
            + "image.size(<image_medium_width>,<image_medium_height>){uri}}}," + PAGE_INFO + "}},"
            + "group_pending_stories{count},group_pending_members{count},group_reported_stories{count},"
            + "possible_visibility_settings{count,edges{display_name,node}},"
            + "possible_post_permission_settings{count,edges{display_name,node}},"
            + "possible_join_approval_settings{count,edges{display_name,node}}}}",
        null, null, ImmutableSet.<String>of(),
        new String[]{"group_id", "extra_token", "start_cursor", "after_cursor", "image_low_width", "image_low_height",
            "image_medium_width", "image_medium_height", "image_high_width", "image_high_height", "media_type"});
  }

  public final FetchTreehouseGroupInfoPageData$FetchTreehouseGroupInfoPageDataString setGroupId(String value) {
    // The key must match a name in the constructor's array. For example,
    // createQuery().setGroupId("123").setExtraToken("5") supplies the node id and the events count
    // in one chain.
    this.params.set("group_id", value);
    return this;
  }

  public final FetchTreehouseGroupInfoPageData$FetchTreehouseGroupInfoPageDataString setExtraToken(String value) {
    this.params.set("extra_token", value);
    return this;
  }

  public final FetchTreehouseGroupInfoPageData$FetchTreehouseGroupInfoPageDataString setStartCursor(String value) {
    this.params.set("start_cursor", value);
    return this;
  }

  public final FetchTreehouseGroupInfoPageData$FetchTreehouseGroupInfoPageDataString setAfterCursor(String value) {
    this.params.set("after_cursor", value);
    return this;
  }
}
