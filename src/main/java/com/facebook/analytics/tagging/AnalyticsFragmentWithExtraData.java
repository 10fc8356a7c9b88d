/*
 * Adds per-fragment values to the analytics tag that a fragment already reports.
 */
package com.facebook.analytics.tagging;

import java.util.Map;

/**
 * An analytics fragment that adds its own values, e.g. the group shown, to its navigation events.
 */
public interface AnalyticsFragmentWithExtraData extends AnalyticsFragment {
  Map<String, Object> getExtraData();
}
