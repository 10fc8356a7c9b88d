/*
 * Reports the single gatekeeper name the sticker code reads. The name comes from the commenting
 * provider's constant, so the two cannot diverge. getInstance and injection each create a new
 * stateless instance, and getGatekeepers builds a fresh immutable set on every call.
 */
package com.facebook.stickers.abtest;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the sticker features read: the sticker comments one (the experiments are
 * quick experiments and read none).
 */
public class StickerGatekeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public StickerGatekeeperSetProvider() {
  }

  public static StickerGatekeeperSetProvider getInstance() {
    return new StickerGatekeeperSetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of(
        Boolean_IsStickerCommentingEnabledGatekeeperAutoProvider.STICKER_COMMENTING_GK_NAME);
  }
}
