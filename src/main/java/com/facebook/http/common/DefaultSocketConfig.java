/*
 * Supplies one fixed pair of timeouts, in milliseconds, through the SocketConfig interface; no
 * state is involved, so every caller sees the same values.
 */
package com.facebook.http.common;

import com.facebook.http.config.SocketConfig;

/**
 * The usual timeouts: 30 seconds to connect, 60 seconds of silence on a socket.
 */
public class DefaultSocketConfig implements SocketConfig {
  /**
   * ReducedTimeoutSocketConfig uses exactly half of each value here.
   */
  private static final int CONNECTION_TIMEOUT_MS = 30000;
  private static final int SOCKET_TIMEOUT_MS = 60000;

  @Override
  public int getConnectionTimeout() {
    return CONNECTION_TIMEOUT_MS;
  }

  @Override
  public int getSocketTimeout() {
    return SOCKET_TIMEOUT_MS;
  }
}
