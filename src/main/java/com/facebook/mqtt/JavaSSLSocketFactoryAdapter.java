/*
 * Connects the same way as the other adapter: a plain TCP connect within timeoutMs, then a TLS
 * handshake run on the executor through HandshakeRunner. After the handshake it adds one step,
 * passing the socket and the host the caller asked for to the verifier.
 */
package com.facebook.mqtt;

import com.facebook.ssl.socket.SSLVerifier;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * TLS through the platform's socket factory: a plain connection is made first, TLS is layered on
 * it, and the peer's certificate is checked against the host.
 */
public class JavaSSLSocketFactoryAdapter implements SSLSocketFactoryAdapter {
  private final ExecutorService executorService;
  private final SSLSocketFactory socketFactory;
  private final SSLVerifier verifier;

  public JavaSSLSocketFactoryAdapter(
      ExecutorService executorService, SSLSocketFactory socketFactory, SSLVerifier verifier) {
    this.executorService = executorService;
    this.socketFactory = socketFactory;
    this.verifier = verifier;
  }

  @Override
  public final Socket createSocket(
      InetAddress address, final String host, final int port, int timeoutMs) throws IOException {
    final Socket plain = new Socket();
    plain.connect(new InetSocketAddress(address, port), timeoutMs);
    return HandshakeRunner.handshake(executorService, plain, timeoutMs, new Callable<Socket>() {
      @Override
      public Socket call() throws IOException {
        // The last argument is true, so closing the TLS socket also closes the plain one.
        SSLSocket socket = (SSLSocket) socketFactory.createSocket(plain, host, port, true);
        socket.startHandshake();
        // This runs inside the timed task, so its time counts against timeoutMs. An IOException
        // from it reaches the caller only after the plain socket has been closed.
        verifier.verify(socket, host);
        return socket;
      }
    });
  }
}
