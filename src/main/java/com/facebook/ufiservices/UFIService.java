/*
 * Runs the event join toggle on the injected executor. The submitted task builds a one-off
 * ApiMethod and hands it, with the params, to the SingleMethodRunner. It wraps the Boolean that
 * comes back in a successful OperationResult. Any exception thrown inside the task fails the
 * returned future instead. getInstance builds a new service at each call from the injector's
 * default executor and method runner.
 */
package com.facebook.ufiservices;

import com.facebook.api.ufiservices.ToggleEventJoinParams;
import com.facebook.common.executors.ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.facebook.http.protocol.SingleMethodRunner;
import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * The feed's actions on the things a story shows, sent in the background; each gives the
 * operation's result.
 */
public class UFIService {
  private final ListeningExecutorService executorService;
  private final SingleMethodRunner singleMethodRunner;

  @Inject
  public UFIService(ListeningExecutorService executorService, SingleMethodRunner singleMethodRunner) {
    this.executorService = executorService;
    this.singleMethodRunner = singleMethodRunner;
  }

  public static UFIService getInstance(InjectorLike injector) {
    return new UFIService(ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(injector),
        SingleMethodRunnerImpl.getInstance(injector));
  }

  /** Joins the event (POST to its attending list) or leaves it (DELETE from it). */
  public final ListenableFuture<OperationResult> toggleEventJoin(final ToggleEventJoinParams params) {
    // run returns its result directly, so the whole request runs on the executor's thread rather
    // than the caller's.
    return executorService.submit(new Callable<OperationResult>() {
      @Override
      public OperationResult call() {
        return OperationResult.successWithData(singleMethodRunner.run(new ApiMethod<ToggleEventJoinParams, Boolean>() {
          @Override
          public ApiRequest getRequest(ToggleEventJoinParams toggle) {
            List<NameValuePair> list = Lists.newArrayList();
            // Always asks for JSON, matching ApiResponseType.JSON in the request below.
            list.add(new BasicNameValuePair("format", "json"));
            // Tracking is added only when both the logging params and their codes are present;
            // otherwise the request carries just the format.
            if (toggle.feedbackLoggingParams != null && toggle.feedbackLoggingParams.trackingCodes != null) {
              list.add(new BasicNameValuePair("tracking", toggle.feedbackLoggingParams.trackingCodes.toString()));
            }
            // For example, joining event 123 sends POST to 123/attending, and leaving sends DELETE
            // to the same path.
            return new ApiRequest("toggleEventJoin", toggle.isJoining ? "POST" : "DELETE",
                toggle.eventId + "/attending", list, ApiResponseType.JSON);
          }

          @Override
          public Boolean getResponse(ToggleEventJoinParams toggle, ApiResponse response) {
            // Validated before a result is produced, so a rejected response never reaches the
            // success wrapper.
            response.validateResponse();
            // The result echoes the requested direction rather than anything read from the body:
            // true after a join, false after a leave.
            return Boolean.valueOf(toggle.isJoining);
          }
        }, params));
      }
    });
  }
}
