/*
 * Implements GatekeeperSetProvider with a stateless object that always reports an empty set.
 */
package com.facebook.webp;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the code of com.facebook.webp reads: it reads none, so the set is empty.
 */
public class WebpGatekeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public WebpGatekeeperSetProvider() {
  }

  /**
   * Each call builds a new instance; none is shared, and none needs to be.
   */
  public static WebpGatekeeperSetProvider getInstance() {
    return new WebpGatekeeperSetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of();
  }
}
