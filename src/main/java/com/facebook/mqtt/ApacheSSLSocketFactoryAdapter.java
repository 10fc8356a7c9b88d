/*
 * Opens a TLS connection to the broker in two steps. First it makes a plain TCP connect, bounded
 * by timeoutMs. Then it adds the TLS layer and runs the handshake through HandshakeRunner on the
 * executor, so a stalled handshake is abandoned and its socket closed. Each step gets the full
 * timeoutMs, so the whole call can take up to about twice that.
 */
package com.facebook.mqtt;

import com.facebook.ssl.openssl.TicketEnabledOpenSSLSocketFactory;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import javax.net.ssl.SSLSocket;

/**
 * TLS through the session-resuming socket factory that the HTTP stack shares; that factory checks
 * the host name itself.
 */
public class ApacheSSLSocketFactoryAdapter implements SSLSocketFactoryAdapter {
  private final ExecutorService executorService;
  private final TicketEnabledOpenSSLSocketFactory socketFactory;

  public ApacheSSLSocketFactoryAdapter(
      ExecutorService executorService, TicketEnabledOpenSSLSocketFactory socketFactory) {
    this.executorService = executorService;
    this.socketFactory = socketFactory;
  }

  @Override
  public final Socket createSocket(
      InetAddress address, final String host, final int port, int timeoutMs) throws IOException {
    final Socket plain = new Socket();
    plain.connect(new InetSocketAddress(address, port), timeoutMs);
    return HandshakeRunner.handshake(executorService, plain, timeoutMs, new Callable<Socket>() {
      @Override
      public Socket call() throws IOException {
        // The last argument is true, so closing the returned TLS socket also closes the plain
        // socket under it.
        SSLSocket socket = (SSLSocket) socketFactory.createSocket(plain, host, port, true);
        // Handshaking here, not on first read, makes TLS failures show up inside the timed task.
        socket.startHandshake();
        return socket;
      }
    });
  }
}
