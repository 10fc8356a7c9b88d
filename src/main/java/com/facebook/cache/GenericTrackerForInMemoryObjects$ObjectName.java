/*
 * One constant per tracked object kind; the enum holds no data or behaviour of its own, only
 * identities.
 */
package com.facebook.cache;

/**
 * The kinds of in-memory objects whose live count GenericTrackerForInMemoryObjects reports.
 */
public enum GenericTrackerForInMemoryObjects$ObjectName {
  NEWS_FEED_FRAGMENT_COUNT,
  CURSORED_FEED_UNIT_ENTRIES,
  PAGINATED_PYMK_FEED_UNIT_ITEMS,
  PAGINATED_PYML_WITH_LARGE_IMAGE_FEED_UNIT_ITEMS,
  PAGINATED_DIGITAL_GOODS_FEED_UNIT_ITEMS
}
