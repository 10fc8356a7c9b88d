/*
 * Implements Sequence with methods that change no state and read no clock, so timing code can run
 * unchanged when no real sequence is wanted. Each mutator returns this same object, which keeps
 * chained calls such as start(...).addTag(...) working.
 */
package com.facebook.sequencelogger;

import com.google.common.collect.ImmutableMap;

import javax.annotation.Nullable;

/**
 * A sequence that times and reports nothing, for code whose timing is switched off.
 */
public class NoOpSequence<T extends AbstractSequenceDefinition> implements Sequence<T> {
  @Override
  public Sequence<T> start(String marker) {
    return this;
  }

  @Override
  public Sequence<T> start(String marker, @Nullable String instanceKey,
      @Nullable ImmutableMap<String, String> annotations) {
    return this;
  }

  /**
   * The explicit time is ignored like every other argument, and nulls are accepted because nothing
   * is read.
   */
  @Override
  public Sequence<T> start(String marker, @Nullable String instanceKey,
      @Nullable ImmutableMap<String, String> annotations, long time) {
    return this;
  }

  @Override
  public Sequence<T> stop(String marker) {
    return this;
  }

  @Override
  public Sequence<T> stop(String marker, @Nullable String instanceKey,
      @Nullable ImmutableMap<String, String> annotations) {
    return this;
  }

  @Override
  public Sequence<T> stop(String marker, @Nullable String instanceKey,
      @Nullable ImmutableMap<String, String> annotations, long time) {
    return this;
  }

  @Override
  public Sequence<T> cancel(String marker) {
    return this;
  }

  @Override
  public Sequence<T> cancel(String marker, @Nullable ImmutableMap<String, String> annotations) {
    return this;
  }

  /**
   * Always false, because nothing is ever started, so code that checks isStarted before stopping a
   * marker never reaches its stop.
   */
  @Override
  public boolean isStarted(String marker) {
    return false;
  }

  @Override
  public Sequence<T> addAnnotation(String key, String value) {
    return this;
  }

  @Override
  public Sequence<T> addAnnotation(String key, boolean value) {
    return this;
  }

  @Override
  public Sequence<T> addTag(String tag) {
    return this;
  }
}
