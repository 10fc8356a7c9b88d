/*
 * Contract between the mall header's views and the owner of its group info; views send changes or
 * ask for a refetch.
 */
package com.facebook.groups.treehouse.mall;

import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel;

/**
 * Holds the mall's group info for the header: views that change it hand back the new info, or ask
 * for a fresh fetch.
 */
public interface TreehouseHeaderStore {
  /**
   * Both old and new info are passed, so a change can be undone by sending them again swapped, as
   * TreehouseJoinBar does when a join fails.
   */
  void onHeaderUpdated(
      FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel oldHeader,
      FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel newHeader);

  void onRefreshRequested();
}
