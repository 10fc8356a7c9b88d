/*
 * Each call builds and starts a new operation through the manager's shared operation factory;
 * fetchTopics hands this callable to the task manager as task 1, paired with FetchTopicsCallback.
 */
package com.facebook.places.pagetopics;

import android.os.Bundle;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.fbservice.ops.ErrorPropagation;
import com.facebook.fbservice.service.OperationResult;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

/**
 * Starts the FetchPageTopics service operation with empty arguments and returns its future for the
 * task manager.
 */
class PlaceCategoriesManager$FetchTopicsCallable implements Callable {
  final PlaceCategoriesManager manager;

  PlaceCategoriesManager$FetchTopicsCallable(PlaceCategoriesManager placecategoriesmanager) {
    manager = placecategoriesmanager;
  }

  @Override
  public Object call() {
    return fetch();
  }

  private ListenableFuture<OperationResult> fetch() {
    // Errors propagate by error code, and the caller context names PlaceCategoriesManager, not
    // this callable.
    return (ListenableFuture<OperationResult>) manager.operationFactory.newOperation("FetchPageTopics", new Bundle(), ErrorPropagation.BY_ERROR_CODE, new CallerContext(PlaceCategoriesManager.class)).start();
  }
}
