/*
 * Merges the gatekeeper names from every provider into one set with no repeats.
 */
package com.facebook.gk;

import java.util.LinkedHashSet;
import java.util.Set;

public final class GatekeeperProviderUtil {
  private GatekeeperProviderUtil() {
  }

  /**
   * All gatekeeper names that the providers name, each once.
   */
  public static Set<String> collectGatekeepers(Set<GatekeeperSetProvider> providers) {
    // LinkedHashSet drops repeats but keeps first-seen order: {a, b} then {b, c} gives a, b, c.
    Set<String> gatekeepers = new LinkedHashSet<String>();
    for (GatekeeperSetProvider provider : providers) {
      gatekeepers.addAll(provider.getGatekeepers());
    }
    return gatekeepers;
  }
}
