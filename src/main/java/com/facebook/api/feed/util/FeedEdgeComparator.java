/*
 * Holds only one shared constant; the private constructor keeps the class from being instantiated.
 */
package com.facebook.api.feed.util;

/**
 * Orders and tells apart the edges of a feed. An edge whose story has no dedup key carries the
 * empty key, which stands for none.
 */
public final class FeedEdgeComparator {
  public static final String EMPTY_DEDUP_KEY = "";

  private FeedEdgeComparator() {
  }
}
