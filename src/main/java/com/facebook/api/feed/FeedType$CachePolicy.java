/*
 * The two cache policies a feed name can carry; each FeedType$Name fixes one.
 */
package com.facebook.api.feed;

/**
 * Where a feed's stories are kept between loads.
 */
public enum FeedType$CachePolicy {
  DISK_AND_MEMORY_CACHE,
  MEMORY_ONLY_CACHE
}
