/*
 * Yields each distinct FeedUnitAdapter of a collection once, in row order, by skipping rows whose
 * adapter is the one last returned. It reads the collection's live row list.
 */
package com.facebook.feed.rows;

import com.facebook.feed.rows.core.FeedUnitAdapter;
import com.google.common.collect.AbstractIterator;

class AdaptersCollectionIterator extends AbstractIterator<FeedUnitAdapter> {
  final AdaptersCollection collection;

  private FeedUnitAdapter current;
  private int index;

  AdaptersCollectionIterator(AdaptersCollection collection) {
    this.collection = collection;
  }

  @Override
  protected final FeedUnitAdapter computeNext() {
    return findNextAdapter();
  }

  private FeedUnitAdapter findNextAdapter() {
    // Identity comparison relies on an adapter's rows being consecutive.
    while (index < collection.adapters.size() &&
        ((BoundedAdapter) collection.adapters.get(index)).adapter == current) {
      index++;
    }

    if (index == collection.adapters.size()) {
      endOfData();
      return null;
    }

    current = ((BoundedAdapter) collection.adapters.get(index)).adapter;

    return current;
  }
}
