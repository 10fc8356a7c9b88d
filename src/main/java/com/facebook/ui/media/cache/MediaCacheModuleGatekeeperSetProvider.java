/*
 * Reports this package's feature-gate names to the gatekeeper system. getInstance builds a new
 * object on each call, and the object holds no state.
 */
package com.facebook.ui.media.cache;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the code of com.facebook.ui.media.cache reads: it reads none, so the set is empty.
 */
public class MediaCacheModuleGatekeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public MediaCacheModuleGatekeeperSetProvider() {
  }

  public static MediaCacheModuleGatekeeperSetProvider getInstance() {
    return new MediaCacheModuleGatekeeperSetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of();
  }
}
