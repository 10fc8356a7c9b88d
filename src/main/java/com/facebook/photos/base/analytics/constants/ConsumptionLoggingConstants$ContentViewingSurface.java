/*
 * Surfaces on which photos are viewed; value is the string MediaLogger sends as the surface
 * parameter.
 */
package com.facebook.photos.base.analytics.constants;

/**
 * The surface photos are viewed on.
 */
public enum ConsumptionLoggingConstants$ContentViewingSurface {
  SNOWFLAKE("snowflake");

  public final String value;

  ConsumptionLoggingConstants$ContentViewingSurface(String value) {
    this.value = value;
  }
}
