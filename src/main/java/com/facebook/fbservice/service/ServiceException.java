/*
 * Pairs a failed OperationResult with an exception. The message is the error code and description,
 * and the cause is the result's throwable, so a ServiceException built by forException keeps the
 * original stack trace. forException reuses any ServiceException it finds in the cause chain.
 * errorCodeFor checks each link from the outermost inward and returns at the first ApiException,
 * IOException or CancellationException.
 */
package com.facebook.fbservice.service;

import com.facebook.http.protocol.ApiException;

import java.io.IOException;
import java.util.concurrent.CancellationException;

/**
 * A failed operation, thrown to callers that take errors as exceptions.
 */
public class ServiceException extends Exception {
  private final OperationResult result;

  public ServiceException(OperationResult result) {
    super(result.getErrorCode() + ": " + result.getErrorDescription(), result.getErrorThrowable());
    this.result = result;
  }

  public final OperationResult getResult() {
    return result;
  }

  public final ErrorCode getErrorCode() {
    return result.getErrorCode();
  }

  /** Wraps any failure; one that already is a ServiceException is returned as it is. */
  public static ServiceException forException(Throwable throwable) {
    for (Throwable cause = throwable; cause != null; cause = cause.getCause()) {
      if (cause instanceof ServiceException) {
        return (ServiceException) cause;
      }
    }
    return new ServiceException(OperationResult.forException(throwable));
  }

  /** The code a throwable stands for: API errors, network failures, cancellation, or other. */
  static ErrorCode errorCodeFor(Throwable throwable) {
    // For example, a RuntimeException wrapping an IOException that wraps an ApiException gives
    // CONNECTION_FAILURE, because the IOException is reached first.
    for (Throwable cause = throwable; cause != null; cause = cause.getCause()) {
      if (cause instanceof ApiException) {
        return ErrorCode.API_ERROR;
      }
      if (cause instanceof IOException) {
        return ErrorCode.CONNECTION_FAILURE;
      }
      if (cause instanceof CancellationException) {
        return ErrorCode.CANCELLED;
      }
    }
    return ErrorCode.OTHER;
  }
}
