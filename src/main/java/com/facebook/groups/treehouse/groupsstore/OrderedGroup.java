/*
 * Pairs a group model with an int place. GroupsDiskCache fills the place from the local sort key
 * column and writes it back there.
 */
package com.facebook.groups.treehouse.groupsstore;

import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataModel;

/**
 * A group of the store with its place in the user's order of groups.
 */
public class OrderedGroup {
  public final int order;
  public final GroupsCommonDataModels$GroupCommonDataModel model;

  public OrderedGroup(int order, GroupsCommonDataModels$GroupCommonDataModel model) {
    this.order = order;
    this.model = model;
  }

  /**
   * The same group at another place in the order.
   */
  public final OrderedGroup withOrder(int newOrder) {
    // The new object shares this group's model; only the place differs.
    return new OrderedGroup(newOrder, this.model);
  }
}
