/*
 * Two independent flags for the native notification settings experiment, both fixed at
 * construction.
 */
package com.facebook.notifications.abtest;

import javax.annotation.concurrent.Immutable;

/**
 * Whether notification settings use the native view, and whether feedback is given inline.
 */
@Immutable
public class NotificationsNativeSettingsExperiment$Config {
  public final boolean nativeViewEnabled;
  public final boolean inlineFeedbackEnabled;

  /**
   * Package-private; both flags are set here and never change afterwards.
   */
  NotificationsNativeSettingsExperiment$Config(boolean nativeViewEnabled, boolean inlineFeedbackEnabled) {
    this.nativeViewEnabled = nativeViewEnabled;
    this.inlineFeedbackEnabled = inlineFeedbackEnabled;
  }
}
