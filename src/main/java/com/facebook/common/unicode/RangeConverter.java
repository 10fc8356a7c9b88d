/*
 * Counts with String.codePointCount, which treats an unpaired surrogate as one code point. A
 * UTF-16 range that reaches past the string's end throws IndexOutOfBoundsException.
 */
package com.facebook.common.unicode;

/**
 * Converts ranges of a string between UTF-16 units and code points.
 */
public class RangeConverter {

  private RangeConverter() {
  }

  /**
   * The code-point range of the text that the UTF-16 range covers. With one emoji (two UTF-16
   * units) before it, UTF-16 offset 5 becomes code-point offset 4.
   */
  public static CodePointRange toCodePointRange(String text, UTF16Range range) {
    int offset = text.codePointCount(0, range.getStart());
    int length = text.codePointCount(range.getStart(), range.getEnd());
    return new CodePointRange(offset, length);
  }
}
