/*
 * Adapter that funnels both screen callbacks into value(boolean).
 */
package com.facebook.common.hardware;

/**
 * A PowerChangeListener told of both changes through one method, with the new screen state.
 */
public abstract class ScreenPowerState$PowerStateListener implements ScreenPowerState$PowerChangeListener {
  /** displayOn is true when the screen has just turned on, false when it has turned off. */
  public abstract void value(boolean displayOn);

  /**
   * Final, so subclasses cannot change the mapping: on gives true and off gives false.
   */
  @Override
  public final void onScreenOn() {
    value(true);
  }

  @Override
  public final void onScreenOff() {
    value(false);
  }
}
