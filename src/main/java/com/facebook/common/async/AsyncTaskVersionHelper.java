/*
 * Starts an AsyncTask on the platform's shared thread-pool executor rather than its default serial
 * one; the helper keeps no state and cannot be instantiated.
 */
package com.facebook.common.async;

import android.os.AsyncTask;

/**
 * Runs AsyncTasks side by side on the shared thread pool, as plain execute() runs them one after
 * another.
 */
public final class AsyncTaskVersionHelper {
  private AsyncTaskVersionHelper() {
  }

  @SafeVarargs
  public static <Params, Progress, Result> void execute(
      AsyncTask<Params, Progress, Result> task, Params... params) {
    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
  }
}
