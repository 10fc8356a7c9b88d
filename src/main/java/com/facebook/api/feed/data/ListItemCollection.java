/*
 * A minimal read-only view of a list, with positions running from 0 to size() - 1.
 */
package com.facebook.api.feed.data;

/**
 * The items a list shows, in order.
 */
public interface ListItemCollection<T> {
  int size();

  T get(int position);
}
