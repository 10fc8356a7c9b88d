/*
 * Declares which gatekeepers this package needs fetched; the object keeps no state, so getInstance
 * and the injected constructor each make a fresh one.
 */
package com.facebook.common.audio;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the code of com.facebook.common.audio reads: it reads none, so the set is empty.
 */
public class AudioModuleGatekeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public AudioModuleGatekeeperSetProvider() {
  }

  public static AudioModuleGatekeeperSetProvider getInstance() {
    return new AudioModuleGatekeeperSetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    // No gatekeeper is requested on behalf of this package.
    return ImmutableSet.of();
  }
}
