/*
 * Chooses whether a deferred task goes to the UI thread or to a background executor.
 */
package com.facebook.common.appchoreographer;

/**
 * The thread a scheduled task runs on.
 */
public enum AppChoreographer$ThreadType {
  UI,
  BACKGROUND
}
