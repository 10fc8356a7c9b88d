/*
 * Two chaining sources, each with a value string equal to its constant name in lower case.
 */
package com.facebook.video.analytics;

/**
 * Where a chained video came from.
 */
public enum VideoAnalytics$VideoChainingSource {
  CHANNEL("channel"),
  CAROUSEL("carousel");

  public final String value;

  VideoAnalytics$VideoChainingSource(String value) {
    this.value = value;
  }
}
