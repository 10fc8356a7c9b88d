/*
 * Template for operations on encoded bytes. Subclasses decide with needsTransform whether a buffer
 * must change and write the new bytes in transform, while execute handles threading and
 * references. Each call clones the input on the calling thread. The executor task then either
 * returns a fresh clone of it or fills a factory output stream and returns that stream's buffer.
 * Priority is ignored.
 */
package com.facebook.imagepipeline.operations;

import com.facebook.common.util.ResultWithExtra;
import com.facebook.imagepipeline.common.CloseableReference;
import com.facebook.imagepipeline.common.Operation;
import com.facebook.imagepipeline.common.PooledByteBuffer;
import com.facebook.imagepipeline.common.PooledByteBufferFactory;
import com.facebook.imagepipeline.common.PooledByteBufferOutputStream;
import com.facebook.imagepipeline.prioritization.Priority;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Rewrites encoded image bytes on the executor into a new buffer; bytes that need no change are
 * given back as a new reference to the same buffer. The caller keeps its own input reference.
 */
abstract class EncodedTransformOperation<PAYLOAD> implements Operation<
    CloseableReference<PooledByteBuffer>,
    PAYLOAD,
    ListenableFuture<ResultWithExtra<CloseableReference<PooledByteBuffer>>>> {
  private final ListeningExecutorService executor;
  private final PooledByteBufferFactory pooledByteBufferFactory;

  EncodedTransformOperation(
      ListeningExecutorService executor, PooledByteBufferFactory pooledByteBufferFactory) {
    this.executor = executor;
    this.pooledByteBufferFactory = pooledByteBufferFactory;
  }

  /**
   * Called on the executor thread with the clone's buffer. Returning false skips the factory and
   * any copying.
   */
  protected abstract boolean needsTransform(PooledByteBuffer input, PAYLOAD payload);

  /**
   * Exceptions thrown here fail the returned future, after both the output stream and the clone
   * are closed.
   */
  protected abstract void transform(
      PooledByteBuffer input, PooledByteBufferOutputStream outputStream, PAYLOAD payload)
      throws IOException;

  @Override
  public final ListenableFuture<ResultWithExtra<CloseableReference<PooledByteBuffer>>> execute(
      CloseableReference<PooledByteBuffer> input, final PAYLOAD payload, Priority priority) {
    final CloseableReference<PooledByteBuffer> ref = input.clone();
    return executor.submit(new Callable<ResultWithExtra<CloseableReference<PooledByteBuffer>>>() {
      @Override
      public ResultWithExtra<CloseableReference<PooledByteBuffer>> call() throws IOException {
        try {
          if (!needsTransform(ref.get(), payload)) {
            // A second clone is needed because ref is closed in the outer finally. Returning ref
            // itself would hand back a closed reference.
            return ResultWithExtra.of(ref.clone());
          }
          // The factory is given the input's size in bytes.
          PooledByteBufferOutputStream outputStream =
              pooledByteBufferFactory.newOutputStream(ref.get().size());
          try {
            transform(ref.get(), outputStream, payload);
            // toByteBuffer runs before the inner finally closes the stream, so the result is taken
            // while the stream is still open. If transform throws, the stream is closed and no
            // buffer is made.
            return ResultWithExtra.of(CloseableReference.of(outputStream.toByteBuffer()));
          } finally {
            outputStream.close();
          }
        } finally {
          ref.close();
        }
      }
    });
  }
}
