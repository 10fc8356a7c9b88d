/*
 * UNKNOWN stands for a missing broadcast or a raw value with no constant of its own.
 */
package com.facebook.common.hardware;

/**
 * The device's power source, as the last battery broadcast gave it.
 */
public enum BatteryStateManager$PluggedState {
  UNKNOWN,
  NOT_PLUGGED,
  PLUGGED_AC,
  PLUGGED_USB,
  PLUGGED_WIRELESS
}
