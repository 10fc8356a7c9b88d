/*
 * A single callback that carries the switch's new state.
 */
package com.facebook.groups.widget.preferenceview;

/**
 * Told when the user turns push notifications on or off.
 */
public interface PushNotificationsSwitchListener {
  void onSwitchChanged(boolean enabled);
}
