/*
 * Names the stage at which a media cache operation failed, for error logs.
 */
package com.facebook.ui.media.cache;

/**
 * What went wrong in a media cache, for its error reports.
 */
public enum CacheErrorCategory {
  READ_DECODE,
  WRITE_ENCODE,
  WRITE_FILE
}
