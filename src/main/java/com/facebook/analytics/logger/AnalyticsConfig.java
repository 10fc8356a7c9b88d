/*
 * Answers, for each event name, whether to log it; isInitialized tells callers whether that answer
 * comes from the loaded config.
 */
package com.facebook.analytics.logger;

/**
 * Tells whether events of a kind are to be logged, e.g. by the sampling that the server set.
 */
public interface AnalyticsConfig {
  boolean shouldLog(String eventName, boolean defaultValue);

  /** Whether the config has been read in, so that shouldLog answers from it. */
  boolean isInitialized();
}
