/*
 * Checks host names on TLS sockets using the platform's default HostnameVerifier, captured once at
 * construction. Callers pass the socket and the host they dialled, and get an exception on a
 * mismatch. One lazily created instance is shared.
 */
package com.facebook.ssl.socket;

import com.facebook.inject.InjectorLike;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;

/**
 * Checks, after the handshake, that the peer's certificate names the host that was asked for.
 */
@Singleton
public class SSLVerifier {
  private static volatile SSLVerifier instance;

  private final HostnameVerifier hostnameVerifier;

  @Inject
  public SSLVerifier() {
    this.hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
  }

  /**
   * The injector is ignored. Double-checked locking on the volatile field builds the instance
   * once.
   */
  public static SSLVerifier getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (SSLVerifier.class) {
        if (instance == null) {
          instance = new SSLVerifier();
        }
      }
    }
    return instance;
  }

  public final void verify(SSLSocket socket, String host) throws SSLException {
    // On an SSLSocket, getSession starts the handshake if it has not run yet.
    if (!hostnameVerifier.verify(host, socket.getSession())) {
      throw new SSLPeerUnverifiedException("Certificate does not match host " + host);
    }
  }
}
