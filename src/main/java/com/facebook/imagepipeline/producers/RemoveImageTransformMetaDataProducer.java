/*
 * Wraps a producer whose results pair encoded bytes with transform metadata, and cuts each result
 * down to the byte reference. Every intermediate and final result is passed on with its isLast
 * flag. Only onNewResult is overridden; every other signal is left to DelegatingConsumer.
 */
package com.facebook.imagepipeline.producers;

import android.util.Pair;

import com.facebook.imagepipeline.common.CloseableReference;
import com.facebook.imagepipeline.common.ImageTransformMetaData;
import com.facebook.imagepipeline.common.PooledByteBuffer;

/**
 * Drops the transform metadata again, so the chain's output is plain encoded bytes.
 */
public class RemoveImageTransformMetaDataProducer implements Producer<CloseableReference<PooledByteBuffer>> {
  private final Producer<Pair<CloseableReference<PooledByteBuffer>, ImageTransformMetaData>> nextProducer;

  public RemoveImageTransformMetaDataProducer(
      Producer<Pair<CloseableReference<PooledByteBuffer>, ImageTransformMetaData>> nextProducer) {
    this.nextProducer = nextProducer;
  }

  @Override
  public final void produce(
      Consumer<CloseableReference<PooledByteBuffer>> consumer, ProducerContext producerContext) {
    nextProducer.produce(
        new DelegatingConsumer<Pair<CloseableReference<PooledByteBuffer>, ImageTransformMetaData>,
            CloseableReference<PooledByteBuffer>>(consumer) {
          @Override
          protected void onNewResult(
              Pair<CloseableReference<PooledByteBuffer>, ImageTransformMetaData> newResult, boolean isLast) {
            // A null pair becomes a null result instead of a NullPointerException. The metadata
            // half is dropped, and the reference in first is handed on as it is, without being
            // cloned.
            consumer.deliverNewResult(newResult == null ? null : newResult.first, isLast);
          }
        },
        producerContext);
  }
}
