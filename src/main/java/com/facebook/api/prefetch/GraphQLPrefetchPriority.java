package com.facebook.api.prefetch;

/**
 * How soon a model is likely to be read, so how early it is prefetched (HIGH first).
 */
public enum GraphQLPrefetchPriority {
  /**
   * Requests compare by reversed ordinal, so HIGH runs before LOW, then UNKNOWN.
   */
  UNKNOWN,
  LOW,
  HIGH
}
