/*
 * Exposes the two timeout values that the http client applies when it connects and when it reads.
 */
package com.facebook.http.config;

/**
 * The http client's socket timeouts, in milliseconds.
 */
public interface SocketConfig {
  int getConnectionTimeout();

  int getSocketTimeout();
}
