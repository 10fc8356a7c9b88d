package com.facebook.http.interfaces;

/**
 * The state of a request that may change while it runs, such as its priority.
 */
public interface RequestState {
  /**
   * Sets the request's priority; with immediatelyApplyPriority the change also reaches the
   * connection the request runs on.
   */
  void changePriority(RequestPriority priority, boolean immediatelyApplyPriority);
}
