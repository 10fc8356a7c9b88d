/*
 * Callback told separately when the screen turns on and when it turns off.
 */
package com.facebook.common.hardware;

/**
 * Told when the screen turns on or off.
 */
public interface ScreenPowerState$PowerChangeListener {
  void onScreenOn();

  void onScreenOff();
}
