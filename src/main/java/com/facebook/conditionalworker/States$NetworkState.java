/*
 * The connection a worker needs; CONNECTED accepts any connection, the other two only that exact
 * one.
 */
package com.facebook.conditionalworker;

public enum States$NetworkState {
  CONNECTED,
  CONNECTED_THROUGH_WIFI,
  CONNECTED_THROUGH_MOBILE
}
