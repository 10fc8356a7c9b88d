/*
 * DiskStorageCache reads these providers each time it computes a limit, so the limits can change
 * at run time.
 */
package com.facebook.ui.media.cache;

import com.facebook.common.util.TriState;

import javax.inject.Provider;

/**
 * The size limits of a DiskStorageCache, in bytes: the usual one (the smaller of the two
 * providers'), and the one that holds while the disk is low on space (-1: the usual one), and
 * whether a failed write is reported as a severe error.
 */
public class DiskStorageCache$Params {
  /**
   * Any negative value disables the low-space cap. When the cap applies, the limit becomes the
   * smaller of this value and the usual one.
   */
  final long lowDiskSpaceSizeLimit;
  final Provider<Long> defaultSizeLimit;
  final Provider<Long> maxSizeLimit;
  final Provider<TriState> shouldWtfOnWriteError;

  public DiskStorageCache$Params(long lowDiskSpaceSizeLimit, Provider<Long> defaultSizeLimit,
      Provider<Long> maxSizeLimit, Provider<TriState> shouldWtfOnWriteError) {
    this.lowDiskSpaceSizeLimit = lowDiskSpaceSizeLimit;
    this.defaultSizeLimit = defaultSizeLimit;
    this.maxSizeLimit = maxSizeLimit;
    this.shouldWtfOnWriteError = shouldWtfOnWriteError;
  }
}
