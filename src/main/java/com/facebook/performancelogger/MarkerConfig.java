/*
 * Holds the mutable settings of one performance marker, changed through setters that each return
 * this so calls chain. getInstanceKey joins name and identifier, so markers that share a name can
 * run side by side under distinct keys. The copy constructor assigns every field directly except
 * extras, so the copy and the original hold the same tag array.
 */
package com.facebook.performancelogger;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * One performance marker: its name, an identifier that tells apart markers of the same name,
 * when it started, how often it is logged and the extra values logged with it.
 */
public class MarkerConfig {
  /**
   * Sentinel meaning no start time was set; startTime begins at this value until setStartTime or
   * setTimestamp writes another.
   */
  public static final long NO_START_TIME = -1;

  private final String name;
  @Nullable private String identifier;
  private long startTime = NO_START_TIME;
  private double sampleRate = 1.0;
  /**
   * Created once per config and never replaced: setExtras refills it in place, so a map obtained
   * earlier from getExtras still reflects later changes.
   */
  private final Map<String, String> extras;
  @Nullable private AnalyticsTag[] analyticsTags;

  public MarkerConfig(String name) {
    this.name = name;
    this.extras = Maps.newHashMap();
  }

  /**
   * A copy, with its own extras, of another marker (to end it with more extras).
   */
  public MarkerConfig(MarkerConfig other) {
    this.name = other.name;
    this.identifier = other.identifier;
    this.startTime = other.startTime;
    this.sampleRate = other.sampleRate;
    // A new HashMap with the same entries, so extras added to the copy do not reach the original.
    this.extras = Maps.newHashMap(other.extras);
    // Only the array reference is copied; both configs point at the same array.
    this.analyticsTags = other.analyticsTags;
  }

  public String getName() {
    return name;
  }

  @Nullable
  public String getIdentifier() {
    return identifier;
  }

  public MarkerConfig setIdentifier(@Nullable String identifier) {
    this.identifier = identifier;
    return this;
  }

  /**
   * The key of a running marker: its name, and its identifier when it has one.
   */
  public String getInstanceKey() {
    // For name "feed" and identifier "7" the key is "feed_7"; with a null identifier it is just
    // "feed".
    return identifier == null ? name : name + "_" + identifier;
  }

  public long getStartTime() {
    return startTime;
  }

  public MarkerConfig setStartTime(long startTime) {
    this.startTime = startTime;
    return this;
  }

  /**
   * The marker starts at the given time (milliseconds of the performance logger's clock) instead
   * of when it is started.
   */
  public MarkerConfig setTimestamp(long timestamp) {
    // Writes the same field as setStartTime, so whichever of the two is called last wins.
    return setStartTime(timestamp);
  }

  public double getSampleRate() {
    return sampleRate;
  }

  public MarkerConfig setSampleRate(double sampleRate) {
    this.sampleRate = sampleRate;
    return this;
  }

  /**
   * The extras logged with the marker; callers may add to the map.
   */
  public Map<String, String> getExtras() {
    return extras;
  }

  public MarkerConfig setExtras(Map<String, String> extras) {
    // Clearing first makes the map hold exactly the given entries rather than a merge with earlier
    // ones.
    this.extras.clear();
    this.extras.putAll(extras);
    return this;
  }

  @Nullable
  public AnalyticsTag[] getAnalyticsTags() {
    return analyticsTags;
  }

  /**
   * The modules the marker belongs to; the first one is logged as its module.
   */
  public MarkerConfig withAnalyticsTags(AnalyticsTag[] analyticsTags) {
    this.analyticsTags = analyticsTags;
    return this;
  }
}
