/*
 * Holds the group-cache query factories and the text of the per-group field selection. Nothing
 * here keeps state, and the private constructor keeps the class from being instantiated.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

/**
 * The queries that fill and keep up the groups cache. They have no stored hash or persisted id,
 * so they are sent by name and text.
 */
public final class GroupsCommonData {
  private GroupsCommonData() {
  }

  /**
   * The fields of one cached group (GroupsCommonDataModels$GroupCommonDataModel), with the image
   * sizes taken from the named parameters.
   */
  public static String groupCommonData(String settingsImageSize, String headerWidth, String headerHeight, String gridImageSize) {
    // Splices each argument between angle brackets into an image.size call, and the argument order
    // differs from the text order. For example, ("s","w","h","g") gives image.size(<g>) for the
    // grid photo, image.size(<w>,<h>) for the header and image.size(<s>) for the settings row, and
    // a null argument becomes <null>. The same cover_photo is fetched three times under aliases
    // that match the JSON names in GroupCommonDataModel.
    return "{id,name,delta_hash,visibility,url,description,viewer_join_state,is_viewer_admin,is_treehouse_enabled,"
        + "viewer_subscription_level,viewer_push_subscription_level,group_feed{unseen_count},"
        + "cover_photo as group_item_cover_photo{photo{image.size(<" + gridImageSize + ">){uri}}},"
        + "visibility_sentence{text},"
        + "cover_photo as treehouseheader_cover_photo{photo{image.size(<" + headerWidth + ">,<" + headerHeight + ">){uri}}},"
        + "group_members as treehouse_members{count},group_pending_stories as pending_stories{count},"
        + "group_pending_members as pending_members{count},group_reported_stories as reported_stories{count},"
        + "possible_subscription_levels{edges{display_name,node}},possible_push_subscription_levels{edges{display_name,node}},"
        + "cover_photo as settings_row_cover_photo{photo{image.size(<" + settingsImageSize + ">){uri}}},"
        + "last_view_time{last_view_time},photo_for_launcher_shortcut{photo{id,image{uri}}},parent_group{id,name,url}}";
  }

  /**
   * Each factory returns a new object, so parameters set on one query object never reach another.
   */
  public static GroupsCommonData$GroupCacheInitialSyncString groupCacheInitialSyncQuery() {
    return new GroupsCommonData$GroupCacheInitialSyncString();
  }

  public static GroupsCommonData$GroupCacheDeltaSyncString groupCacheDeltaSyncQuery() {
    return new GroupsCommonData$GroupCacheDeltaSyncString();
  }

  public static GroupsCommonData$GroupCacheUnseenSyncString groupCacheUnseenSyncQuery() {
    return new GroupsCommonData$GroupCacheUnseenSyncString();
  }
}
