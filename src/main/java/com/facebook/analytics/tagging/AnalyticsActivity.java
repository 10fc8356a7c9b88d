/*
 * Contract for activities that report their analytics module tag.
 */
package com.facebook.analytics.tagging;

/**
 * An activity that names the module its analytics events come from.
 */
public interface AnalyticsActivity {
  AnalyticsTag getAnalyticsTag();
}
