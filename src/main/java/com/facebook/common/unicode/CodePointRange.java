/*
 * Immutable offset and length, both counted in code points; nothing checks that they are
 * non-negative or fit any string.
 */
package com.facebook.common.unicode;

/**
 * A range of a string counted in Unicode code points, the way the server counts entity ranges:
 * a character outside the basic plane is one code point.
 */
public class CodePointRange {
  private final int offset;
  private final int length;

  public CodePointRange(int offset, int length) {
    this.offset = offset;
    this.length = length;
  }

  public final int getOffset() {
    return offset;
  }

  public final int getLength() {
    return length;
  }
}
