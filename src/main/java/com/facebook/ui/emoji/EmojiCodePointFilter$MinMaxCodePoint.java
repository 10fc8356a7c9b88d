/*
 * Holds an inclusive range of code points. The one-argument constructor makes a range of one, so
 * 0x2764 gives min = max = 0x2764.
 */
package com.facebook.ui.emoji;

/**
 * One range of emoji code points, both ends included; a single code point has min equal to max.
 */
class EmojiCodePointFilter$MinMaxCodePoint {
  final int min;
  final int max;

  EmojiCodePointFilter$MinMaxCodePoint(int codePoint) {
    this(codePoint, codePoint);
  }

  EmojiCodePointFilter$MinMaxCodePoint(int min, int max) {
    this.min = min;
    this.max = max;
  }
}
