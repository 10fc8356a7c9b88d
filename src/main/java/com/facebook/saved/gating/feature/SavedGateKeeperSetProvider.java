/*
 * Supplies an empty gatekeeper set; getInstance does not cache, so each call makes a new provider,
 * and every provider answers with an empty immutable set.
 */
package com.facebook.saved.gating.feature;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the code of com.facebook.saved.gating.feature reads: it reads none, so the set is empty.
 */
public class SavedGateKeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public SavedGateKeeperSetProvider() {
  }

  public static SavedGateKeeperSetProvider getInstance() {
    return new SavedGateKeeperSetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of();
  }
}
