/*
 * getGatekeepers answers with a one-element set built on each call. getInstance makes a new object
 * each time, since the class holds no state.
 */
package com.facebook.audiofingerprinting.gating;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that audio fingerprinting reads: the one that turns ridge (music and TV
 * suggestions heard by the microphone) on.
 */
public class AudioFingerprintingGateKeeperSetProvider implements GatekeeperSetProvider {
  /**
   * Also read by TriState_IsRidgeEnabledMethodAutoProvider to build its pref key, so both use one
   * spelling.
   */
  public static final String RIDGE_ENABLED = "android_ridge";

  @Inject
  public AudioFingerprintingGateKeeperSetProvider() {
  }

  public static AudioFingerprintingGateKeeperSetProvider getInstance() {
    return new AudioFingerprintingGateKeeperSetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of(RIDGE_ENABLED);
  }
}
