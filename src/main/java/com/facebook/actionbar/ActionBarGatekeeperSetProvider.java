/*
 * Gatekeeper set provider whose set is always empty; both the injected constructor and getInstance
 * make a fresh instance with no state.
 */
package com.facebook.actionbar;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the code of com.facebook.actionbar reads: it reads none, so the set is empty.
 */
public class ActionBarGatekeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public ActionBarGatekeeperSetProvider() {
  }

  public static ActionBarGatekeeperSetProvider getInstance() {
    return new ActionBarGatekeeperSetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    // Guava's ImmutableSet.of() returns its shared empty set, so no set is allocated per call.
    return ImmutableSet.of();
  }
}
