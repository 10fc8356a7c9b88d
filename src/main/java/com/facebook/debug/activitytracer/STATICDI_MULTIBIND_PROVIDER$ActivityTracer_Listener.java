/*
 * getSet returns an immutable empty set, so code looping over these listeners does nothing, and
 * adding to the set throws.
 */
package com.facebook.debug.activitytracer;

import java.util.Collections;
import java.util.Set;

/**
 * The listeners told when an activity trace finishes: no part of this app registers one.
 */
public final class STATICDI_MULTIBIND_PROVIDER$ActivityTracer_Listener {
  private STATICDI_MULTIBIND_PROVIDER$ActivityTracer_Listener() {
  }

  public static Set<Object> getSet() {
    return Collections.emptySet();
  }
}
