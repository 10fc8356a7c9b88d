/*
 * Lists the two urgency levels that a request's state can be set to.
 */
package com.facebook.http.interfaces;

/**
 * How urgently a request's response is waited for: INTERACTIVE when the user waits on it,
 * NON_INTERACTIVE (the default) otherwise.
 */
public enum RequestPriority {
  INTERACTIVE,
  NON_INTERACTIVE
}
