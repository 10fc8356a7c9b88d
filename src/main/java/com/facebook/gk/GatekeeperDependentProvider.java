/*
 * A stateless static helper: callers pass in a gatekeeper value they have already read, plus two
 * providers.
 */
package com.facebook.gk;

import javax.inject.Provider;

/**
 * Picks one of two implementations by a gatekeeper's value.
 */
public final class GatekeeperDependentProvider {
  private GatekeeperDependentProvider() {
  }

  /**
   * The first provider's object when the gatekeeper is on, else the second's; only the chosen
   * provider is asked.
   */
  public static <T> T get(Boolean gatekeeperValue, Provider<? extends T> whenOn, Provider<? extends T> whenOff) {
    // Only TRUE picks whenOn; null and FALSE both pick whenOff, so an unknown value falls back to
    // the second provider.
    return Boolean.TRUE.equals(gatekeeperValue) ? whenOn.get() : whenOff.get();
  }
}
