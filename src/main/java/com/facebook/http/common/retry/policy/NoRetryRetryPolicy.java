/*
 * Holds no fields, so one instance can serve any number of requests.
 */
package com.facebook.http.common.retry.policy;

/**
 * Never sends a request again; it counts no attempts, so there is nothing to reset.
 */
public class NoRetryRetryPolicy implements FbHttpRetryPolicy {
  @Override
  public void reset() {
  }
}
