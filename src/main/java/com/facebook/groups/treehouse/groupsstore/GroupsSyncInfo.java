/*
 * Stores the last synced page info together with an int version. The page info holds the start,
 * end and delta cursors plus has_next_page, as the initial sync query requests them.
 */
package com.facebook.groups.treehouse.groupsstore;

import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataPageInfoModel;

/**
 * Where the groups sync stands: the page info of the last page synced (its cursors and whether a
 * page follows) and the version stored with it.
 */
public class GroupsSyncInfo {
  public final GroupsCommonDataModels$GroupCommonDataPageInfoModel pageInfo;
  public final int schemaVersion;

  public GroupsSyncInfo(GroupsCommonDataModels$GroupCommonDataPageInfoModel pageInfo, int schemaVersion) {
    this.pageInfo = pageInfo;
    this.schemaVersion = schemaVersion;
  }
}
