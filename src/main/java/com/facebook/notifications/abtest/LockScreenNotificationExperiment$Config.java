/*
 * Immutable holder for one resolved set of lock-screen experiment values; the two boolean helpers
 * interpret the showOnLockscreen mode string, and toString prints every field on one line.
 */
package com.facebook.notifications.abtest;

import java.util.Locale;

import javax.annotation.concurrent.Immutable;

@Immutable
public class LockScreenNotificationExperiment$Config {
  public final String showOnLockscreen;
  public final boolean turnOnScreen;
  public final boolean showMessages;
  public final int turnOffTime;
  public final int priority;

  public LockScreenNotificationExperiment$Config(String showOnLockscreen, boolean turnOnScreen, boolean showMessages, int turnOffTime, int priority) {
    this.showOnLockscreen = showOnLockscreen;
    this.turnOnScreen = turnOnScreen;
    this.showMessages = showMessages;
    this.turnOffTime = turnOffTime;
    this.priority = priority;
  }

  /**
   * The literal is the receiver of equals, so a null mode also counts as enabled; only the exact
   * string "none" disables.
   */
  public final boolean isLockScreenNotificationEnabled() {
    return !"none".equals(showOnLockscreen);
  }

  public final boolean isHighPriority() {
    return "hipri".equals(showOnLockscreen);
  }

  @Override
  public String toString() {
    // Locale.US keeps the %d output independent of the device locale.
    return String.format(Locale.US,
        "LockScreenNotificationExperiment$Config: showLockScreenNotification=%s, shouldTurnOnScreen=%b, shouldShowMessages=%b, screenTurnOffTimeout=%d, priority=%d",
        showOnLockscreen, turnOnScreen, showMessages, turnOffTime, priority);
  }
}
