/*
 * Wraps another subscription and rewrites each incoming change before forwarding it. Every item
 * update has its item passed through the mutations, while other item changes, the source and the
 * version pass through unchanged.
 */
package com.facebook.groups.treehouse.groupsstore;

import com.facebook.groups.treehouse.groupsstore.common.Change;
import com.facebook.groups.treehouse.groupsstore.common.ItemChange;
import com.facebook.groups.treehouse.groupsstore.common.ItemChange$ItemUpdate;
import com.facebook.groups.treehouse.groupsstore.common.Subscription;
import com.facebook.mutations.Mutations;
import com.google.common.collect.ImmutableList;

/**
 * A {@link Subscription} that applies mutations before passing changes on to another
 * subscription.
 */
public class MutatingSubscription<T> implements Subscription<T> {

  private final Mutations<T> mutations;

  private Subscription<T> delegate;

  public MutatingSubscription(Mutations<T> mutations, Subscription<T> delegate) {
    this.mutations = mutations;
    this.delegate = delegate;
  }

  @Override public final void onChange(Change<T> change) {
    delegate.onChange(new Change<T>(change.source, change.version, mutateChanges(change.itemChanges)));
  }

  /**
   * Builds a new list in the original order. Each update keeps its id and gets the mutated item,
   * so one update in yields one update out, and empty input gives an empty list.
   */
  private ImmutableList<ItemChange<T>> mutateChanges(ImmutableList<ItemChange<T>> originals) {
    ImmutableList.Builder<ItemChange<T>> result = ImmutableList.builder();
    for (ItemChange<T> change : originals) {
      if (change instanceof ItemChange$ItemUpdate) {
        T original = ((ItemChange$ItemUpdate<T>) change).item;
        T mutated = mutations.applyMutations(original);
        result.add(new ItemChange$ItemUpdate<T>(change.id, mutated));
      } else {
        result.add(change);
      }
    }
    return result.build();
  }
}
