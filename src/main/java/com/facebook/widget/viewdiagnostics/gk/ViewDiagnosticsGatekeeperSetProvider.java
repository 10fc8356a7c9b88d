/*
 * Lists the gatekeepers read by this package, and the list is empty. getInstance makes a new
 * object on each call, since nothing here keeps state.
 */
package com.facebook.widget.viewdiagnostics.gk;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the code of com.facebook.widget.viewdiagnostics.gk reads: it reads none, so the set is empty.
 */
public class ViewDiagnosticsGatekeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public ViewDiagnosticsGatekeeperSetProvider() {
  }

  public static ViewDiagnosticsGatekeeperSetProvider getInstance() {
    return new ViewDiagnosticsGatekeeperSetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of();
  }
}
