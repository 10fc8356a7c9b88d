/*
 * Records one sequence's markers, annotations and tags so that SequenceLoggerImpl can report them.
 * Running markers map a key to a start time, and a stop moves that key into markerDurations with
 * the elapsed time. Mutators are synchronized on the sequence, and the package-private getters
 * return copies under the same lock, so a report can read them while other threads keep calling.
 */
package com.facebook.sequencelogger;

import com.facebook.common.time.MonotonicClock;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * A running sequence timed by the logger's clock. A marker keyed by an instance key is timed
 * apart from the same marker under another key; stopping a marker again without a new start
 * changes nothing.
 */
class SequenceImpl<T extends AbstractSequenceDefinition> implements Sequence<T> {
  private final T definition;
  private final MonotonicClock clock;
  /**
   * The start of the whole sequence in the clock's units, also used as the start of any marker
   * that is stopped without having been started.
   */
  private final long startTime;
  private final Map<String, Long> runningMarkers = Maps.newHashMap();
  /**
   * The linked maps and the linked set keep the order of first insertion, which is the order in
   * which report writes the parameters.
   */
  private final Map<String, Long> markerDurations = Maps.newLinkedHashMap();
  private final Map<String, String> annotations = Maps.newLinkedHashMap();
  private final Set<String> tags = Sets.newLinkedHashSet();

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
    // A second start of a key that is already running keeps the first start time and drops the
    // annotations passed with it.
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
    // Trace with the sequence started at 100: stop("a") at 250 with no start records 150.
    // stop("a") again at 300 finds no running entry but a recorded duration, so nothing changes.
    // start("a") at 400 followed by a stop at 450 replaces the value with 50.
    if (markerStart == null && !markerDurations.containsKey(key)) {
      markerStart = startTime;
    }
    if (markerStart != null) {
      markerDurations.put(key, time - markerStart);
      // Annotations passed to a stop are kept only when a duration is recorded.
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
    // The lookup uses the bare marker name, which equals the key only for markers started without
    // an instance key.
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
  public synchronized Sequence<T> addAnnotation(String key, String value) {
    // A later value for the same key replaces the earlier one, and the key keeps its first
    // position.
    annotations.put(key, value);
    return this;
  }

  @Override
  public Sequence<T> addAnnotation(String key, boolean value) {
    return addAnnotation(key, String.valueOf(value));
  }

  @Override
  public synchronized Sequence<T> addTag(String tag) {
    tags.add(tag);
    return this;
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

  synchronized Set<String> getTags() {
    return Sets.newLinkedHashSet(tags);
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
    // Example: "load" with instance key "img" becomes "load_img". Keys are plain strings, so a
    // marker named "load_img" with no instance key shares that same entry.
    return instanceKey == null ? marker : marker + "_" + instanceKey;
  }
}
