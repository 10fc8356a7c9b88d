/*
 * Half-open byte range. For example, start 100 and end 150 cover 50 bytes, and equal bounds give a
 * length of 0.
 */
package com.facebook.ui.media.cache;

/**
 * A range of bytes of a cached item, from start up to (not including) end.
 */
public class Range {
  public final long start;
  public final long end;

  public Range(long start, long end) {
    this.start = start;
    this.end = end;
  }

  public long getLength() {
    return end - start;
  }
}
