/*
 * Declares only reset, which implementations use to clear whatever per-request state they keep.
 */
package com.facebook.http.common.retry.policy;

/**
 * Decides whether a failed request is sent again. A request resets its policy when it is built,
 * so a policy object may be reused for a new request.
 */
public interface FbHttpRetryPolicy {
  void reset();
}
