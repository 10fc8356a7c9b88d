/*
 * Builds the ProcessName from Application.getProcessName on the first call and returns the stored
 * one afterwards.
 */
package com.facebook.common.process;

import android.app.Application;

import javax.inject.Singleton;

/**
 * Tells which process the code runs in.
 */
@Singleton
public class ProcessUtil {
  private volatile ProcessName processName;

  public ProcessName getProcessName() {
    ProcessName name = processName;
    // Concurrent first calls may each build a name; the last write stays.
    if (name == null) {
      name = new ProcessName(Application.getProcessName());
      processName = name;
    }
    return name;
  }
}
