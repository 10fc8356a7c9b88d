/*
 * Keeps the current set of groups for a stream of changes, sorted by each group's order, and
 * reports only the unbroken run of orders at the front. onChange applies the change against the
 * stored list and version, sorts the result, and stores both. It then cuts the list at the first
 * gap and passes the callback the change's version, the contiguous models, whether anything was
 * cut off, and the change's source.
 */
package com.facebook.groups.treehouse.groupsstore;

import com.facebook.groups.treehouse.groupsstore.common.Change;
import com.facebook.groups.treehouse.groupsstore.common.Subscription;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataModel;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A {@link Subscription} that maintains a local copy of the state of a stream of groups,
 * and produces a simple list as output.
 */
public class OrderedGroupSubscription implements Subscription<OrderedGroup> {

  private static final Comparator<OrderedGroup> ORDER_COMPARATOR = new Comparator<OrderedGroup>() {
    @Override
    public int compare(OrderedGroup o1, OrderedGroup o2) {
      return Long.valueOf(o1.order).compareTo(Long.valueOf(o2.order));
    }
  };

  private final OrderedGroupSubscription$Callback callback;

  private ImmutableList<OrderedGroup> groups = ImmutableList.of();
  private int version = -1;

  public OrderedGroupSubscription(OrderedGroupSubscription$Callback callback) {
    this.callback = callback;
  }

  @Override
  public final void onChange(Change<OrderedGroup> change) {
    List<OrderedGroup> mutableResult =
        OrderedGroupChangeUtils.applyChanges(groups, change, version);
    Collections.sort(mutableResult, ORDER_COMPARATOR);
    groups = ImmutableList.copyOf(mutableResult);
    version = change.version;

    ImmutableList<GroupsCommonDataModels$GroupCommonDataModel> contiguousGroups =
        OrderedGroupChangeUtils.toModels(truncateAtGap(groups));

    callback.onGroupsChanged(change.version,
               contiguousGroups,
               contiguousGroups.size() < groups.size(),
               change.source);
  }

  private static ImmutableList<OrderedGroup> truncateAtGap(ImmutableList<OrderedGroup> groups) {
    for (int i = 1; i < groups.size(); i++) {
      // Example: orders 3, 4, 5, 7 stop at i = 3 and return the first three groups. The first
      // order may be any value, and lists of size 0 or 1 come back whole.
      if (groups.get(i - 1).order + 1 != groups.get(i).order) {
        return groups.subList(0, i);
      }
    }
    return groups;
  }
}
