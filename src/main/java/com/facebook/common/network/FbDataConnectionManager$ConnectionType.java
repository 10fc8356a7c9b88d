/*
 * Four connection kinds: NONE when nothing is connected, WIFI, MOBILE, and OTHER for the rest.
 */
package com.facebook.common.network;

/**
 * The kind of the active data connection.
 */
public enum FbDataConnectionManager$ConnectionType {
  NONE,
  WIFI,
  MOBILE,
  OTHER
}
