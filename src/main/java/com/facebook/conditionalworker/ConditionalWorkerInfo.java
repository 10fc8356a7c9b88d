/*
 * Contract between the worker service and each worker. The required states decide whether a worker
 * may run at all, the period and failure count set its next due time, and the result of run drives
 * the backoff.
 */
package com.facebook.conditionalworker;

/**
 * A piece of background work that ConditionalWorkerService runs once its required states hold and
 * its period has passed since the last run.
 */
public interface ConditionalWorkerInfo {
  /**
   * ConditionalWorkerService checks these with States.isSatisfied before each run; while they are
   * unmet the worker is skipped and its records are left unchanged.
   */
  States getRequiredStates();

  /** Least time between two runs, in milliseconds. */
  long getPeriodMs();

  /**
   * Does the work on the service's background thread.
   *
   * @return false when the work failed and should be retried after a longer wait
   */
  boolean run();
}
