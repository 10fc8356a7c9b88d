/*
 * Holds two maps, each guarded by the instance lock: operation type to queue annotation, and queue
 * to queue-set annotation. register and registerQueue accept repeats that name the same target and
 * throw IllegalStateException on a conflicting one, so modules may register in any order. getQueue
 * throws IllegalArgumentException for a type that was never registered, so every type must be
 * registered before it is run. The process-wide instance comes from getInstance, which builds it
 * once inside the injector's singleton scope.
 */
package com.facebook.fbservice.service;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.Maps;

import java.lang.annotation.Annotation;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Maps each operation type to the queue annotation whose BlueServiceHandler runs it. Modules
 * register their operation types in registerServices.
 */
@Singleton
public class BlueServiceRegistry {
  /**
   * Volatile, so the unsynchronized first check in getInstance sees a fully built registry
   * published by another thread.
   */
  private static volatile BlueServiceRegistry sInstance;

  private final Map<String, Class<? extends Annotation>> queueByOperationType =
      Maps.newHashMap();
  private final Map<Class<? extends Annotation>, Class<? extends Annotation>> queueSetByQueue =
      Maps.newHashMap();

  @Inject
  public BlueServiceRegistry() {
  }

  private static BlueServiceRegistry createInstance() {
    return new BlueServiceRegistry();
  }

  public static BlueServiceRegistry getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (BlueServiceRegistry.class) {
        // With a null injector and no instance yet, nothing is built and null is returned; a later
        // call with an injector can still build it.
        if (sInstance == null && injector != null) {
          // The thread's scope state is saved here and restored in finally blocks, so an exception
          // during construction still leaves the scope as it was.
          ScopeSet previousScopes = ScopeSet.get();
          byte previousScopeState = previousScopes.saveState();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              sInstance = createInstance();
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            previousScopes.restoreState(previousScopeState);
          }
        }
      }
    }
    return sInstance;
  }

  /**
   * Enters a queue into the set of queues (named by its binding annotation) that it belongs to.
   * A queue entered into two different sets is a mistake in the modules and fails at once.
   */
  public final synchronized void registerQueue(
      Class<? extends Annotation> queue, Class<? extends Annotation> queueSet) {
    Class<? extends Annotation> previous = queueSetByQueue.get(queue);
    // Compared by identity: registering the same queue into the same set again does nothing, while
    // a different set throws and leaves the map unchanged.
    if (previous != null && previous != queueSet) {
      throw new IllegalStateException("Queue " + queue.getName()
          + " is already registered in " + previous.getName());
    }
    queueSetByQueue.put(queue, queueSet);
  }

  /**
   * Routes an operation type to a queue. A type registered twice for different queues is a
   * mistake in the modules and fails at once.
   */
  public final synchronized void register(
      String operationType, Class<? extends Annotation> queue) {
    Class<? extends Annotation> previous = queueByOperationType.get(operationType);
    if (previous != null && previous != queue) {
      throw new IllegalStateException("Operation type " + operationType
          + " is already registered for " + previous.getName());
    }
    queueByOperationType.put(operationType, queue);
  }

  /** The queue of an operation type; throws for a type no module registered. */
  public final synchronized Class<? extends Annotation> getQueue(String operationType) {
    Class<? extends Annotation> queue = queueByOperationType.get(operationType);
    if (queue == null) {
      throw new IllegalArgumentException("Unknown operation type: " + operationType);
    }
    return queue;
  }
}
