/*
 * Holds the NetworkFetchOperation it was made for and reads that operation's
 * pooledByteBufferFactory field directly when building the buffer.
 */
package com.facebook.imagepipeline.operations;

import com.facebook.cdn.handler.CdnHeaderResponse;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpResponseException;
import org.apache.http.client.ResponseHandler;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads an image response's body into a pooled buffer of the operation's factory; a status other
 * than 200 is an error. CDN header handling is off, so the headers are recorded as NOT_IN_GK.
 */
class NetworkFetchOperation$FetchImageFromUriDownloadHandler
    implements ResponseHandler<NetworkFetchOperation$PooledByteBufferWithExtras> {
  private final NetworkFetchOperation operation;

  NetworkFetchOperation$FetchImageFromUriDownloadHandler(NetworkFetchOperation operation) {
    this.operation = operation;
  }

  @Override
  public NetworkFetchOperation$PooledByteBufferWithExtras handleResponse(HttpResponse response)
      throws IOException {
    int status = response.getStatusLine().getStatusCode();
    HttpEntity entity = response.getEntity();
    // Only exactly 200 with a body passes. A 204, 206 or 304, or a 200 without an entity, throws
    // with the status code and reason phrase.
    if (status != HttpStatus.SC_OK || entity == null) {
      throw new HttpResponseException(status, response.getStatusLine().getReasonPhrase());
    }
    InputStream content = entity.getContent();
    try {
      // The long content length is narrowed to int. An unknown length of -1, or a length of 0,
      // takes the unsized read.
      int length = (int) entity.getContentLength();
      return new NetworkFetchOperation$PooledByteBufferWithExtras(
          length > 0
              ? operation.pooledByteBufferFactory.newByteBuffer(content, length)
              : operation.pooledByteBufferFactory.newByteBuffer(content),
          CdnHeaderResponse.NOT_IN_GK);
    } finally {
      // Closed whether the buffer is built or the read fails, so the body stream never outlives
      // this call.
      content.close();
    }
  }
}
