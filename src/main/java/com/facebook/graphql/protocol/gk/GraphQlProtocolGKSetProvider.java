/*
 * Reports to the gatekeeper system the gatekeeper names this package depends on.
 */
package com.facebook.graphql.protocol.gk;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the code of com.facebook.graphql.protocol.gk reads: it reads none, so the set is empty.
 */
public class GraphQlProtocolGKSetProvider implements GatekeeperSetProvider {
  @Inject
  public GraphQlProtocolGKSetProvider() {
  }

  /**
   * Returns a new object on each call rather than a shared one; the class holds no state.
   */
  public static GraphQlProtocolGKSetProvider getInstance() {
    return new GraphQlProtocolGKSetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of();
  }
}
