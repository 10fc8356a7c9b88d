/*
 * Dispatches each operation by its type string to one of two actions and wraps the answer in a
 * successful OperationResult. The method runner is lazy, so it is only built when a report is
 * sent.
 */
package com.facebook.appirater.api;

import com.facebook.appirater.InternalStarRatingController;
import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.http.protocol.SingleMethodRunner;
import com.facebook.inject.Lazy;

import javax.inject.Inject;

/**
 * Runs the appirater queue: whether the star rating may be shown now, and sending a rating report.
 */
public class AppiraterServiceHandler implements BlueServiceHandler {
  private final Lazy<SingleMethodRunner> singleMethodRunner;
  private final CreateAppiraterReportMethod createReportMethod;
  private final InternalStarRatingController ratingController;

  @Inject
  public AppiraterServiceHandler(Lazy<SingleMethodRunner> singleMethodRunner,
      CreateAppiraterReportMethod createReportMethod,
      InternalStarRatingController ratingController) {
    this.singleMethodRunner = singleMethodRunner;
    this.createReportMethod = createReportMethod;
    this.ratingController = ratingController;
  }

  @Override
  public final OperationResult handleOperation(OperationParams params) {
    String type = params.getType();
    // Comparing from the constant means a null type does not throw here; it falls through to the
    // final exception as "Unknown type: null".
    if (InternalStarRatingController.SHOULD_SHOW_DIALOG.equals(type)) {
      // Because of the &&, shouldShowStarRating is not called when the controller is disabled; the
      // answer is a boxed Boolean.
      return OperationResult.successWithData(
          Boolean.valueOf(ratingController.isEnabled() && ratingController.shouldShowStarRating()));
    }
    if (InternalStarRatingController.CREATE_REPORT.equals(type)) {
      return OperationResult.successWithData(
          singleMethodRunner.get().run(createReportMethod, params.getBundle()));
    }
    throw new IllegalArgumentException("Unknown type: " + type);
  }
}
