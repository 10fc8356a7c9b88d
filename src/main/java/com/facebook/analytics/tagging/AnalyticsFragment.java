/*
 * Contract for fragments that report their analytics module tag.
 */
package com.facebook.analytics.tagging;

/**
 * A fragment that names the module its analytics events come from.
 */
public interface AnalyticsFragment {
  AnalyticsTag getAnalyticsTag();
}
