/*
 * Puts a time limit on a blocking TLS handshake. The handshake runs as a task on the given
 * executor, and the calling thread waits at most timeoutMs for it. On every failure path the plain
 * socket is closed, so the task's blocked I/O ends and the socket does not leak.
 */
package com.facebook.mqtt;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Runs a TLS handshake on an executor so that it can be given up after a time limit: the plain
 * socket under it is then closed, which ends the handshake.
 */
final class HandshakeRunner {
  private HandshakeRunner() {
  }

  static Socket handshake(
      ExecutorService executorService, Socket plainSocket, int timeoutMs, Callable<Socket> handshake)
      throws IOException {
    Future<Socket> future = executorService.submit(handshake);
    try {
      return future.get(timeoutMs, TimeUnit.MILLISECONDS);
    } catch (TimeoutException e) {
      // Cancelling alone does not unblock socket I/O. Closing the socket on the next line is what
      // makes the handshake thread fail and stop.
      future.cancel(true);
      plainSocket.close();
      // A SocketTimeoutException lets callers treat a slow handshake like a slow connect.
      throw new SocketTimeoutException("TLS handshake took over " + timeoutMs + " ms");
    } catch (InterruptedException e) {
      future.cancel(true);
      plainSocket.close();
      // Catching the exception cleared the interrupt flag, so it is set again for the caller's
      // thread to see.
      Thread.currentThread().interrupt();
      throw new IOException("Interrupted during TLS handshake", e);
    } catch (ExecutionException e) {
      plainSocket.close();
      Throwable cause = e.getCause();
      // An IOException from the task, such as an SSL error, is rethrown with its own type; any
      // other cause is wrapped.
      if (cause instanceof IOException) {
        throw (IOException) cause;
      }
      throw new IOException("TLS handshake failed", cause);
    }
  }
}
