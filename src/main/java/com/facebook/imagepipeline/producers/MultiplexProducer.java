/*
 * Shares one run of the next producer among requests with the same key. produce finds or creates a
 * Multiplexer under this producer's monitor, records the consumer with its context, and registers
 * a cancellation callback. Only the call that created the multiplexer starts the run, with a
 * shared context built from the first request. The forwarding consumer sends each result to a
 * snapshot of the recorded consumers. A last result, a failure or a cancellation empties the list
 * and removes the map entry. The map and every consumer list are guarded by the same monitor.
 */
package com.facebook.imagepipeline.producers;

import android.util.Pair;

import com.facebook.imagepipeline.prioritization.Priority;
import com.facebook.imagepipeline.request.StreamedRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Merges requests for the same key that run at the same time: the first one runs the next
 * producer, and every consumer that joins before it ends gets its results. The shared run is
 * cancelled only when every consumer has been cancelled.
 */
public abstract class MultiplexProducer<K, T> implements Producer<T> {
  private final Producer<T> nextProducer;
  /**
   * Holds only runs still in flight; an entry goes when its run ends or when every consumer of it
   * has cancelled.
   */
  private final Map<K, Multiplexer> multiplexers = new HashMap<K, Multiplexer>();

  protected MultiplexProducer(Producer<T> nextProducer) {
    this.nextProducer = nextProducer;
  }

  protected abstract K getKey(StreamedRequest request);

  @Override
  public final void produce(Consumer<T> consumer, ProducerContext producerContext) {
    K key = getKey(producerContext.getRequest());
    Multiplexer multiplexer;
    boolean created = false;
    synchronized (this) {
      multiplexer = multiplexers.get(key);
      if (multiplexer == null) {
        multiplexer = new Multiplexer(key, producerContext);
        multiplexers.put(key, multiplexer);
        created = true;
      }
      // A consumer that joins a multiplexer already running receives only the results delivered
      // after this point.
      multiplexer.consumers.add(Pair.create(consumer, producerContext));
    }
    // Registered after the consumer is in the list, so a cancellation can find it and remove it.
    multiplexer.watchCancellation(consumer, producerContext);
    if (created) {
      // Started outside the lock, so the next producer's work, which may deliver synchronously,
      // never runs while this producer's monitor is held.
      nextProducer.produce(multiplexer.forwardingConsumer, multiplexer.sharedContext);
    }
  }

  private class Multiplexer {
    private final K key;
    private final List<Pair<Consumer<T>, ProducerContext>> consumers =
        new ArrayList<Pair<Consumer<T>, ProducerContext>>();
    private final SettableProducerContext sharedContext;
    private final Consumer<T> forwardingConsumer = new BaseConsumer<T>() {
      @Override
      protected void onNewResult(T newResult, boolean isLast) {
        // Iterates a snapshot, so consumers are called without the lock held and can join or
        // cancel without changing the list being walked.
        for (Pair<Consumer<T>, ProducerContext> pair : takeConsumers(isLast)) {
          pair.first.deliverNewResult(newResult, isLast);
        }
      }

      @Override
      protected void onFailure(Throwable throwable) {
        for (Pair<Consumer<T>, ProducerContext> pair : takeConsumers(true)) {
          pair.first.deliverFailure(throwable);
        }
      }

      @Override
      protected void onCancellation() {
        for (Pair<Consumer<T>, ProducerContext> pair : takeConsumers(true)) {
          pair.first.deliverCancellation();
        }
      }
    };

    Multiplexer(K key, ProducerContext context) {
      this.key = key;
      // Defaults apply when the first context is not settable; later joiners' priority and
      // intermediate preference never change the shared context.
      boolean intermediateExpected = true;
      Priority priority = Priority.MEDIUM;
      if (context instanceof SettableProducerContext) {
        intermediateExpected = ((SettableProducerContext) context).isIntermediateResultExpected();
        priority = ((SettableProducerContext) context).getPriority();
      }
      sharedContext = new SettableProducerContext(
          context.getRequest(), context.getListener(), context.isPrefetch(), intermediateExpected, priority);
    }

    // The consumers to deliver to; when the run ends, the multiplexer is let go so a new request
    // for the key starts a new run.
    private List<Pair<Consumer<T>, ProducerContext>> takeConsumers(boolean isLast) {
      synchronized (MultiplexProducer.this) {
        List<Pair<Consumer<T>, ProducerContext>> snapshot =
            new ArrayList<Pair<Consumer<T>, ProducerContext>>(consumers);
        // On a last result the list is cleared so no later delivery reaches these consumers, and
        // the entry is removed so the next request for the key starts a new run.
        if (isLast) {
          consumers.clear();
          // The entry is removed only if it still points at this multiplexer, because a newer run
          // for the same key may already own it.
          if (multiplexers.get(key) == this) {
            multiplexers.remove(key);
          }
        }
        return snapshot;
      }
    }

    void watchCancellation(final Consumer<T> consumer, final ProducerContext context) {
      context.addCallbacks(new BaseProducerContextCallbacks() {
        @Override
        public void onCancellationRequested() {
          boolean removed;
          boolean cancelShared;
          synchronized (MultiplexProducer.this) {
            // Pair equality matches the same consumer with the same context; false means the run
            // already ended and took this consumer, so it is not given a second end.
            removed = consumers.remove(Pair.create(consumer, context));
            cancelShared = removed && consumers.isEmpty();
            if (cancelShared && multiplexers.get(key) == Multiplexer.this) {
              multiplexers.remove(key);
            }
          }
          if (removed) {
            consumer.deliverCancellation();
          }
          if (cancelShared) {
            // Cancelled only when the last consumer leaves; for example, if one of two consumers
            // cancels, that one gets its cancellation and the run goes on for the other.
            sharedContext.cancel();
          }
        }
      });
    }
  }
}
