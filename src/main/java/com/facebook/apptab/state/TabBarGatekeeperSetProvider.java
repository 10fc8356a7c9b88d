/*
 * Names no gatekeepers: getGatekeepers always returns an empty set. getInstance and the injected
 * constructor each build a new, stateless provider.
 */
package com.facebook.apptab.state;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the code for the tab bar reads: it reads none, so the set is empty.
 */
public class TabBarGatekeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public TabBarGatekeeperSetProvider() {
  }

  public static TabBarGatekeeperSetProvider getInstance() {
    return new TabBarGatekeeperSetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of();
  }
}
