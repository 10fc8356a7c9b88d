/*
 * Reports no gatekeepers for click logging; getInstance makes a new provider on every call instead
 * of sharing one.
 */
package com.facebook.analytics.view.tracking;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the code for click logging reads: it reads none, so the set is empty.
 */
public class ClickLoggingGatekeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public ClickLoggingGatekeeperSetProvider() {
  }

  public static ClickLoggingGatekeeperSetProvider getInstance() {
    return new ClickLoggingGatekeeperSetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    // ImmutableSet.of() returns the empty immutable set, so callers cannot add to it.
    return ImmutableSet.of();
  }
}
