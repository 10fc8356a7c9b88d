/*
 * Lets Apache's engine work on an EntityEnclosingRequestWrapper, which keeps the body, while abort
 * state lives on the caller's AbortableHttpRequest. The connection request and release trigger
 * that the engine registers are stored on that original, and abort is forwarded there too, so
 * aborting either object reaches the same pending connection.
 */
package com.facebook.http.common.executorimpl.apache;

import java.io.IOException;

import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.ProtocolException;
import org.apache.http.client.methods.AbortableHttpRequest;
import org.apache.http.conn.ClientConnectionRequest;
import org.apache.http.conn.ConnectionReleaseTrigger;
import org.apache.http.impl.client.EntityEnclosingRequestWrapper;

/**
 * Wraps a request that carries a body, keeping the body, so that aborting the wrapper aborts the
 * caller's original request.
 */
public class AbortForwardingEntityEnclosingRequestWrapper extends EntityEnclosingRequestWrapper
    implements AbortableHttpRequest {
  private final AbortableHttpRequest abortableRequest;

  public AbortForwardingEntityEnclosingRequestWrapper(
      AbortableHttpRequest abortableRequest, HttpEntityEnclosingRequest request)
      throws ProtocolException {
    // A ProtocolException thrown by the superclass while wrapping propagates to the caller, and no
    // wrapper is made.
    super(request);
    this.abortableRequest = abortableRequest;
  }

  @Override
  public void setConnectionRequest(ClientConnectionRequest connRequest) throws IOException {
    // The engine registers the connection lease here; keeping it on the original lets the
    // original's abort cancel that lease.
    abortableRequest.setConnectionRequest(connRequest);
  }

  @Override
  public void setReleaseTrigger(ConnectionReleaseTrigger releaseTrigger) throws IOException {
    abortableRequest.setReleaseTrigger(releaseTrigger);
  }

  @Override
  public void abort() {
    abortableRequest.abort();
  }
}
