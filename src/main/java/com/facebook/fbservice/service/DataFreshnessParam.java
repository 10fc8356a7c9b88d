package com.facebook.fbservice.service;

/**
 * How fresh the data an operation returns must be.
 */
public enum DataFreshnessParam {
  /** Cached data may be returned, however old. */
  STALE_DATA_OKAY,
  /** The server is asked for newer data before anything is returned. */
  CHECK_SERVER_FOR_NEW_DATA,
  /** Only cached data is returned; the server is not asked. */
  DO_NOT_CHECK_SERVER,
}
