/*
 * A growing list that backs a list view and supports only appends and positional reads.
 */
package com.facebook.api.feed.data;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * GraphQL objects in the order they were fetched; pages are only ever appended, so a position
 * keeps its object and a list adapter over it just needs notifying after each page.
 */
public class AppendOnlyGraphQLObjectCollection<T> implements ListItemCollection<T> {
  private final List<T> items = Lists.newArrayList();

  public final void appendAll(Iterable<? extends T> page) {
    // Items are added one at a time in page order. Duplicates and nulls are kept as given, and an
    // empty page leaves the size unchanged.
    for (T item : page) {
      items.add(item);
    }
  }

  @Override
  public final int size() {
    return items.size();
  }

  @Override
  public final T get(int position) {
    return items.get(position);
  }
}
