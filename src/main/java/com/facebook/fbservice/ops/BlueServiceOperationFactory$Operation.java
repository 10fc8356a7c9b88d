/*
 * A single service operation created by DefaultBlueServiceOperationFactory, which wraps the type,
 * bundle and caller context in OperationParams. prepare() asks the registry for the queue
 * annotation once and caches it. start() looks up the handler for that queue, submits run() to the
 * factory's executor and returns a future tagged with the type. run() turns handler
 * RuntimeExceptions into a failed OperationResult and, under BY_EXCEPTION, rethrows the result's
 * exception so the future fails.
 */
package com.facebook.fbservice.ops;

import android.os.Bundle;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.lang.annotation.Annotation;
import java.util.concurrent.Callable;

import javax.annotation.Nullable;

/**
 * One operation, not yet started. start() runs it once on the executor through the handler of
 * its queue.
 */
public class BlueServiceOperationFactory$Operation {
  private final DefaultBlueServiceOperationFactory factory;
  private final OperationParams params;
  private final ErrorPropagation errorPropagation;
  /**
   * Null until prepare() runs; after that it is cached, so the registry is asked only once.
   */
  @Nullable private Class<? extends Annotation> queue;
  /**
   * Set by the first start(); any later start() throws.
   */
  @Nullable private BlueServiceOperationFactory$OperationFuture future;

  BlueServiceOperationFactory$Operation(DefaultBlueServiceOperationFactory factory, String type,
      Bundle bundle, ErrorPropagation errorPropagation, @Nullable CallerContext callerContext) {
    this.factory = factory;
    this.params = new OperationParams(type, bundle, callerContext);
    this.errorPropagation = errorPropagation;
  }

  /** Finds the queue of the operation's type; an unregistered type fails here. */
  public final BlueServiceOperationFactory$Operation prepare() {
    if (queue == null) {
      queue = factory.getRegistry().getQueue(params.getType());
    }
    return this;
  }

  /**
   * synchronized so two threads cannot both pass the started check and run the operation twice.
   */
  public final synchronized BlueServiceOperationFactory$OperationFuture start() {
    if (future != null) {
      throw new IllegalStateException("Operation " + params.getType() + " already started");
    }
    prepare();
    // The handler is looked up on the caller's thread before submitting, so a lookup failure
    // throws from start() rather than through the future.
    final BlueServiceHandler handler = factory.getHandler(queue);
    ListeningExecutorService executor = factory.getExecutor();
    ListenableFuture<OperationResult> result = executor.submit(new Callable<OperationResult>() {
      @Override
      public OperationResult call() throws Exception {
        return run(handler);
      }
    });
    future = new BlueServiceOperationFactory$OperationFuture(params.getType(), result);
    return future;
  }

  private OperationResult run(BlueServiceHandler handler) throws ServiceException {
    OperationResult result;
    try {
      result = handler.handleOperation(params);
    } catch (RuntimeException e) {
      // A RuntimeException from the handler becomes a failed result, so errorPropagation decides
      // how the failure is seen.
      result = OperationResult.forException(e);
    }
    // Under BY_EXCEPTION a failure makes the future fail with the ServiceException. Otherwise the
    // future succeeds with an unsuccessful result that callers must inspect.
    if (!result.isSuccess() && errorPropagation == ErrorPropagation.BY_EXCEPTION) {
      throw result.getException();
    }
    return result;
  }

  public final String getType() {
    return params.getType();
  }
}
