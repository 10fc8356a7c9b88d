/*
 * Maps the list name of a feed list type to an analytics module tag, through one shared, stateless
 * instance. The four groups lists share one tag, and a null type, a null name or any other name
 * gives MODULE_UNKNOWN.
 */
package com.facebook.feed.analytics;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.feed.rows.core.FeedListType;

import javax.annotation.Nullable;

/**
 * Names, for analytics, the surface a feed row is bound in, from the list it is shown in.
 */
public class AnalyticsHelper {
  private static final AnalyticsHelper INSTANCE = new AnalyticsHelper();

  public static AnalyticsHelper getInstance() {
    return INSTANCE;
  }

  public final AnalyticsTag getAnalyticsTag(@Nullable FeedListType listType) {
    // Checked before the switch because switching on a null enum throws NullPointerException.
    if (listType == null || listType.getFeedListName() == null) {
      return AnalyticsTag.MODULE_UNKNOWN;
    }
    switch (listType.getFeedListName()) {
      case FEED:
        return AnalyticsTag.MODULE_NATIVE_NEWSFEED;
      case PERMALINK:
        return AnalyticsTag.MODULE_PERMALINK;
      case GROUPS:
      case GROUPS_PENDING:
      case GROUPS_PINNED:
      case GROUPS_REPORTED:
        return AnalyticsTag.MODULE_GROUP_MALL;
      default:
        return AnalyticsTag.MODULE_UNKNOWN;
    }
  }
}
