/*
 * Callbacks through which feed items are reported entering, leaving or changing visibility;
 * tracksVisibility decides whether visibility updates are delivered.
 */
package com.facebook.feed.logging;

import com.facebook.analytics.tagging.AnalyticsTag;

public interface FeedLoggingHandler {
    void onEnter(Object item);

    void onVisibilityChanged(Object item, int visiblePercent);

    void onExit(Object item, AnalyticsTag analyticsTag);

    boolean tracksVisibility(Object item);
}
