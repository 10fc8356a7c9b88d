/*
 * Immutable wrapper that gives a string its own key type.
 */
package com.facebook.cache;

import com.google.common.base.Preconditions;

/**
 * The key of an entry in the app's caches: a string, compared by value. toString gives the
 * string back.
 */
public class CacheKey {
  private final String key;

  public CacheKey(String key) {
    // checkNotNull throws NullPointerException on null, so equals and hashCode never see a null
    // key.
    this.key = Preconditions.checkNotNull(key);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof CacheKey && key.equals(((CacheKey) other).key);
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return key;
  }
}
