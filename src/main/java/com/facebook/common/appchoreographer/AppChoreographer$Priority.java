/*
 * Orders deferred work: DefaultAppChoreographer drains the first constant's queue before the
 * second constant's queue.
 */
package com.facebook.common.appchoreographer;

/**
 * When a scheduled task may run: both wait for the application to be loaded and the UI to be
 * idle; the high-priority ones go first.
 */
public enum AppChoreographer$Priority {
  APPLICATION_LOADED_UI_IDLE_HIGH_PRIORITY,
  APPLICATION_LOADED_UI_IDLE
}
