/*
 * Answers the GatekeeperSetProvider query with an empty set, so this package contributes no
 * gatekeeper names.
 */
package com.facebook.messaging.attachments.webp;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the code of com.facebook.messaging.attachments.webp reads: it reads none, so the set is empty.
 */
public class MessagesAttachmentWebpGateKeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public MessagesAttachmentWebpGateKeeperSetProvider() {
  }

  /**
   * The class has no state, so each call simply builds a new instance.
   */
  public static MessagesAttachmentWebpGateKeeperSetProvider getInstance() {
    return new MessagesAttachmentWebpGateKeeperSetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    // ImmutableSet.of() with no arguments returns the shared empty immutable set.
    return ImmutableSet.of();
  }
}
