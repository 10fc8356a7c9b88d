/*
 * Holds no members; the private constructor keeps it from being instantiated, leaving only the
 * enums named after it.
 */
package com.facebook.photos.base.analytics.constants;

/**
 * Holder of the names that photo consumption logging uses; the enums stand beside it as
 * ConsumptionLoggingConstants$UserAction and $ContentViewingSurface.
 */
public final class ConsumptionLoggingConstants {
  private ConsumptionLoggingConstants() {
  }
}
