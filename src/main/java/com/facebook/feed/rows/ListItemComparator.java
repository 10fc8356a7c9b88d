/*
 * Offers two checks of rising strictness: isSameItem compares identity only, and isSameItemAtTime
 * also takes a fetch time in milliseconds.
 */
package com.facebook.feed.rows;

/**
 * Tells whether two list items stand for the same thing, so the rows built for one can be kept for
 * the other.
 */
public interface ListItemComparator<T> {
  boolean isSameItem(T item1, T item2);

  /** The same thing, and fetched at the given time, so its rows are still current. */
  boolean isSameItemAtTime(T item1, T item2, long fetchTimeMs);
}
