/*
 * Where a check-in prefetch came from; its name is logged as prefetch_source.
 */
package com.facebook.places.checkin.protocol;

public enum CheckinPrefetcher$PrefetchSource
{
  COMPOSER,
  FEED,
  CHECKIN_NUX;
}
