/*
 * The two photo-ordering policies; NONE is the fallback for any missing or unrecognised value.
 */
package com.facebook.composer.abtest;

/**
 * Whether the composer reorders the photos attached to a post: not at all, or by the time each
 * was taken.
 */
public enum UnderwoodQuickExperiment$AutoOrderPolicy {
  NONE,
  CHRONOLOGICAL
}
