/*
 * The contract a scheduled job must meet: accept a context, set itself up, then do its work when
 * asked.
 */
package com.facebook.delayedworker;

import android.content.Context;

/**
 * Work that DelayedWorkerManager schedules and DelayedWorkerService runs. The service makes the
 * worker from its class (so it needs a public no-argument constructor), hands it the service's
 * context, calls initialize, and calls execute on the alarm-driven run.
 */
public interface DelayedWorker {
  void setContext(Context context);

  void initialize();

  void execute();
}
