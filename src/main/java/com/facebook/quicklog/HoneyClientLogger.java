/*
 * Implementations decide where each finished PerformanceLoggingEvent goes.
 */
package com.facebook.quicklog;

/**
 * Reports a finished performance marker.
 */
public interface HoneyClientLogger {
  void log(PerformanceLoggingEvent ple);
}
