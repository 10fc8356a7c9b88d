package com.facebook.sequencelogger;

import com.facebook.common.time.MonotonicClock;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * A running sequence timed by the logger's clock. A marker keyed by an instance key is timed
 * apart from the same marker under another key.
 */
class SequenceImpl<T extends AbstractSequenceDefinition> implements Sequence<T> {
  private final T definition;
  private final MonotonicClock clock;
  private final long startTime;
  private final Map<String, Long> runningMarkers = Maps.newHashMap();
  private final Map<String, Long> markerDurations = Maps.newLinkedHashMap();
  private final Map<String, String> annotations = Maps.newLinkedHashMap();

  SequenceImpl(T definition, MonotonicClock clock, long startTime) {
    this.definition = definition;
    this.clock = clock;
    this.startTime = startTime;
  }

  @Override
  public Sequence<T> start(String marker) {
    return start(marker, null, null, clock.now());
  }

  @Override
  public Sequence<T> start(String marker, @Nullable String instanceKey,
      @Nullable ImmutableMap<String, String> annotations) {
    return start(marker, instanceKey, annotations, clock.now());
  }

  @Override
  public synchronized Sequence<T> start(String marker, @Nullable String instanceKey,
      @Nullable ImmutableMap<String, String> annotations, long time) {
    String key = key(marker, instanceKey);
    if (!runningMarkers.containsKey(key)) {
      runningMarkers.put(key, time);
      addAnnotations(annotations);
    }
    return this;
  }

  @Override
  public Sequence<T> stop(String marker) {
    return stop(marker, null, null, clock.now());
  }

  @Override
  public Sequence<T> stop(String marker, @Nullable String instanceKey,
      @Nullable ImmutableMap<String, String> annotations) {
    return stop(marker, instanceKey, annotations, clock.now());
  }

  @Override
  public synchronized Sequence<T> stop(String marker, @Nullable String instanceKey,
      @Nullable ImmutableMap<String, String> annotations, long time) {
    String key = key(marker, instanceKey);
    Long markerStart = runningMarkers.remove(key);
    if (markerStart != null) {
      markerDurations.put(key, time - markerStart);
      addAnnotations(annotations);
    }
    return this;
  }

  @Override
  public Sequence<T> cancel(String marker) {
    return cancel(marker, null);
  }

  @Override
  public synchronized Sequence<T> cancel(
      String marker, @Nullable ImmutableMap<String, String> annotations) {
    if (runningMarkers.remove(marker) != null) {
      addAnnotations(annotations);
    }
    return this;
  }

  @Override
  public synchronized boolean isStarted(String marker) {
    return runningMarkers.containsKey(marker);
  }

  @Override
  public synchronized Sequence<T> annotate(String key, String value) {
    annotations.put(key, value);
    return this;
  }

  @Override
  public Sequence<T> annotate(String key, boolean value) {
    return annotate(key, String.valueOf(value));
  }

  T getDefinition() {
    return definition;
  }

  long getStartTime() {
    return startTime;
  }

  synchronized Map<String, Long> getMarkerDurations() {
    return Maps.newLinkedHashMap(markerDurations);
  }

  synchronized Map<String, String> getAnnotations() {
    return Maps.newLinkedHashMap(annotations);
  }

  private void addAnnotations(@Nullable ImmutableMap<String, String> toAdd) {
    if (toAdd != null) {
      annotations.putAll(toAdd);
    }
  }

  private static String key(String marker, @Nullable String instanceKey) {
    return instanceKey == null ? marker : marker + "_" + instanceKey;
  }
}
