/*
 * isAtLeast relies on compareTo, so isAtLeast(5, 5) is true and a null value throws
 * NullPointerException.
 */
package com.facebook.common.util;

/**
 * Comparisons of Comparable values in words.
 */
public final class ComparableUtil {
  private ComparableUtil() {
  }

  /** Whether the value is equal to or greater than the minimum. */
  public static <T extends Comparable<? super T>> boolean isAtLeast(T value, T minimum) {
    return value.compareTo(minimum) >= 0;
  }
}
