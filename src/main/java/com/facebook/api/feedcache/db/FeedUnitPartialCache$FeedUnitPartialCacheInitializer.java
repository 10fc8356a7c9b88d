/*
 * Ties the cache to the init step: init calls loadFromDatabase on the cache that getInitializer
 * built this object with.
 */
package com.facebook.api.feedcache.db;

import com.facebook.common.init.INeedInit;

/**
 * Fills the FeedUnitPartialCache from the feed database during the app's background start.
 */
public class FeedUnitPartialCache$FeedUnitPartialCacheInitializer implements INeedInit {
  private final FeedUnitPartialCache cache;

  FeedUnitPartialCache$FeedUnitPartialCacheInitializer(FeedUnitPartialCache cache) {
    this.cache = cache;
  }

  @Override
  public final void init() {
    cache.loadFromDatabase();
  }
}
