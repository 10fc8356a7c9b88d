/*
 * Implements GatekeeperSetProvider with a fixed empty set; getInstance and the injected
 * constructor both yield fresh, stateless objects.
 */
package com.facebook.cache;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the code of com.facebook.cache reads: it reads none, so the set is empty.
 */
public class CacheModuleGatekeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public CacheModuleGatekeeperSetProvider() {
  }

  public static CacheModuleGatekeeperSetProvider getInstance() {
    return new CacheModuleGatekeeperSetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    // ImmutableSet.of() returns Guava's shared empty set, so calls allocate nothing.
    return ImmutableSet.of();
  }
}
