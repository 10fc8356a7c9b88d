/*
 * Ways a photo comes into view; value is the string MediaLogger logs as the action parameter.
 */
package com.facebook.photos.base.analytics.constants;

/**
 * How a photo came into view: opened by a click, or loaded while the viewer browsed on.
 */
public enum ConsumptionLoggingConstants$UserAction {
  CLICK("click"),
  LOAD("load");

  public final String value;

  ConsumptionLoggingConstants$UserAction(String value) {
    this.value = value;
  }
}
