/*
 * Declares the operations on a running sequence, and every mutator returns the sequence so that
 * calls can be chained. The three-argument forms add an optional instance key and annotations, and
 * the four-argument forms take the time explicitly instead of reading a clock. SequenceImpl
 * records these calls and NoOpSequence ignores them.
 */
package com.facebook.sequencelogger;

import com.google.common.collect.ImmutableMap;

import javax.annotation.Nullable;

/**
 * One running sequence: times its named markers, each started and then stopped or cancelled;
 * a marker stopped without a start is timed from the start of the sequence. It carries
 * annotations and tags that are reported with it. Calls for a marker in the wrong state are
 * ignored.
 */
public interface Sequence<T extends AbstractSequenceDefinition> {
  Sequence<T> start(String marker);

  Sequence<T> start(String marker, @Nullable String instanceKey,
      @Nullable ImmutableMap<String, String> annotations);

  /**
   * The time must be in the same clock units as the sequence's start, because SequenceImpl records
   * durations as the difference of the two.
   */
  Sequence<T> start(String marker, @Nullable String instanceKey,
      @Nullable ImmutableMap<String, String> annotations, long time);

  Sequence<T> stop(String marker);

  Sequence<T> stop(String marker, @Nullable String instanceKey,
      @Nullable ImmutableMap<String, String> annotations);

  Sequence<T> stop(String marker, @Nullable String instanceKey,
      @Nullable ImmutableMap<String, String> annotations, long time);

  Sequence<T> cancel(String marker);

  Sequence<T> cancel(String marker, @Nullable ImmutableMap<String, String> annotations);

  /**
   * SequenceImpl checks by the marker name alone, with no instance key.
   */
  boolean isStarted(String marker);

  Sequence<T> addAnnotation(String key, String value);

  Sequence<T> addAnnotation(String key, boolean value);

  Sequence<T> addTag(String tag);
}
