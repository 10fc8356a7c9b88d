/*
 * Reports the single gatekeeper name that emoji code reads, so that whatever collects gatekeeper
 * names includes it. getInstance returns a new object on each call rather than a shared one.
 */
package com.facebook.ui.emoji;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * GatekeeperSetProvider for emoji: whether the platform's own emoji are drawn.
 */
public class EmojiGateKeeperSetProvider implements GatekeeperSetProvider {
  static final String NATIVE_EMOJI = "android_messenger_native_emoji";

  @Inject
  public EmojiGateKeeperSetProvider() {
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of(NATIVE_EMOJI);
  }

  public static EmojiGateKeeperSetProvider getInstance() {
    return new EmojiGateKeeperSetProvider();
  }
}
