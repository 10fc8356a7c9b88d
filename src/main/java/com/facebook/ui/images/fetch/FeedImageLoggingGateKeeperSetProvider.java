/*
 * Declares the single gatekeeper name this package reads, the same string the logging TriState
 * provider checks.
 */
package com.facebook.ui.images.fetch;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the code of com.facebook.ui.images.fetch reads: the image fetch logging one.
 */
public class FeedImageLoggingGateKeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public FeedImageLoggingGateKeeperSetProvider() {
  }

  /**
   * Returns a new, stateless instance on every call rather than a shared one.
   */
  public static FeedImageLoggingGateKeeperSetProvider getInstance() {
    return new FeedImageLoggingGateKeeperSetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of("android_fetch_image_logging");
  }
}
