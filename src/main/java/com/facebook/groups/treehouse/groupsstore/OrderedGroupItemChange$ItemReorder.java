/*
 * Carries only the group id and its new place, which is what GroupsDiskCache.reorderGroups emits
 * for each id it moves.
 */
package com.facebook.groups.treehouse.groupsstore;

import com.facebook.groups.treehouse.groupsstore.common.ItemChange;

/**
 * The group keeps its data and moves to the given place in the order.
 */
public class OrderedGroupItemChange$ItemReorder extends ItemChange<OrderedGroup> {
  public final int order;

  public OrderedGroupItemChange$ItemReorder(String groupId, int order) {
    super(groupId);
    this.order = order;
  }
}
