/*
 * Battery and power-source query contract; getPluggedState maps the raw value to the enum, and
 * added listeners hear later broadcasts.
 */
package com.facebook.common.hardware;

/**
 * Tells whether and how the device is plugged in, and who wants to hear when that or the battery
 * changes.
 */
public interface BatteryStateManager {
  BatteryStateManager$PluggedState getPluggedState();

  /** The BatteryManager.BATTERY_PLUGGED_* value of the last battery broadcast, -1 if none. */
  int getRawPluggedState();

  void addListener(BatteryStateManager$BatteryChangeListener listener);
}
