/*
 * Constant preference keys, all nested under one feed_unit_impressions/ prefix that extends the
 * shared root key.
 */
package com.facebook.feed.logging;

import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

/** The feed impressions' settings: the next sequence id of each kind of numbered impression. */
public final class FeedUnitImpressionPrefKeys {
  /**
   * The other keys extend this one, so changing it moves every value stored under them to a new
   * path.
   */
  public static final PrefKey PREFIX = SharedPrefKeys.ROOT.extend("feed_unit_impressions/");
  public static final PrefKey SPONSORED_IMPRESSION_ID = PREFIX.extend("sponsored_impression_id");
  public static final PrefKey VIEWPORT_IMPRESSION_ID = PREFIX.extend("viewport_impression_id");

  /**
   * Private because the class only holds constants.
   */
  private FeedUnitImpressionPrefKeys() {
  }
}
