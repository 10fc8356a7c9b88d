/*
 * Answers the gatekeeper query with an empty immutable set. The constructor takes no arguments, so
 * injection and getInstance build the same kind of object, but getInstance makes a new one on each
 * call instead of sharing one.
 */
package com.facebook.selfupdate;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the code of com.facebook.selfupdate reads: it reads none, so the set is empty.
 */
public class SelfUpdateGatekeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public SelfUpdateGatekeeperSetProvider() {
  }

  public static SelfUpdateGatekeeperSetProvider getInstance() {
    return new SelfUpdateGatekeeperSetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of();
  }
}
