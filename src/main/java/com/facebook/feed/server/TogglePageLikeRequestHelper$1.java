/*
 * A callable holding the helper and the like parameters; call reads the helper's graphQLGenerator
 * field and returns the future of its togglePageLike request.
 */
package com.facebook.feed.server;

import com.facebook.api.ufiservices.common.TogglePageLikeParams;
import com.facebook.fbservice.service.OperationResult;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

/**
 * Sends the page like (or unlike) to the server when the task manager starts the task.
 */
class TogglePageLikeRequestHelper$1 implements Callable<ListenableFuture<OperationResult>> {
  final TogglePageLikeRequestHelper helper;
  final TogglePageLikeParams params;

  TogglePageLikeRequestHelper$1(TogglePageLikeRequestHelper helper, TogglePageLikeParams params) {
    this.helper = helper;
    this.params = params;
  }

  @Override
  public final ListenableFuture<OperationResult> call() {
    // The request starts only when call runs, not when this object is built, and the generator is
    // read at that moment.
    return this.helper.graphQLGenerator.togglePageLike(this.params);
  }
}
