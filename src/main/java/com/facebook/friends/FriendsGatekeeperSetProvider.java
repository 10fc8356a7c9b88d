/*
 * Names the single gatekeeper this library checks, so the gatekeeper system knows to fetch it.
 */
package com.facebook.friends;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * GatekeeperSetProvider for the friending library.
 */
public class FriendsGatekeeperSetProvider implements GatekeeperSetProvider {
  /**
   * Package-private so code in this package can refer to the same key.
   */
  static final String LOG_PYMK_FEED_ITEMS_FETCHED = "android_log_pymk_feed_items_fetched";

  @Inject
  public FriendsGatekeeperSetProvider() {
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of(LOG_PYMK_FEED_ITEMS_FETCHED);
  }

  /**
   * Returns a new provider on each call; the object has no state, so separate instances behave
   * alike.
   */
  public static FriendsGatekeeperSetProvider getInstance() {
    return new FriendsGatekeeperSetProvider();
  }
}
