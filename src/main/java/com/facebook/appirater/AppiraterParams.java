/*
 * Immutable settings for the rating prompt, exposed only through getters. The constructor stores
 * them as given, without checking that counts or days are positive or that names are non-null.
 */
package com.facebook.appirater;

/**
 * When an app asks to be rated: after daysUntilPrompt days since the first launch, at least
 * daysAfterFirstUse days of use, and the given numbers of launches and significant events.
 */
public class AppiraterParams {
  private final String appName;
  private final String packageName;
  private final int daysUntilPrompt;
  private final int daysAfterFirstUse;
  private final int minLaunchCount;
  private final int minEventCount;

  /**
   * Argument order matters: the four ints are days until prompt, days after first use, minimum
   * launches, then minimum events, and swapping two of them still compiles.
   */
  public AppiraterParams(String appName, String packageName, int daysUntilPrompt,
      int daysAfterFirstUse, int minLaunchCount, int minEventCount) {
    this.appName = appName;
    this.packageName = packageName;
    this.daysUntilPrompt = daysUntilPrompt;
    this.daysAfterFirstUse = daysAfterFirstUse;
    this.minLaunchCount = minLaunchCount;
    this.minEventCount = minEventCount;
  }

  public final String getAppName() {
    return appName;
  }

  public final String getPackageName() {
    return packageName;
  }

  public final int getDaysUntilPrompt() {
    return daysUntilPrompt;
  }

  public final int getDaysAfterFirstUse() {
    return daysAfterFirstUse;
  }

  public final int getMinLaunchCount() {
    return minLaunchCount;
  }

  public final int getMinEventCount() {
    return minEventCount;
  }
}
