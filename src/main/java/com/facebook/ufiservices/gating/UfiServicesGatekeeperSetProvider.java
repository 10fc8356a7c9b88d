/*
 * Returns a fixed set of three gatekeeper names; getInstance builds a new provider on each call,
 * and the provider holds no state.
 */
package com.facebook.ufiservices.gating;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the code of com.facebook.ufiservices.gating reads, so their values are fetched.
 */
public class UfiServicesGatekeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public UfiServicesGatekeeperSetProvider() {
  }

  public static UfiServicesGatekeeperSetProvider getInstance() {
    return new UfiServicesGatekeeperSetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    // The set holds plain strings, so a name added here must match its gatekeeper key exactly.
    return ImmutableSet.of("android_comment_translation", "android_comments_nfx", "android_speech_comments");
  }
}
