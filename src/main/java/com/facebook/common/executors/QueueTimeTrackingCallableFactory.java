/*
 * getInstance ignores the injector and keeps one factory per process. wrap must be called at the
 * moment work is handed off, because the trace section begins at that call, not when the wrapped
 * callable is built.
 */
package com.facebook.common.executors;

import com.facebook.inject.InjectorLike;
import com.facebook.systrace.Systrace;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Wraps work handed to an executor so that the system trace shows how long it waited in the
 * executor's queue: a "queued" section runs from the wrap to the start of the work.
 */
@Singleton
public class QueueTimeTrackingCallableFactory {
  private static volatile QueueTimeTrackingCallableFactory instance;

  /**
   * Each wrap takes a fresh number, so sections for the same callable class that are open at the
   * same time are told apart.
   */
  private final AtomicInteger nextCookie = new AtomicInteger();

  @Inject
  public QueueTimeTrackingCallableFactory() {
  }

  public static QueueTimeTrackingCallableFactory getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (QueueTimeTrackingCallableFactory.class) {
        if (instance == null) {
          instance = new QueueTimeTrackingCallableFactory();
        }
      }
    }
    return instance;
  }

  public final <T> Callable<T> wrap(final Callable<T> callable) {
    final int cookie = nextCookie.incrementAndGet();
    // Named after the callable's runtime class, so an anonymous class appears with its compiled
    // name, such as Outer$1.
    final String section = "queued: " + callable.getClass().getName();
    Systrace.beginAsyncSection(Systrace.TRACE_TAG, section, cookie);
    return new Callable<T>() {
      @Override
      public T call() throws Exception {
        // Ends the section before calling, so it covers only the wait and not the work. If the
        // wrapper is never called, the section stays open.
        Systrace.endAsyncSection(Systrace.TRACE_TAG, section, cookie);
        return callable.call();
      }
    };
  }
}
