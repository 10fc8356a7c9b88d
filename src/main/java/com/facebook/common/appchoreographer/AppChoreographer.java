/*
 * Declares how tasks are deferred until startup conditions hold, and how those conditions are
 * queried. Every task gets a future, and any registered future delays all the queued work.
 */
package com.facebook.common.appchoreographer;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Holds back non-critical work until the application has loaded and the UI has finished loading,
 * so that it does not slow down the start.
 */
public interface AppChoreographer {

  /** Runs the task once its priority's conditions are met, on the given kind of thread. */
  ListenableFuture<?> schedule(
      String name, Runnable task, AppChoreographer$Priority priority,
      AppChoreographer$ThreadType threadType);

  /** Counts the UI as loading until the future completes. */
  void registerFuture(ListenableFuture<?> future);

  /**
   * Once true it stays true; DefaultAppChoreographer never resets it.
   */
  boolean isApplicationLoaded();

  boolean isUiLoading();

  /**
   * True only when the application is loaded, no UI future is pending and no task is still queued.
   */
  boolean isInitializationComplete();
}
