/*
 * Stores an offset and a length; getEnd adds them, so offset 3 with length 4 ends at exclusive
 * index 7, the form that substring and codePointCount take.
 */
package com.facebook.common.unicode;

/**
 * A range of a string counted in UTF-16 units, as String and Spanned index it: a character
 * outside the basic plane (an emoji, say) takes two units.
 */
public class UTF16Range {
  private final int offset;
  private final int length;

  public UTF16Range(int offset, int length) {
    this.offset = offset;
    this.length = length;
  }

  public final int getStart() {
    return offset;
  }

  public final int getEnd() {
    return offset + length;
  }
}
