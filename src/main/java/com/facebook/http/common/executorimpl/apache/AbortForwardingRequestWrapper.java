/*
 * Does the same forwarding as AbortForwardingEntityEnclosingRequestWrapper, for requests without a
 * body: the engine's connection request and release trigger are stored on the original
 * AbortableHttpRequest, and abort calls the original's abort.
 */
package com.facebook.http.common.executorimpl.apache;

import java.io.IOException;

import org.apache.http.HttpRequest;
import org.apache.http.ProtocolException;
import org.apache.http.client.methods.AbortableHttpRequest;
import org.apache.http.conn.ClientConnectionRequest;
import org.apache.http.conn.ConnectionReleaseTrigger;
import org.apache.http.impl.client.RequestWrapper;

/**
 * Wraps a request so that aborting the wrapper aborts the caller's original request, and the
 * connection the engine opens for the wrapper is released by that abort.
 */
public class AbortForwardingRequestWrapper extends RequestWrapper implements AbortableHttpRequest {
  private final AbortableHttpRequest abortableRequest;

  public AbortForwardingRequestWrapper(AbortableHttpRequest abortableRequest, HttpRequest request)
      throws ProtocolException {
    // A ProtocolException from wrapping the request propagates, and the field is never set.
    super(request);
    this.abortableRequest = abortableRequest;
  }

  @Override
  public void setConnectionRequest(ClientConnectionRequest connRequest) throws IOException {
    // Stored on the original, so an abort issued through the caller's own request object reaches
    // the connection leased for this wrapper.
    abortableRequest.setConnectionRequest(connRequest);
  }

  @Override
  public void setReleaseTrigger(ConnectionReleaseTrigger releaseTrigger) throws IOException {
    abortableRequest.setReleaseTrigger(releaseTrigger);
  }

  @Override
  public void abort() {
    // The wrapper keeps no abort state of its own; all of it lives on the original.
    abortableRequest.abort();
  }
}
