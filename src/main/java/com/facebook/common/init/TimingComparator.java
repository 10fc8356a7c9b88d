/*
 * Comparator for entries of a timing map; both values must parse as a long, or Long.parseLong
 * throws.
 */
package com.facebook.common.init;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders initializer timings (name to milliseconds, as text) slowest first.
 */
class TimingComparator implements Comparator<Map.Entry<String, String>> {
  @Override
  public int compare(Map.Entry<String, String> first, Map.Entry<String, String> second) {
    long firstMillis = Long.parseLong(first.getValue());
    long secondMillis = Long.parseLong(second.getValue());
    // The order is reversed: "120" against "45" gives -1, so the 120 entry sorts first; equal
    // values give 0.
    return firstMillis < secondMillis ? 1 : (firstMillis == secondMillis ? 0 : -1);
  }
}
