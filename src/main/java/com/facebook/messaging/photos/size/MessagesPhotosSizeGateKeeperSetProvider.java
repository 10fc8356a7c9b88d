/*
 * Answers the GatekeeperSetProvider query with an empty set, so this package adds no gatekeeper
 * names.
 */
package com.facebook.messaging.photos.size;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the code of com.facebook.messaging.photos.size reads: it reads none, so the set is empty.
 */
public class MessagesPhotosSizeGateKeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public MessagesPhotosSizeGateKeeperSetProvider() {
  }

  /**
   * The class has no state, so each call builds a new instance.
   */
  public static MessagesPhotosSizeGateKeeperSetProvider getInstance() {
    return new MessagesPhotosSizeGateKeeperSetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    // ImmutableSet.of() with no arguments returns the shared empty immutable set.
    return ImmutableSet.of();
  }
}
