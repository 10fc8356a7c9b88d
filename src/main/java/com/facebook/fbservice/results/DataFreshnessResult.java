/*
 * Three constants with no fields or behavior of their own.
 */
package com.facebook.fbservice.results;

/**
 * Where a result came from: the server, or the local cache, fresh or stale.
 */
public enum DataFreshnessResult {
  FROM_SERVER,
  FROM_CACHE_UP_TO_DATE,
  FROM_CACHE_STALE
}
