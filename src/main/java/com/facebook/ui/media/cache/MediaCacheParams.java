/*
 * MediaCache keeps this object and reads most fields on each call, but reads maxSize only in its
 * constructor.
 */
package com.facebook.ui.media.cache;

/**
 * How a MediaCache is set up: its name, its memory budget (maxSize, and trimmedSize to shrink to
 * when memory runs short), and whether it keeps values on disk and in a shadow of weakly held
 * values evicted from memory.
 */
public class MediaCacheParams {
  String name;
  /**
   * Prefix of the hit and miss counter names; for example, "image" gives "image_hit" and
   * "image_miss".
   */
  String reportingPrefix;
  boolean enabled;
  /**
   * Weight limit in getValueSize units; values below 1 act as 1.
   */
  int maxSize;
  int trimmedSize;
  /**
   * The disk and shadow levels start off and can only be switched on.
   */
  boolean diskCacheEnabled;
  boolean shadowCacheEnabled;

  public final MediaCacheParams setName(String name) {
    this.name = name;
    return this;
  }

  public final MediaCacheParams setReportingPrefix(String reportingPrefix) {
    this.reportingPrefix = reportingPrefix;
    return this;
  }

  public final MediaCacheParams setEnabled(boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  public final MediaCacheParams setMaxSize(int maxSize) {
    this.maxSize = maxSize;
    return this;
  }

  public final MediaCacheParams setTrimmedSize(int trimmedSize) {
    this.trimmedSize = trimmedSize;
    return this;
  }

  public final MediaCacheParams enableDiskCache() {
    this.diskCacheEnabled = true;
    return this;
  }

  public final MediaCacheParams enableShadowCache() {
    this.shadowCacheEnabled = true;
    return this;
  }
}
