/*
 * Supplies this package's gatekeeper names to code that collects GatekeeperSetProvider instances.
 */
package com.facebook.stickers.service;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the code of com.facebook.stickers.service reads: it reads none, so the set is empty.
 */
public class StickerServiceGateKeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public StickerServiceGateKeeperSetProvider() {
  }

  /**
   * Builds a new instance on every call instead of caching one; the class holds no state, so any
   * two instances behave the same.
   */
  public static StickerServiceGateKeeperSetProvider getInstance() {
    return new StickerServiceGateKeeperSetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    // ImmutableSet.of() gives an empty immutable set, so callers cannot add names to it.
    return ImmutableSet.of();
  }
}
