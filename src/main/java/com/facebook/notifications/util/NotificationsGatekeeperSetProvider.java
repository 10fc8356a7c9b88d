/*
 * Supplies the set of gatekeeper names for notifications, which is always empty.
 */
package com.facebook.notifications.util;

import com.facebook.gk.GatekeeperSetProvider;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the code for notifications reads: it reads none, so the set is empty.
 */
public class NotificationsGatekeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public NotificationsGatekeeperSetProvider() {
  }

  /**
   * Each call makes a new provider; the instances hold no state, so any of them gives the same
   * empty set.
   */
  public static NotificationsGatekeeperSetProvider getInstance(InjectorLike injector) {
    return new NotificationsGatekeeperSetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of();
  }
}
