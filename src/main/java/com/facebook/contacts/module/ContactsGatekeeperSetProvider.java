/*
 * Reports the gatekeeper names this module depends on to the GatekeeperSetProvider contract. It
 * always returns the empty set.
 */
package com.facebook.contacts.module;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the code of com.facebook.contacts.module reads: it reads none, so the set is empty.
 */
public class ContactsGatekeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public ContactsGatekeeperSetProvider() {
  }

  /**
   * Returns a new instance each call. The class has no state, so any instance gives the same
   * answer.
   */
  public static ContactsGatekeeperSetProvider getInstance() {
    return new ContactsGatekeeperSetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of();
  }
}
