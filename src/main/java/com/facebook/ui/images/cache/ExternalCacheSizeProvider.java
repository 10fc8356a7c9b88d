/*
 * Sizes the external image cache from the free space on external storage, checked again on every
 * get.
 */
package com.facebook.ui.images.cache;

import com.facebook.common.file.StatFsHelper;

import javax.inject.Provider;

/**
 * The size the image cache on external storage may take: a tenth of the space left there, between
 * 5 MB and 80 MB.
 */
public class ExternalCacheSizeProvider implements Provider<Long> {
  private static final long MIN_SIZE = 5L * 1024 * 1024;
  private static final long MAX_SIZE = 80L * 1024 * 1024;

  private final StatFsHelper statFsHelper;

  public ExternalCacheSizeProvider(StatFsHelper statFsHelper) {
    this.statFsHelper = statFsHelper;
  }

  @Override
  public final Long get() {
    long available = statFsHelper.getAvailableBytes(StatFsHelper.StorageType.EXTERNAL);
    // 400 MB free gives 40 MB; 20 MB gives 2 MB, raised to 5 MB; 2 GB gives about 205 MB, capped
    // at 80 MB.
    return Math.max(MIN_SIZE, Math.min(MAX_SIZE, available / 10));
  }
}
