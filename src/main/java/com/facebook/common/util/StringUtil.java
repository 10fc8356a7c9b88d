/*
 * Null-tolerant checks, joining, US-locale formatting and a 64-bit string hash. isNullOrEmpty and
 * computeHash only forward to isEmpty and longHashCode.
 */
package com.facebook.common.util;

import java.util.Locale;

import javax.annotation.Nullable;

/**
 * Small string helpers shared across the app.
 */
public final class StringUtil {
  private StringUtil() {
  }

  /** True for null and for the empty string. */
  public static boolean isEmpty(@Nullable CharSequence s) {
    return s == null || s.length() == 0;
  }

  public static boolean isNullOrEmpty(@Nullable CharSequence s) {
    return isEmpty(s);
  }

  /** True for null, empty, and strings of whitespace only. */
  public static boolean isBlank(@Nullable CharSequence s) {
    if (s == null) {
      return true;
    }
    for (int i = 0; i < s.length(); i++) {
      // Character.isWhitespace decides, so a no-break space counts as content and makes the string
      // not blank.
      if (!Character.isWhitespace(s.charAt(i))) {
        return false;
      }
    }
    return true;
  }

  /** True if any of the strings is null or empty. */
  public static boolean isAnyEmpty(CharSequence... strings) {
    for (CharSequence s : strings) {
      if (isEmpty(s)) {
        return true;
      }
    }
    return false;
  }

  /** Null-safe equality; two nulls are equal. */
  public static boolean equal(@Nullable String a, @Nullable String b) {
    return a == null ? b == null : a.equals(b);
  }

  /**
   * Null parts print as "null" and an empty iterable gives "". The separator goes only between
   * parts, so join(",", [a, b]) is "a,b".
   */
  public static String join(String separator, Iterable<?> parts) {
    StringBuilder sb = new StringBuilder();
    boolean first = true;
    for (Object part : parts) {
      if (!first) {
        sb.append(separator);
      }
      sb.append(part);
      first = false;
    }
    return sb.toString();
  }

  /** Formats with the US locale, so numbers in logs and keys do not change with the user's. */
  public static String format(String format, Object... args) {
    return String.format(Locale.US, format, args);
  }

  /** A 64-bit hash of the string, with fewer collisions than String.hashCode. */
  public static long longHashCode(String s) {
    // Starts from a fixed seed and applies hash = 31 * hash + char for each character, wrapping on
    // overflow. "" hashes to the seed, and "a" hashes to 34902897112120604.
    long hash = 1125899906842597L;
    for (int i = 0; i < s.length(); i++) {
      hash = 31 * hash + s.charAt(i);
    }
    return hash;
  }

  public static long computeHash(String s) {
    return longHashCode(s);
  }
}
