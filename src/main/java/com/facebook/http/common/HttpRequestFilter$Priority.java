/*
 * Declaration order gives the ordinals: FIRST is 0, DEFAULT 1, LAST 2.
 */
package com.facebook.http.common;

/**
 * When a filter runs: filters of an earlier priority are applied first.
 */
public enum HttpRequestFilter$Priority {
  FIRST,
  DEFAULT,
  LAST
}
