/*
 * Has one constant, so any switch over it has only CONSERVATIVE to handle.
 */
package com.facebook.http.common;

/**
 * Whether a request may be sent again after a failure. CONSERVATIVE, the default, treats every
 * request as one that must not be repeated unless the method (such as GET) says it is safe.
 */
public enum RequestIdempotency {
  CONSERVATIVE
}
