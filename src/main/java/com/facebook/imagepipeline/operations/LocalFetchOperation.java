/*
 * Subclasses supply four hooks per payload: key, failure mode, length and stream. execute ignores
 * its input and priority and submits a wrapped task that calls read. read opens the stream,
 * chooses a sized or unsized factory read by the reported length, and always closes the stream.
 * Only the open step consults the failure mode.
 */
package com.facebook.imagepipeline.operations;

import com.facebook.common.executors.QueueTimeTrackingCallableFactory;
import com.facebook.common.util.ResultWithExtra;
import com.facebook.imagepipeline.common.CloseableReference;
import com.facebook.imagepipeline.common.Operation;
import com.facebook.imagepipeline.common.PooledByteBuffer;
import com.facebook.imagepipeline.common.PooledByteBufferFactory;
import com.facebook.imagepipeline.prioritization.Priority;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

import javax.annotation.Nullable;

/**
 * Reads an encoded image from a source on the device (a file, a content uri, an asset or a raw
 * resource) into a pooled byte buffer, on the cache request executor. A source that can't be read
 * fails the request, or, when its payload says so, answers null so the request tries its next
 * source.
 */
public abstract class LocalFetchOperation<PAYLOAD> implements
    Operation<Object, PAYLOAD, ListenableFuture<ResultWithExtra<CloseableReference<PooledByteBuffer>>>> {
  private final ListeningExecutorService executor;
  private final PooledByteBufferFactory pooledByteBufferFactory;
  /**
   * Wraps each task before submission, so execute never submits a bare callable.
   */
  private final QueueTimeTrackingCallableFactory queueTimeTrackingCallableFactory;

  protected LocalFetchOperation(
      ListeningExecutorService executor,
      PooledByteBufferFactory pooledByteBufferFactory,
      QueueTimeTrackingCallableFactory queueTimeTrackingCallableFactory) {
    this.executor = executor;
    this.pooledByteBufferFactory = pooledByteBufferFactory;
    this.queueTimeTrackingCallableFactory = queueTimeTrackingCallableFactory;
  }

  /**
   * Names the source, for errors.
   */
  protected abstract String getKey(PAYLOAD payload);

  /**
   * Consulted only when openStream throws. Any value other than RETURN_NULL, including null, turns
   * the failure into an IOException.
   */
  protected abstract LocalFetchOperation$FailureMode getFailureMode(PAYLOAD payload);

  /**
   * The source's length in bytes, or -1 when it isn't known.
   */
  protected abstract int getLength(PAYLOAD payload);

  protected abstract InputStream openStream(PAYLOAD payload) throws IOException;

  @Override
  public final ListenableFuture<ResultWithExtra<CloseableReference<PooledByteBuffer>>> execute(
      Object input, final PAYLOAD payload, Priority priority) {
    return executor.submit(queueTimeTrackingCallableFactory.wrap(
        new Callable<ResultWithExtra<CloseableReference<PooledByteBuffer>>>() {
          @Override
          public ResultWithExtra<CloseableReference<PooledByteBuffer>> call() throws IOException {
            // A RETURN_NULL failure yields a ResultWithExtra holding null, not a failed future. A
            // thrown IOException fails the future.
            return ResultWithExtra.of(read(payload));
          }
        }));
  }

  @Nullable
  private CloseableReference<PooledByteBuffer> read(PAYLOAD payload) throws IOException {
    InputStream inputStream;
    try {
      inputStream = openStream(payload);
    } catch (IOException | RuntimeException e) {
      if (getFailureMode(payload) == LocalFetchOperation$FailureMode.RETURN_NULL) {
        return null;
      }
      // The original exception is kept as the cause, and getKey names the source in the message.
      throw new IOException("Cannot read " + getKey(payload), e);
    }
    try {
      int length = getLength(payload);
      // A reported length of 2048 uses the sized read with 2048, while 0 or the unknown -1 uses
      // the unsized read. Failures from here on ignore the failure mode.
      PooledByteBuffer buffer = length > 0
          ? pooledByteBufferFactory.newByteBuffer(inputStream, length)
          : pooledByteBufferFactory.newByteBuffer(inputStream);
      return CloseableReference.of(buffer);
    } finally {
      // Closes the stream whether or not the buffer was built. The buffer itself belongs to the
      // returned reference.
      inputStream.close();
    }
  }
}
