/*
 * Stateless; getInstance and injection both just create a new instance.
 */
package com.facebook.resources.impl.analytics;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the code of com.facebook.resources.impl.analytics reads: it reads none, so the set is empty.
 */
public class ResourceUsageLoggingGatekeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public ResourceUsageLoggingGatekeeperSetProvider() {
  }

  public static ResourceUsageLoggingGatekeeperSetProvider getInstance() {
    return new ResourceUsageLoggingGatekeeperSetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of();
  }
}
