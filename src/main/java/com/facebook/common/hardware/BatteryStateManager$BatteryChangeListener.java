/*
 * Callback for battery broadcasts; power connect and disconnect each have their own method, apart
 * from state and level changes.
 */
package com.facebook.common.hardware;

/**
 * Told of the battery broadcasts of the system.
 */
public interface BatteryStateManager$BatteryChangeListener {
  /** The battery went low, or okay again. */
  void onBatteryStateChanged();

  /** The battery level changed. */
  void onBatteryLevelChanged();

  void onPowerConnected();

  void onPowerDisconnected();
}
