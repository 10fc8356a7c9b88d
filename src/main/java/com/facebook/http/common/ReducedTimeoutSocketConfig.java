/*
 * Returns fixed millisecond timeouts through SocketConfig, each half of DefaultSocketConfig's:
 * 15000 ms to connect against 30000, and 30000 ms of socket silence against 60000.
 */
package com.facebook.http.common;

import com.facebook.http.config.SocketConfig;

/**
 * Shorter timeouts, used while the fbandroid_reduced_socket_timeout gatekeeper is on.
 */
public class ReducedTimeoutSocketConfig implements SocketConfig {
  private static final int CONNECTION_TIMEOUT_MS = 15000;
  private static final int SOCKET_TIMEOUT_MS = 30000;

  @Override
  public int getConnectionTimeout() {
    return CONNECTION_TIMEOUT_MS;
  }

  @Override
  public int getSocketTimeout() {
    return SOCKET_TIMEOUT_MS;
  }
}
