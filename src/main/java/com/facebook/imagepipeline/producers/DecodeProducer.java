/*
 * Sits between a producer of encoded bytes and a consumer of images, decoding each chosen encoded
 * result on the executor. It wraps the downstream consumer in a DelegatingConsumer, which passes
 * failures and cancellations straight through. Each decode copies the pooled bytes into an array
 * borrowed from the common pool and asks the image decoder for an image bounded by the request's
 * max bitmap size. It then reports the step to the listener and hands the image on with the same
 * last flag it arrived with.
 */
package com.facebook.imagepipeline.producers;

import com.facebook.common.time.MonotonicClock;
import com.facebook.imagepipeline.common.CloseableImage;
import com.facebook.imagepipeline.common.CloseableReference;
import com.facebook.imagepipeline.common.CommonByteArrayPool;
import com.facebook.imagepipeline.common.PooledByteBuffer;
import com.facebook.imagepipeline.decoder.ImageDecoder;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.concurrent.Executor;

/**
 * Decodes encoded results into images on the decode executor. The last result gives a final image;
 * an intermediate one (such as a thumbnail shown first) is decoded only when the request wants
 * intermediate results.
 */
public class DecodeProducer implements Producer<CloseableReference<CloseableImage>> {
  /**
   * Quality passed to the decoder for a last result; intermediate decodes pass
   * INTERMEDIATE_QUALITY instead.
   */
  private static final int FULL_QUALITY = 100;
  private static final int INTERMEDIATE_QUALITY = 0;

  private final CommonByteArrayPool commonByteArrayPool;
  private final Executor executor;
  private final ImageDecoder imageDecoder;
  private final MonotonicClock monotonicClock;
  private final Producer<CloseableReference<PooledByteBuffer>> nextProducer;

  /**
   * The scan numbers concern partial progressive JPEG data, which the fetch producers here never
   * deliver (they deliver whole images only), so they are not kept.
   */
  public DecodeProducer(
      CommonByteArrayPool commonByteArrayPool,
      Executor executor,
      ImageDecoder imageDecoder,
      MonotonicClock monotonicClock,
      ImmutableList<Integer> decodeScanNumbers,
      int progressiveJpegScanLimit,
      Producer<CloseableReference<PooledByteBuffer>> nextProducer) {
    this.commonByteArrayPool = commonByteArrayPool;
    this.executor = executor;
    this.imageDecoder = imageDecoder;
    this.monotonicClock = monotonicClock;
    this.nextProducer = nextProducer;
  }

  @Override
  public final void produce(
      Consumer<CloseableReference<CloseableImage>> consumer, final ProducerContext producerContext) {
    // Contexts that are not SettableProducerContext carry no preference, so intermediate results
    // are decoded by default.
    final boolean intermediateWanted = !(producerContext instanceof SettableProducerContext)
        || ((SettableProducerContext) producerContext).isIntermediateResultExpected();
    nextProducer.produce(
        new DelegatingConsumer<CloseableReference<PooledByteBuffer>, CloseableReference<CloseableImage>>(consumer) {
          @Override
          protected void onNewResult(CloseableReference<PooledByteBuffer> newResult, boolean isLast) {
            // A null last result means the chain found nothing, and it is passed on as null so the
            // consumer still sees the end; a null intermediate is dropped.
            if (newResult == null) {
              if (isLast) {
                consumer.deliverNewResult(null, true);
              }
            } else if (isLast || intermediateWanted) {
              // The clone gives the executor task its own reference, because upstream producers
              // close theirs as soon as deliverNewResult returns (LocalFetchProducer does so in
              // its finally block); decode closes the clone when done.
              decode(newResult.clone(), isLast, consumer, producerContext);
            }
          }
        },
        producerContext);
  }

  private void decode(
      final CloseableReference<PooledByteBuffer> ref,
      final boolean isLast,
      final Consumer<CloseableReference<CloseableImage>> consumer,
      final ProducerContext producerContext) {
    executor.execute(new Runnable() {
      @Override
      public void run() {
        producerContext.getListener().onProducerStart("DecodeProducer");
        long start = monotonicClock.now();
        // Size is passed to the decoder along with the array, so only the copied bytes are decoded
        // even if the pooled array is longer.
        int size = ref.get().size();
        byte[] bytes = commonByteArrayPool.get(size);
        CloseableReference<CloseableImage> image;
        try {
          ref.get().read(0, bytes, 0, size);
          image = CloseableReference.of(imageDecoder.decodeImage(
              bytes,
              size,
              producerContext.getRequest().getMaxBitmapSize(),
              isLast ? FULL_QUALITY : INTERMEDIATE_QUALITY,
              isLast));
        } catch (Exception e) {
          // The listener is told the step ended, with no extra map, before the failure goes down,
          // so start and finish stay paired.
          producerContext.getListener().onProducerFinish("DecodeProducer", null);
          consumer.deliverFailure(e);
          return;
        } finally {
          // Runs on success and on failure, returning the borrowed array to the pool and closing
          // the cloned input exactly once.
          commonByteArrayPool.release(bytes);
          ref.close();
        }
        // Elapsed time is computed only when the listener wants an extra map; for example, a start
        // of 1000 and an end of 1042 give "42".
        producerContext.getListener().onProducerFinish(
            "DecodeProducer",
            producerContext.getListener().requiresExtraMap()
                ? ImmutableMap.of("decode_time_ms", String.valueOf(monotonicClock.now() - start))
                : null);
        try {
          // The image reference is closed right after delivery, so a consumer that keeps the image
          // past deliverNewResult must take its own clone.
          consumer.deliverNewResult(image, isLast);
        } finally {
          image.close();
        }
      }
    });
  }
}
