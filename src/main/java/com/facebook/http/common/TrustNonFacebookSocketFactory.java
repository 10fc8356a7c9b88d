/*
 * Supplies TLS sockets to Apache's connection code from one lazily built SSLContext whose only
 * trust manager accepts every chain. connectSocket creates or reuses a socket, binds it, connects
 * it and applies the timeouts from HttpParams. The createSocket that takes an existing socket
 * layers TLS over it, as when tunnelling through a proxy.
 */
package com.facebook.http.common;

import org.apache.http.conn.scheme.LayeredSocketFactory;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * The https socket factory used when the network config turns certificate verification off (for
 * example to go through a debugging proxy that presents its own certificates): any server
 * certificate chain is accepted.
 */
public class TrustNonFacebookSocketFactory implements LayeredSocketFactory {
  /**
   * Guarded by the synchronized getInstance, so only one context is ever built.
   */
  private static TrustNonFacebookSocketFactory instance;

  private final SSLSocketFactory sslSocketFactory;

  private TrustNonFacebookSocketFactory(SSLSocketFactory sslSocketFactory) {
    this.sslSocketFactory = sslSocketFactory;
  }

  public static synchronized TrustNonFacebookSocketFactory getInstance() {
    if (instance == null) {
      try {
        SSLContext sslContext = SSLContext.getInstance("TLS");
        // A null key manager array and a null SecureRandom let the installed providers' defaults
        // apply; the trust manager given is the only one used.
        sslContext.init(null, new TrustManager[] {new AcceptingTrustManager()}, null);
        instance = new TrustNonFacebookSocketFactory(sslContext.getSocketFactory());
      } catch (GeneralSecurityException e) {
        // A missing TLS provider or a failed init becomes unchecked; instance stays null, so the
        // next call tries again.
        throw new RuntimeException(e);
      }
    }
    return instance;
  }

  @Override
  public Socket createSocket() throws IOException {
    return sslSocketFactory.createSocket();
  }

  @Override
  public Socket connectSocket(
      Socket sock, String host, int port, InetAddress localAddress, int localPort, HttpParams params)
      throws IOException {
    // A socket passed in by the caller is reused with its settings; otherwise a new unconnected
    // socket comes from createSocket.
    Socket socket = sock != null ? sock : createSocket();
    if (localAddress != null || localPort > 0) {
      // Binds only when a local address or a positive port is given, and Math.max turns a negative
      // port into 0, meaning any free port. For example, a null address with port 8080 binds the
      // wildcard address on 8080.
      socket.bind(new InetSocketAddress(localAddress, Math.max(localPort, 0)));
    }
    // The connection timeout comes from params; 0 there means the connect waits without limit.
    socket.connect(
        new InetSocketAddress(host, port), HttpConnectionParams.getConnectionTimeout(params));
    socket.setSoTimeout(HttpConnectionParams.getSoTimeout(params));
    return socket;
  }

  @Override
  public boolean isSecure(Socket socket) {
    // Answers by type alone, whether or not a handshake has happened.
    return socket instanceof SSLSocket;
  }

  @Override
  public Socket createSocket(Socket socket, String host, int port, boolean autoClose)
      throws IOException {
    return sslSocketFactory.createSocket(socket, host, port, autoClose);
  }

  /**
   * Every check returns without throwing, which the platform's TLS code takes as acceptance; the
   * empty issuer array names no authority.
   */
  private static class AcceptingTrustManager implements X509TrustManager {
    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
      return new X509Certificate[0];
    }
  }
}
