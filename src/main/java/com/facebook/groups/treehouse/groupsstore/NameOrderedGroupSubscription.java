/*
 * Keeps the current set of groups for a stream of changes and reports it sorted by name. Each
 * onChange applies the change to the stored list, passing the stored version so that updates to
 * existing groups apply only when the change is newer. It then sorts case-insensitively, stores
 * the list and version, and hands the models to the callback.
 */
package com.facebook.groups.treehouse.groupsstore;

import com.facebook.groups.treehouse.groupsstore.common.Change;
import com.facebook.groups.treehouse.groupsstore.common.Subscription;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NameOrderedGroupSubscription implements Subscription<OrderedGroup> {

  private static final Comparator<OrderedGroup> NAME_COMPARATOR = new Comparator<OrderedGroup>() {
    private int compareByName(OrderedGroup o1, OrderedGroup o2) {
      return o1.model.getName().compareToIgnoreCase(o2.model.getName());
    }

    @Override public int compare(OrderedGroup o1, OrderedGroup o2) {
      return compareByName(o1, o2);
    }
  };

  private final NameOrderedGroupSubscription$Callback callback;

  private ImmutableList<OrderedGroup> groups = ImmutableList.of();
  /**
   * Stays -1 until the first change is applied; after that it holds the version of the latest
   * change, even if that version was lower.
   */
  private int version = -1;

  public NameOrderedGroupSubscription(NameOrderedGroupSubscription$Callback callback) {
    this.callback = callback;
  }

  @Override
  public final void onChange(Change<OrderedGroup> change) {
    List<OrderedGroup> mutableResult = OrderedGroupChangeUtils.applyChanges(groups, change, version);
    // Collections.sort is stable, so groups whose names are equal ignoring case keep the order
    // that applyChanges produced.
    Collections.sort(mutableResult, NAME_COMPARATOR);
    groups = ImmutableList.copyOf(mutableResult);
    version = change.version;
    NameOrderedGroupSubscription.this.callback.onGroupsChanged(OrderedGroupChangeUtils.toModels(groups));
  }
}
