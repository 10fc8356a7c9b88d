/*
 * A plain mutable holder whose fields are package-private, filled in and read by code in the same
 * package.
 */
package com.facebook.common.util.injectable;

/**
 * The values read from the header of a TIFF block: its byte-order mark, whether its numbers are
 * read big-endian, and the offset of its first image file directory.
 */
class TiffHeader {
  boolean isBigEndian;
  int magic;
  int ifdOffset;
}
