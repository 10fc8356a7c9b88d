package com.facebook.mqtt;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

/**
 * Opens a TLS connection to the broker, whichever socket factory does the TLS.
 */
public interface SSLSocketFactoryAdapter {
  /**
   * Connects to address:port and completes the handshake for host, each within timeoutMs.
   */
  Socket createSocket(InetAddress address, String host, int port, int timeoutMs)
      throws IOException;
}
