/*
 * A stateless provider that always reports an empty set of gatekeepers. The injector builds it
 * through the @Inject constructor, or callers build it with getInstance.
 */
package com.facebook.common.errorreporting.memory;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the code of com.facebook.common.errorreporting.memory reads: it reads none, so the set is empty.
 */
public class MemoryReportingGatekeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public MemoryReportingGatekeeperSetProvider() {
  }

  /**
   * Makes a new object on every call instead of caching one; since it holds no state, any instance
   * behaves the same.
   */
  public static MemoryReportingGatekeeperSetProvider getInstance() {
    return new MemoryReportingGatekeeperSetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    // Returns an immutable empty set, so callers cannot add to it.
    return ImmutableSet.of();
  }
}
