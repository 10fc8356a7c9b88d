/*
 * Both the injected constructor and getInstance create a new object that holds no state, so every
 * instance answers with the same empty set.
 */
package com.facebook.timeline.prefetch;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the code of com.facebook.timeline.prefetch reads: it reads none, so the set is empty.
 */
public class TimelinePrefetchGatekeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public TimelinePrefetchGatekeeperSetProvider() {
  }

  public static TimelinePrefetchGatekeeperSetProvider getInstance() {
    return new TimelinePrefetchGatekeeperSetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    // ImmutableSet.of() is Guava's empty immutable set; callers cannot add to it.
    return ImmutableSet.of();
  }
}
