/*
 * Failure categories. ServiceException.errorCodeFor maps throwables to API_ERROR,
 * CONNECTION_FAILURE, CANCELLED or OTHER; successes carry NO_ERROR.
 */
package com.facebook.fbservice.service;

/**
 * Why an operation failed.
 */
public enum ErrorCode {
  NO_ERROR,
  /** The server answered with an API error; the result's error data holds it. */
  API_ERROR,
  /** The server could not be reached. */
  CONNECTION_FAILURE,
  /** The operation was cancelled before it finished. */
  CANCELLED,
  OTHER,
}
