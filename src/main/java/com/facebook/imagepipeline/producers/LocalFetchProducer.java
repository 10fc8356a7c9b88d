/*
 * Reads a local image's encoded bytes on the executor, copies them into a pooled buffer and hands
 * that buffer to the consumer as the last result. A cancellation flag, set by a context callback,
 * is shared with the executor task. The task runs in a fixed order: report start, read and close
 * the stream, report finish, then deliver and release the reference.
 */
package com.facebook.imagepipeline.producers;

import com.facebook.imagepipeline.common.CloseableReference;
import com.facebook.imagepipeline.common.PooledByteBuffer;
import com.facebook.imagepipeline.common.PooledByteBufferFactory;
import com.facebook.imagepipeline.request.StreamedRequest;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Reads the encoded bytes of a local image on the executor and delivers them as the last result.
 * A request cancelled before the read starts is not read.
 */
public abstract class LocalFetchProducer implements Producer<CloseableReference<PooledByteBuffer>> {
  private final Executor executor;
  private final PooledByteBufferFactory pooledByteBufferFactory;

  protected LocalFetchProducer(Executor executor, PooledByteBufferFactory pooledByteBufferFactory) {
    this.executor = executor;
    this.pooledByteBufferFactory = pooledByteBufferFactory;
  }

  /**
   * Subclasses supply the stream and produce closes it. An IOException or RuntimeException thrown
   * here is delivered as a failure.
   */
  protected abstract InputStream getInputStream(StreamedRequest request) throws IOException;

  protected abstract String getProducerName();

  @Override
  public final void produce(
      final Consumer<CloseableReference<PooledByteBuffer>> consumer,
      final ProducerContext producerContext) {
    // The flag is checked only once, before reading starts, so a cancellation that arrives during
    // the read still ends in a delivered result.
    final AtomicBoolean cancelled = new AtomicBoolean();
    producerContext.addCallbacks(new BaseProducerContextCallbacks() {
      @Override
      public void onCancellationRequested() {
        cancelled.set(true);
      }
    });
    executor.execute(new Runnable() {
      @Override
      public void run() {
        if (cancelled.get()) {
          consumer.deliverCancellation();
          return;
        }
        producerContext.getListener().onProducerStart(getProducerName());
        CloseableReference<PooledByteBuffer> ref;
        try {
          InputStream inputStream = getInputStream(producerContext.getRequest());
          try {
            ref = CloseableReference.of(pooledByteBufferFactory.newByteBuffer(inputStream));
          } finally {
            // Closes the stream even when newByteBuffer throws.
            inputStream.close();
          }
        } catch (IOException | RuntimeException e) {
          // Finish is reported with null on failure as well as on success.
          producerContext.getListener().onProducerFinish(getProducerName(), null);
          consumer.deliverFailure(e);
          return;
        }
        producerContext.getListener().onProducerFinish(getProducerName(), null);
        try {
          consumer.deliverNewResult(ref, true);
        } finally {
          // Closes the reference this method created once deliverNewResult returns or throws.
          ref.close();
        }
      }
    });
  }
}
