/*
 * The formats the checker can tell apart; UNKNOWN covers every other format and input that cannot
 * be read.
 */
package com.facebook.bitmaps;

/**
 * The encoding of an image, as told by its first bytes.
 */
public enum ImageFormat {
  JPEG,
  PNG,
  GIF,
  WEBP,
  BMP,
  UNKNOWN
}
