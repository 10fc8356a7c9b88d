/*
 * Keeps the inputs of one header bind so the header can be rebuilt after the add-to-home card
 * closes.
 */
package com.facebook.groups.treehouse.mall;

import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataInterfaces$GroupCommonData;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel;

/**
 * Runs when the add-to-home card is accepted or dismissed.
 */
class TreehouseMallHeaderAdapter$13 implements TreehouseAddToHomeNuxSection$OnChangeListener {
  final FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel groupInfo;
  final GroupsCommonDataInterfaces$GroupCommonData fbMainGroupData;
  /**
   * This is the loading flag passed to the original bind, so the rebuilt header keeps the same
   * loading state.
   */
  final boolean loading;
  final TreehouseMallHeaderAdapter adapter;

  TreehouseMallHeaderAdapter$13(TreehouseMallHeaderAdapter adapter, FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel groupInfo, GroupsCommonDataInterfaces$GroupCommonData fbMainGroupData, boolean loading) {
    this.adapter = adapter;
    this.groupInfo = groupInfo;
    this.fbMainGroupData = fbMainGroupData;
    this.loading = loading;
  }

  /**
   * The action is logged before this runs, so binding the same inputs again drops the card.
   */
  @Override
  public final void onRemove() {
    this.adapter.bindHeaders(this.groupInfo, this.fbMainGroupData, this.loading);
  }
}
