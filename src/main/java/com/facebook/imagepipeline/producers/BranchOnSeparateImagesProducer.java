/*
 * Chains two producers onto one consumer. Results from the first producer pass through a wrapping
 * consumer, while the second producer gets the original consumer and context directly.
 */
package com.facebook.imagepipeline.producers;

/**
 * Asks the first producer for a quick stand-in image (a thumbnail) and shows it as an
 * intermediate result, then asks the second for the full image. A missing or failed stand-in just
 * goes on to the full image.
 */
public class BranchOnSeparateImagesProducer<T> implements Producer<T> {
  private final Producer<T> firstProducer;
  private final Producer<T> secondProducer;

  public BranchOnSeparateImagesProducer(Producer<T> firstProducer, Producer<T> secondProducer) {
    this.firstProducer = firstProducer;
    this.secondProducer = secondProducer;
  }

  @Override
  public final void produce(final Consumer<T> consumer, final ProducerContext producerContext) {
    firstProducer.produce(
        new DelegatingConsumer<T, T>(consumer) {
          @Override
          protected void onNewResult(T newResult, boolean isLast) {
            if (newResult != null) {
              // Sent as not last even when the first producer is done, so the consumer stays open
              // for the second producer's results; a null result is dropped.
              consumer.deliverNewResult(newResult, false);
            }
            if (isLast) {
              // The second producer starts only after the first producer's last result, never in
              // parallel with it.
              secondProducer.produce(consumer, producerContext);
            }
          }

          @Override
          protected void onFailure(Throwable throwable) {
            secondProducer.produce(consumer, producerContext);
          }
        },
        producerContext);
  }
}
