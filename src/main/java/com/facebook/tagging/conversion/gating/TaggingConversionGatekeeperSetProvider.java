/*
 * Declares the one gatekeeper name, for the composer tagging badge, that this package registers
 * through GatekeeperSetProvider. Each getInstance call builds a new provider, which holds no
 * state.
 */
package com.facebook.tagging.conversion.gating;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

public class TaggingConversionGatekeeperSetProvider implements GatekeeperSetProvider {
  private static TaggingConversionGatekeeperSetProvider createInstance() {
    return new TaggingConversionGatekeeperSetProvider();
  }

  @Inject
  public TaggingConversionGatekeeperSetProvider() {
  }

  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of("fbandroid_composer_tagging_badge");
  }

  public static TaggingConversionGatekeeperSetProvider getInstance() {
    return createInstance();
  }
}
