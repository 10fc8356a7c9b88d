/*
 * Filters a provided set lazily: nothing is read at construction, and every get sees the wrapped
 * provider's current set.
 */
package com.facebook.http.common;

import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.util.Set;

import javax.inject.Provider;

/**
 * Reads the wrapped provider on each get and keeps only the elements that pass the predicate.
 */
class RequestFlowStateController$1<T> implements Provider<Set<T>> {
  private final Provider<Set<T>> provider;
  private final Predicate<? super T> predicate;

  RequestFlowStateController$1(Provider<Set<T>> provider, Predicate<? super T> predicate) {
    this.provider = provider;
    this.predicate = predicate;
  }

  @Override
  public Set<T> get() {
    // Sets.filter gives a live view, so the copy fixes the result: later changes to the source set
    // don't show, and the predicate runs once per element on each get.
    return ImmutableSet.copyOf(Sets.filter(provider.get(), predicate));
  }
}
