/*
 * Wraps an ApiErrorResult in an unchecked exception whose message is the result's text.
 */
package com.facebook.http.protocol;

/**
 * Thrown when the server API answers a request with an error.
 */
public class ApiException extends RuntimeException {
  private final ApiErrorResult apiErrorResult;

  public ApiException(ApiErrorResult apiErrorResult) {
    // A null result throws NullPointerException here.
    super(apiErrorResult.toString());
    this.apiErrorResult = apiErrorResult;
  }

  public final ApiErrorResult getApiErrorResult() {
    return apiErrorResult;
  }
}
