/*
 * Holds one immutable API error code and its message.
 */
package com.facebook.http.protocol;

/**
 * The error that the server API answered with: its code and message.
 */
public class ApiErrorResult {
  private final int errorCode;
  private final String errorMessage;

  public ApiErrorResult(int errorCode, String errorMessage) {
    this.errorCode = errorCode;
    this.errorMessage = errorMessage;
  }

  public final int getErrorCode() {
    return errorCode;
  }

  public final String getErrorMessage() {
    return errorMessage;
  }

  @Override
  public String toString() {
    // Also becomes the ApiException message: code 100 with message "bad param" gives
    // ApiErrorResult{code=100, message=bad param}.
    return "ApiErrorResult{code=" + errorCode + ", message=" + errorMessage + "}";
  }
}
