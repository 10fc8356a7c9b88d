package com.facebook.http.common;

import com.facebook.debug.log.BLog;
import com.facebook.http.interfaces.ConnectionPrioritizerTrigger;
import com.facebook.http.interfaces.RequestPriority;
import com.facebook.http.interfaces.RequestState;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

/**
 * A request state that tracks the priority of a request.
 */
public class FbRequestState implements RequestState {

  private static final Class<?> logClass = FbRequestState.class;

  private final Object lock = new Object();

  private String requestId;

  /**
   * The priority of the request at the current time.
   */
  private volatile RequestPriority priority;

  /**
   * A priority change that was requested while no ConnectionPrioritizerTrigger was set.
   */
  @GuardedBy("mPriorityLock")
  private RequestPriority pendingPriority;

  /**
   * The connection prioritizer trigger for this request, if set.
   */
  @Nullable
  private volatile ConnectionPrioritizerTrigger connectionPrioritizerTrigger;

  public FbRequestState(String requestId) {
    this.requestId = Preconditions.checkNotNull(requestId);
  }

  public final RequestPriority getPriority() {
    return priority;
  }

  /**
   * Sets the priority without applying it or touching any pending change; null is rejected.
   */
  public final void setPriority(RequestPriority priority) {
    this.priority = Preconditions.checkNotNull(priority);
  }

  @Override
  public final void changePriority(RequestPriority priority, boolean immediatelyApplyPriority) {
    // Checked before taking the lock so a null argument leaves the state unchanged.
    Preconditions.checkNotNull(priority, "Cannot change priority to null");
    synchronized (lock) {
      RequestPriority oldPriority = this.priority;
      // The priority field is updated even when it cannot be applied yet.
      this.priority = priority;

      if (immediatelyApplyPriority) {
        // Only the latest queued change is kept; an earlier pending priority is overwritten.
        if (connectionPrioritizerTrigger == null) {
          BLog.debug(logClass, "Cannot change priority of request %s since "
              + "ConnectionPrioritizerTrigger is not set. Queuing priority change from %s to %s. "
              + "Overwriting pending priority change %s.",
              requestId, oldPriority, priority, pendingPriority);
          // No trigger yet, so queue the change.
          pendingPriority = priority;
          return;
        }

        applyPriorityChange(priority, oldPriority);
      }
    }
  }

  private void applyPriorityChange(RequestPriority newPriority, RequestPriority oldPriority) {

    final ConnectionPrioritizerTrigger trigger;

    // The lock is reentrant, so calling this from changePriority while already holding it does not
    // deadlock.
    synchronized (lock) {
      BLog.debug(logClass, "Changing priority of request %s from %s to %s",
          requestId, oldPriority, newPriority);

      priority = newPriority;
      pendingPriority = null;

      // Read the trigger while holding the lock.
      trigger = connectionPrioritizerTrigger;
    }
  }
}
