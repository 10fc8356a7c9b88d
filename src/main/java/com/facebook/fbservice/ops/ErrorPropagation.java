package com.facebook.fbservice.ops;

/**
 * How an operation's failure reaches its caller.
 */
public enum ErrorPropagation {
  /** The future fails with a ServiceException. */
  BY_EXCEPTION,
  /** The future succeeds with the failed OperationResult, whose error code tells what went wrong. */
  BY_ERROR_CODE,
}
