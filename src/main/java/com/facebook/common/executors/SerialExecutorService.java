/*
 * All behaviour comes from ConstrainedExecutorService. The constructor only passes the name
 * "SerialExecutor", 1 and Integer.MAX_VALUE to it.
 */
package com.facebook.common.executors;

import java.util.concurrent.Executor;

/**
 * Runs its work one task at a time, in the order submitted, on a shared executor.
 */
public class SerialExecutorService extends ConstrainedExecutorService {
  public SerialExecutorService(Executor executor, BackgroundWorkLogger backgroundWorkLogger) {
    super("SerialExecutor", 1, Integer.MAX_VALUE, executor, backgroundWorkLogger);
  }
}
