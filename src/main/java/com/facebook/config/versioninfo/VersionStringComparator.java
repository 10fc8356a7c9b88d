/*
 * Stateless comparator that walks both strings part by part and returns at the first part that
 * differs, or 0 when no part differs.
 */
package com.facebook.config.versioninfo;

import java.util.Comparator;

/**
 * Orders app version strings ("3.1.10" after "3.1.9"): dot-separated parts compared as numbers,
 * left to right; a missing part counts as 0 ("3.1" equals "3.1.0"), and a part that is no number
 * is compared as text.
 */
public class VersionStringComparator implements Comparator<String> {
  @Override
  public final int compare(String first, String second) {
    // split drops trailing empty parts, so "3.1." splits like "3.1"; parsing drops leading zeros,
    // so "01" equals "1".
    String[] firstParts = first.split("\\.");
    String[] secondParts = second.split("\\.");
    for (int i = 0; i < Math.max(firstParts.length, secondParts.length); i++) {
      String a = i < firstParts.length ? firstParts[i] : "0";
      String b = i < secondParts.length ? secondParts[i] : "0";
      int result;
      try {
        // Parsed as long, so parts longer than int still compare as numbers.
        result = Long.compare(Long.parseLong(a), Long.parseLong(b));
      } catch (NumberFormatException e) {
        // Text order applies when either part fails to parse, so "10" against "9a" compares as
        // text and comes first.
        result = a.compareTo(b);
      }
      if (result != 0) {
        return result;
      }
    }
    return 0;
  }
}
