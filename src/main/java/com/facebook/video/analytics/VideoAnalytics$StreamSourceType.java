/*
 * Only one source type exists, and VideoDataSourceInfo uses it as its default.
 */
package com.facebook.video.analytics;

/**
 * Where the played video data comes from.
 */
public enum VideoAnalytics$StreamSourceType {
  FROM_STREAM("from_stream");

  public final String value;

  VideoAnalytics$StreamSourceType(String value) {
    this.value = value;
  }
}
