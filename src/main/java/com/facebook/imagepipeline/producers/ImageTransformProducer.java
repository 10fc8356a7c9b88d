/*
 * Wraps the downstream consumer and, for each upstream result, asks the subclass whether the
 * encoded bytes need rewriting. Results that need no rewrite, and all results while the transform
 * is disabled, go down unchanged on the caller's thread. A rewrite runs on the executor. It takes
 * the subclass's own byte reference and metadata, has transformImage write new bytes into a pooled
 * output stream, and wraps them with the same metadata through createPair. The new pair is
 * delivered with the original last flag and released afterwards.
 */
package com.facebook.imagepipeline.producers;

import com.facebook.common.util.TriState;
import com.facebook.imagepipeline.common.CloseableReference;
import com.facebook.imagepipeline.common.PooledByteBuffer;
import com.facebook.imagepipeline.common.PooledByteBufferFactory;
import com.facebook.imagepipeline.common.PooledByteBufferOutputStream;
import com.facebook.imagepipeline.request.StreamedRequest;

import java.util.concurrent.Executor;

/**
 * Rewrites encoded results that need it on the executor, and passes the others on unchanged. While
 * the subclass cannot tell yet (UNSET), intermediate results are held back and a last one passes.
 *
 * @param <T> the result type, encoded bytes with their metadata
 * @param <M> the metadata the transform reads
 */
public abstract class ImageTransformProducer<T, M> implements Producer<T> {
  private final Executor executor;
  private final PooledByteBufferFactory pooledByteBufferFactory;
  private final Producer<T> nextProducer;

  protected ImageTransformProducer(
      Executor executor, PooledByteBufferFactory pooledByteBufferFactory, Producer<T> nextProducer) {
    this.executor = executor;
    this.pooledByteBufferFactory = pooledByteBufferFactory;
    this.nextProducer = nextProducer;
  }

  protected abstract String getDebugName();

  protected abstract boolean isTransformEnabled();

  protected abstract TriState shouldTransform(T input, StreamedRequest streamedRequest, boolean isFinished);

  protected abstract void transformImage(
      CloseableReference<PooledByteBuffer> inputRef,
      PooledByteBufferOutputStream outputStream,
      StreamedRequest streamedRequest,
      M metaData) throws Exception;

  /**
   * A reference of the caller's own to the input's bytes.
   */
  protected abstract CloseableReference<PooledByteBuffer> getPooledReference(T input);

  protected abstract M getMetaData(T input);

  protected abstract T createPair(PooledByteBuffer pooledByteBuffer, M metaData);

  protected abstract void releasePair(T pair);

  @Override
  public final void produce(Consumer<T> consumer, final ProducerContext producerContext) {
    nextProducer.produce(
        new DelegatingConsumer<T, T>(consumer) {
          @Override
          protected void onNewResult(T newResult, boolean isLast) {
            // Null results and a disabled transform skip the decision entirely, so shouldTransform
            // is never called with null.
            if (newResult == null || !isTransformEnabled()) {
              consumer.deliverNewResult(newResult, isLast);
              return;
            }
            switch (shouldTransform(newResult, producerContext.getRequest(), isLast)) {
              case YES:
                transform(newResult, isLast, consumer, producerContext);
                break;
              case NO:
                consumer.deliverNewResult(newResult, isLast);
                break;
              default:
                // UNSET takes the default branch: an intermediate is dropped because the subclass
                // cannot decide yet, while a last result passes untouched because no later result
                // could settle it.
                if (isLast) {
                  consumer.deliverNewResult(newResult, true);
                }
                break;
            }
          }
        },
        producerContext);
  }

  private void transform(
      T input, final boolean isLast, final Consumer<T> consumer, final ProducerContext producerContext) {
    // Both are taken on the caller's thread while the upstream result is still open; the executor
    // task then owns inputRef and closes it.
    final CloseableReference<PooledByteBuffer> inputRef = getPooledReference(input);
    final M metaData = getMetaData(input);
    executor.execute(new Runnable() {
      @Override
      public void run() {
        producerContext.getListener().onProducerStart(getDebugName());
        PooledByteBufferOutputStream outputStream =
            pooledByteBufferFactory.newOutputStream(inputRef.get().size());
        T result;
        try {
          transformImage(inputRef, outputStream, producerContext.getRequest(), metaData);
          result = createPair(outputStream.toByteBuffer(), metaData);
        } catch (Exception e) {
          producerContext.getListener().onProducerFinish(getDebugName(), null);
          consumer.deliverFailure(e);
          return;
        } finally {
          // The input and the stream are closed whether the transform succeeded or threw; an
          // exception from closing the stream is swallowed, so it cannot replace a result or a
          // failure.
          inputRef.close();
          try {
            outputStream.close();
          } catch (Exception ignored) {
            // nothing more can be done with the stream here
          }
        }
        producerContext.getListener().onProducerFinish(getDebugName(), null);
        try {
          consumer.deliverNewResult(result, isLast);
        } finally {
          // The pair is released after the consumer returns, so a consumer that keeps it must hold
          // its own reference.
          releasePair(result);
        }
      }
    });
  }
}
