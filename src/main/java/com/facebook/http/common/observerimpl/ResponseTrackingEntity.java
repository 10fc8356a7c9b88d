/*
 * Sits between a response entity and whoever reads it: each stream from getContent copies what it
 * returns into a buffer while observers exist. At end of stream it reports the buffer to
 * HttpFlowState; when a read fails it reports the IOException. writeTo reads through the same
 * tracking stream, so writing the entity out reports in the same way.
 */
package com.facebook.http.common.observerimpl;

import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.HttpEntity;
import org.apache.http.entity.HttpEntityWrapper;

/**
 * Wraps a response's entity so that the flow learns of its body: when the content has been read
 * to its end the flow gets the bytes read, and a failed read ends the flow with the error. The
 * bytes are kept only while the flow has observers.
 */
public class ResponseTrackingEntity extends HttpEntityWrapper {
  private final HttpFlowState flowState;

  public ResponseTrackingEntity(HttpFlowState flowState, HttpEntity entity) {
    super(entity);
    this.flowState = flowState;
  }

  @Override
  public InputStream getContent() throws IOException {
    // A new tracking stream, with its own buffer, on every call; if the content is read twice,
    // HttpFlowState drops the second report.
    return new TrackingInputStream(wrappedEntity.getContent());
  }

  @Override
  public void writeTo(OutputStream out) throws IOException {
    InputStream in = getContent();
    try {
      // If each read fills the buffer, a 10000-byte body takes reads of 4096, 4096 and 1808, then
      // the -1 that triggers the report.
      byte[] buffer = new byte[4096];
      int count;
      while ((count = in.read(buffer)) != -1) {
        out.write(buffer, 0, count);
      }
    } finally {
      in.close();
    }
  }

  @Override
  public boolean isStreaming() {
    // Reports true whatever the wrapped entity says.
    return true;
  }

  private class TrackingInputStream extends FilterInputStream {
    /**
     * Decided once, when the stream is made; null means bytes pass through without being kept, and
     * the report then carries an empty array.
     */
    private final ByteArrayOutputStream body =
        flowState.hasObservers() ? new ByteArrayOutputStream() : null;

    TrackingInputStream(InputStream in) {
      super(in);
    }

    @Override
    public int read() throws IOException {
      int b;
      try {
        b = super.read();
      } catch (IOException e) {
        flowState.onError(e);
        throw e;
      }
      if (b == -1) {
        reportBody();
      } else if (body != null) {
        body.write(b);
      }
      return b;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
      int count;
      try {
        count = super.read(buffer, offset, length);
      } catch (IOException e) {
        flowState.onError(e);
        throw e;
      }
      if (count == -1) {
        reportBody();
      } else if (body != null) {
        body.write(buffer, offset, count);
      }
      return count;
    }

    /**
     * Runs again if the reader keeps reading past the end, but HttpFlowState keeps only the first
     * report.
     */
    private void reportBody() {
      flowState.onResponseBody(body != null ? body.toByteArray() : new byte[0]);
    }
  }
}
