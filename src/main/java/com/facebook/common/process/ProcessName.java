/*
 * Splits an Android process name at its first colon: what follows is the short name, and a name
 * with no colon is the default process, which isMainProcess also reports.
 */
package com.facebook.common.process;

import javax.annotation.Nullable;

/**
 * The name of an app process, e.g. "com.facebook" for the main process or "com.facebook:mqtt" for
 * one started with android:process=":mqtt".
 */
public class ProcessName {
  private final String fullName;
  @Nullable private final String shortName;

  public ProcessName(String fullName) {
    this.fullName = fullName;
    int colon = fullName.indexOf(':');
    // "a:b:c" gives the short name "b:c"; a trailing colon gives an empty short name, which still
    // counts as a non-default process.
    this.shortName = colon < 0 ? null : fullName.substring(colon + 1);
  }

  public final String getFullName() {
    return fullName;
  }

  /**
   * The part after the ':', or null for the main process.
   */
  @Nullable
  public final String getShortName() {
    return shortName;
  }

  public final boolean isDefaultProcess() {
    return shortName == null;
  }

  public final boolean isMainProcess() {
    return isDefaultProcess();
  }

  @Override
  public String toString() {
    return fullName;
  }
}
