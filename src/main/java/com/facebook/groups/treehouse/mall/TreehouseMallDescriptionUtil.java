/*
 * Computes where a collapsed description ends, either at a length limit or at its fourth line
 * break, and builds the shortened text.
 */
package com.facebook.groups.treehouse.mall;

import android.text.SpannableStringBuilder;

/**
 * Shortens a group description for its collapsed form and appends the expand link.
 */
public class TreehouseMallDescriptionUtil {
  static final int MAX_COLLAPSED_LENGTH = 200;
  static final int MAX_COLLAPSED_LINES = 4;

  private TreehouseMallDescriptionUtil() {
  }

  /**
   * A description within the collapsed limits is returned whole; a longer one is cut at the
   * limit (at the last space before it, if any) and followed by an ellipsis and the expand link.
   */
  public static CharSequence buildDescription(String description, CharSequence expandLink) {
    // A null description yields an empty string rather than the link alone.
    if (description == null) {
      return "";
    }
    int cut = cutPosition(description);
    if (cut >= description.length()) {
      return description;
    }
    // With space > 0, a space at index 0 is ignored, so the cut never leaves the text empty.
    int space = description.lastIndexOf(' ', cut);
    if (space > 0) {
      cut = space;
    }
    return new SpannableStringBuilder(description.substring(0, cut).trim())
        .append("\u2026 ")
        .append(expandLink);
  }

  private static int cutPosition(String description) {
    int cut = Math.min(description.length(), MAX_COLLAPSED_LENGTH);
    int lines = 0;
    for (int i = 0; i < cut; i++) {
      // A line break must be counted before the limit is checked. For "a\nb\nc\nd\ne" the breaks
      // are at 1, 3, 5 and 7, so this returns 7 and the shown text is "a\nb\nc\nd". A
      // 250-character text with no breaks is cut at 200.
      if (description.charAt(i) == '\n' && ++lines >= MAX_COLLAPSED_LINES) {
        return i;
      }
    }
    return cut;
  }
}
