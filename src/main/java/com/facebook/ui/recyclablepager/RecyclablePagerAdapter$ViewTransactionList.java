/*
 * Collects queued page adds and removes in a single list in call order, so they can be read back
 * together and then cleared before the next update.
 */
package com.facebook.ui.recyclablepager;

import java.util.ArrayList;
import java.util.List;

/**
 * The page adds and removes queued during one pager update, in the order they were asked for.
 */
final class RecyclablePagerAdapter$ViewTransactionList {
  final RecyclablePagerAdapter adapter;
  private final List<RecyclablePagerAdapter$QueuedViewAction> actions =
      new ArrayList<RecyclablePagerAdapter$QueuedViewAction>();

  RecyclablePagerAdapter$ViewTransactionList(RecyclablePagerAdapter adapter, byte ignored) {
    this.adapter = adapter;
  }

  final void queueAdd(Object item, int position) {
    actions.add(new RecyclablePagerAdapter$QueuedViewAction(
        RecyclablePagerAdapter$QueuedViewAction$Type.ADD, item, position));
  }

  final void queueRemove(Object item, int position) {
    actions.add(new RecyclablePagerAdapter$QueuedViewAction(
        RecyclablePagerAdapter$QueuedViewAction$Type.REMOVE, item, position));
  }

  final List<RecyclablePagerAdapter$QueuedViewAction> getActions() {
    // Returns the live list, not a copy, so a later clear() also empties what the caller holds.
    return actions;
  }

  final void clear() {
    actions.clear();
  }
}
