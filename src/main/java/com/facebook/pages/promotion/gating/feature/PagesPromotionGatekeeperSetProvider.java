/*
 * Reports a gatekeeper set that is always empty for this package.
 */
package com.facebook.pages.promotion.gating.feature;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the code of com.facebook.pages.promotion.gating.feature reads: it reads none, so the set is empty.
 */
public class PagesPromotionGatekeeperSetProvider implements GatekeeperSetProvider {
  /**
   * The public no-argument constructor lets the injector build it, while getInstance builds a new
   * one on each call instead of sharing one.
   */
  @Inject
  public PagesPromotionGatekeeperSetProvider() {
  }

  public static PagesPromotionGatekeeperSetProvider getInstance() {
    return new PagesPromotionGatekeeperSetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of();
  }
}
