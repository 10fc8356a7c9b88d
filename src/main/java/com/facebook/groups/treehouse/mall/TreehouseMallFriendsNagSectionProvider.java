/*
 * Factory for friends nag sections that fills the constructor's non-assisted argument from the
 * injector.
 */
package com.facebook.groups.treehouse.mall;

import com.facebook.groups.treehouse.friendsnag.TreehouseFriendsNagHelper;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataInterfaces$GroupCommonData;
import com.facebook.inject.AbstractAssistedProvider;

/**
 * Builds friends nag sections with the two assisted arguments supplied by the caller, and the nag
 * helper taken from this injector.
 */
public class TreehouseMallFriendsNagSectionProvider
    extends AbstractAssistedProvider<TreehouseMallFriendsNagSection> {

  /**
   * Each call returns a new section. The helper is looked up with this provider acting as the
   * injector, and the caller's listener and group data are passed through unchanged.
   */
  public TreehouseMallFriendsNagSection createFriendsNagSection(
      TreehouseMallFriendsNagSection$OnChangeListener changeListener,
      GroupsCommonDataInterfaces$GroupCommonData groupData) {
    return new TreehouseMallFriendsNagSection(
        changeListener,
        groupData,
        TreehouseFriendsNagHelper.getInstance(this));
  }
}
