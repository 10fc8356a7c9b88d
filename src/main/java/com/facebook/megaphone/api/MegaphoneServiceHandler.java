/*
 * Dispatches on the operation type string. The two fetch operations go through a
 * SingleMethodRunner obtained lazily, logging goes through the ApiMethodRunner, and each result is
 * wrapped as successful data. Each operation reads its argument from the operation bundle under
 * its own key.
 */
package com.facebook.megaphone.api;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.graphql.enums.GraphQLMegaphoneLocation;
import com.facebook.http.protocol.ApiMethodRunner;
import com.facebook.http.protocol.SingleMethodRunner;
import com.facebook.inject.Lazy;

import javax.inject.Inject;

/**
 * Runs the megaphone operations: fetching the megaphone of a location, fetching a layout, and
 * logging what the viewer did with a megaphone.
 */
public class MegaphoneServiceHandler implements BlueServiceHandler {
  /**
   * Callers pass these strings as the operation type, and they must match the checks in
   * handleOperation exactly.
   */
  public static final String FETCH_MEGAPHONE = "fetch_megaphone";
  public static final String FETCH_MEGAPHONE_LAYOUT = "fetch_megaphone_layout";
  public static final String LOG_MEGAPHONE = "log_megaphone";

  /**
   * Because this is lazy, the runner is created only on the first fetch; a handler that only logs
   * never obtains it.
   */
  private final Lazy<SingleMethodRunner> singleMethodRunner;
  private final FetchMegaphoneMethod fetchMegaphoneMethod;
  private final FetchMegaphoneLayoutMethod fetchMegaphoneLayoutMethod;
  private final LogMegaphoneMethod logMegaphoneMethod;
  private final ApiMethodRunner apiMethodRunner;

  @Inject
  public MegaphoneServiceHandler(Lazy<SingleMethodRunner> singleMethodRunner,
      FetchMegaphoneMethod fetchMegaphoneMethod,
      FetchMegaphoneLayoutMethod fetchMegaphoneLayoutMethod,
      LogMegaphoneMethod logMegaphoneMethod,
      ApiMethodRunner apiMethodRunner) {
    this.singleMethodRunner = singleMethodRunner;
    this.fetchMegaphoneMethod = fetchMegaphoneMethod;
    this.fetchMegaphoneLayoutMethod = fetchMegaphoneLayoutMethod;
    this.logMegaphoneMethod = logMegaphoneMethod;
    this.apiMethodRunner = apiMethodRunner;
  }

  @Override
  public final OperationResult handleOperation(OperationParams params) {
    String type = params.getType();
    if (FETCH_MEGAPHONE.equals(type)) {
      GraphQLMegaphoneLocation location =
          GraphQLMegaphoneLocation.fromString(params.getBundle().getString("location"));
      return OperationResult.successWithData(
          singleMethodRunner.get().run(fetchMegaphoneMethod, location));
    }
    if (FETCH_MEGAPHONE_LAYOUT.equals(type)) {
      return OperationResult.successWithData(singleMethodRunner.get()
          .run(fetchMegaphoneLayoutMethod, params.getBundle().getString("layoutId")));
    }
    if (LOG_MEGAPHONE.equals(type)) {
      // Expects a LogMegaphoneParams parcelable under "logMegaphoneParams"; the two fetch cases
      // read "location" and "layoutId" instead.
      LogMegaphoneParams logParams = params.getBundle().getParcelable("logMegaphoneParams");
      return OperationResult.successWithData(apiMethodRunner.run(logMegaphoneMethod, logParams));
    }
    // Any type not listed above is rejected, not ignored.
    throw new IllegalArgumentException("Unknown type: " + type);
  }
}
