/*
 * Immutable, non-null name used as a value key: equals and hashCode follow the string, and
 * toString returns it unchanged.
 */
package com.facebook.cache;

import com.google.common.base.Preconditions;

/**
 * Names one of the app's disk caches; selectors with the same name pick the same cache.
 */
public class CacheSelector {
  private final String name;

  public CacheSelector(String name) {
    // A null name fails here with NullPointerException, so later comparisons need no null checks.
    this.name = Preconditions.checkNotNull(name);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof CacheSelector && name.equals(((CacheSelector) other).name);
  }

  @Override
  public int hashCode() {
    return name.hashCode();
  }

  @Override
  public String toString() {
    return name;
  }
}
