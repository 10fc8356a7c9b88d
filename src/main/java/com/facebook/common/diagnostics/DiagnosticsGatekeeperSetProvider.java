/*
 * Lists the single gatekeeper name this package reads; the object keeps no state, so getInstance
 * and injection each make a new one.
 */
package com.facebook.common.diagnostics;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the code of com.facebook.common.diagnostics reads, so their values are fetched.
 */
public class DiagnosticsGatekeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public DiagnosticsGatekeeperSetProvider() {
  }

  public static DiagnosticsGatekeeperSetProvider getInstance() {
    return new DiagnosticsGatekeeperSetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of("debug_logs_defaulted_on_android");
  }
}
