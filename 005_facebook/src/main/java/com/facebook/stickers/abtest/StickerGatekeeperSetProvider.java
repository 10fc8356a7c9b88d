package com.facebook.stickers.abtest;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the sticker experiments read: they are quick experiments and read none,
 * so the set is empty.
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
    return ImmutableSet.of();
  }
}
