/*
 * Lets a for-each loop walk the collection's distinct adapters; each iterator() call returns a
 * fresh AdaptersCollectionIterator.
 */
package com.facebook.feed.rows;

import com.facebook.feed.rows.core.FeedUnitAdapter;

import java.util.Iterator;

class AdaptersCollectionIterable implements Iterable<FeedUnitAdapter> {
  final AdaptersCollection collection;

  AdaptersCollectionIterable(AdaptersCollection collection) {
    this.collection = collection;
  }

  @Override
  public Iterator<FeedUnitAdapter> iterator() {
    return collection.adapterIterator();
  }
}
