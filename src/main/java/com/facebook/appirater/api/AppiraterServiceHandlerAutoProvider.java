/*
 * Builds a new AppiraterServiceHandler on each get call, from a lazy single-method runner, a new
 * report method and the shared InternalStarRatingController.
 */
package com.facebook.appirater.api;

import com.facebook.appirater.InternalStarRatingController;
import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.inject.AbstractProvider;

public final class AppiraterServiceHandlerAutoProvider extends AbstractProvider<AppiraterServiceHandler> {
  @Override
  public final AppiraterServiceHandler get() {
    return new AppiraterServiceHandler(SingleMethodRunnerImpl.getLazy(this), new CreateAppiraterReportMethod(),
        InternalStarRatingController.getInstance(this));
  }
}
