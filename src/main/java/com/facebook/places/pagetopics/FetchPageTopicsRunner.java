/*
 * Starts the FetchPageTopics blue service operation and unwraps its FetchPageTopicsResult into the
 * plain topic list for a callback. The callback is registered through SimpleExecutor, and cancel
 * asks that same executor to drop what it holds. The operation name passed here must stay equal to
 * PageTopicsServiceHandler.FETCH_PAGE_TOPICS, the type that PageTopicsModule registers and the
 * handler accepts.
 */
package com.facebook.places.pagetopics;

import android.os.Bundle;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.ops.DefaultBlueServiceOperationFactory;
import com.facebook.fbservice.ops.ErrorPropagation;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.inject.InjectorLike;
import com.facebook.ipc.model.PageTopic;
import com.facebook.places.future.SimpleExecutor;
import com.google.common.base.Function;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.List;

import javax.inject.Inject;

/**
 * Fetches the whole list of page categories (the FetchPageTopics operation) for one screen; the
 * list or the failure goes to the screen's callback, unless the screen cancels first.
 */
public class FetchPageTopicsRunner {
  private final BlueServiceOperationFactory operationFactory;
  private final SimpleExecutor executor;

  @Inject
  public FetchPageTopicsRunner(BlueServiceOperationFactory operationFactory, SimpleExecutor executor) {
    this.operationFactory = operationFactory;
    this.executor = executor;
  }

  /**
   * Returns a new runner on each call, taking both collaborators from the injector.
   */
  public static FetchPageTopicsRunner getInstance(InjectorLike injector) {
    return new FetchPageTopicsRunner(
        DefaultBlueServiceOperationFactory.getInstance(injector), SimpleExecutor.getInstance(injector));
  }

  public final void fetch(FutureCallback<List<PageTopic>> callback) {
    // The operation takes no parameters, hence the empty Bundle; errors are propagated by error
    // code.
    executor.addCallback(Futures.transform(
        operationFactory.newOperation("FetchPageTopics", new Bundle(), ErrorPropagation.BY_ERROR_CODE,
            new CallerContext(FetchPageTopicsRunner.class)).start(),
        new Function<OperationResult, List<PageTopic>>() {
          @Override
          public List<PageTopic> apply(OperationResult result) {
            // The cast holds because PageTopicsServiceHandler wraps the FetchPageTopicsResult that
            // FetchPageTopicsMethod returns.
            return ((FetchPageTopicsResult) result.getResultData()).getPageTopics();
          }
        }), callback);
  }

  public final void cancel() {
    executor.cancelAll();
  }
}
