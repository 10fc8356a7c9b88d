/*
 * An immutable value built only through static factories. The success factories store data with
 * NO_ERROR, forError stores a code with an optional description and error data, and forException
 * derives all three from a throwable. Most typed getters cast without checking, so the caller must
 * know what type the handler stored. getErrorParcelable, getResultDataParcelableOrThrow, getExtra
 * and getResultParcelable check the type first. getException turns a failure into a
 * ServiceException for callers that rethrow.
 */
package com.facebook.fbservice.service;

import android.os.Bundle;
import android.os.Parcelable;

import com.facebook.http.protocol.ApiException;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * The outcome of one operation: on success the data it produced, on failure the error code, a
 * description and whatever error data the handler attached.
 */
public class OperationResult {
  private final boolean success;
  private final ErrorCode errorCode;
  @Nullable private final String errorDescription;
  @Nullable private final Object resultData;
  @Nullable private final Object errorData;
  @Nullable private final Throwable errorThrowable;

  private OperationResult(boolean success, ErrorCode errorCode, @Nullable String errorDescription,
      @Nullable Object resultData, @Nullable Object errorData, @Nullable Throwable errorThrowable) {
    this.success = success;
    this.errorCode = errorCode;
    this.errorDescription = errorDescription;
    this.resultData = resultData;
    this.errorData = errorData;
    this.errorThrowable = errorThrowable;
  }

  /**
   * success, successWithData and fromResult all end in forSuccess; a string given to fromResult is
   * stored as it is.
   */
  public static OperationResult success() {
    return forSuccess(null);
  }

  public static OperationResult forSuccess(@Nullable Object data) {
    return new OperationResult(true, ErrorCode.NO_ERROR, null, data, null, null);
  }

  public static OperationResult successWithData(@Nullable Object data) {
    return forSuccess(data);
  }

  /** A success whose data is a plain string, read back with getResultString. */
  public static OperationResult fromResult(@Nullable String result) {
    return forSuccess(result);
  }

  public static OperationResult forError(ErrorCode errorCode) {
    return forError(errorCode, null, null);
  }

  public static OperationResult forError(ErrorCode errorCode, @Nullable String description) {
    return forError(errorCode, description, null);
  }

  public static OperationResult forError(
      ErrorCode errorCode, @Nullable String description, @Nullable Object errorData) {
    return new OperationResult(false, errorCode, description, null, errorData, null);
  }

  /** A failure carrying the throwable that caused it; its code comes from the throwable. */
  public static OperationResult forException(Throwable throwable) {
    // A ServiceException already carries its result, so that result is returned unchanged rather
    // than wrapped again.
    if (throwable instanceof ServiceException) {
      return ((ServiceException) throwable).getResult();
    }
    ErrorCode errorCode = ServiceException.errorCodeFor(throwable);
    Object errorData = null;
    // Only API errors get error data. The cause chain is walked again to its first ApiException,
    // which is the same link errorCodeFor matched, and that exception's API error result is
    // stored.
    if (errorCode == ErrorCode.API_ERROR) {
      for (Throwable cause = throwable; cause != null; cause = cause.getCause()) {
        if (cause instanceof ApiException) {
          errorData = ((ApiException) cause).getApiErrorResult();
          break;
        }
      }
    }
    // The description is the throwable's own message and may be null; the throwable is kept so
    // that ServiceException can use it as its cause.
    return new OperationResult(false, errorCode, throwable.getMessage(), null, errorData, throwable);
  }

  public final boolean isSuccess() {
    return success;
  }

  public final ErrorCode getErrorCode() {
    return errorCode;
  }

  @Nullable
  public final String getErrorDescription() {
    return errorDescription;
  }

  @Nullable
  public final Object getErrorData() {
    return errorData;
  }

  @Nullable
  public final Parcelable getErrorParcelable() {
    // Returns null both when there is no error data and when the error data is not Parcelable.
    return errorData instanceof Parcelable ? (Parcelable) errorData : null;
  }

  @Nullable
  public final Throwable getErrorThrowable() {
    return errorThrowable;
  }

  /** The failure as an exception, for callers that rethrow it. */
  public final ServiceException getException() {
    return new ServiceException(this);
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final <T> T getResultData() {
    // Unchecked cast: a wrong T fails with ClassCastException only where the caller assigns or
    // uses the value.
    return (T) resultData;
  }

  @Nullable
  public final Object getResultObject() {
    return resultData;
  }

  @Nullable
  public final String getResultString() {
    // Uses toString, so non-string data also yields text, and null data yields null.
    return resultData == null ? null : resultData.toString();
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final Map<String, Object> getResultMap() {
    // The cast erases to Map, so data that is not a Map throws ClassCastException here; null data
    // gives null.
    return (Map<String, Object>) resultData;
  }

  @Nullable
  public final Parcelable getParcelableResult() {
    // Data that is not Parcelable throws ClassCastException, and null data gives null;
    // getResultDataParcelableOrThrow is the checked form.
    return (Parcelable) resultData;
  }

  /** The data as a Parcelable; throws when there is none. */
  public final Parcelable getResultDataParcelableOrThrow()
      throws OperationResult$NoResultDataParcelableException {
    // instanceof is false for null, so null data also throws.
    if (!(resultData instanceof Parcelable)) {
      throw new OperationResult$NoResultDataParcelableException();
    }
    return (Parcelable) resultData;
  }

  /** One named value of a result whose data is a Bundle or a Map. */
  @Nullable
  public final Object getExtra(String key) {
    // Any other data, including null, yields null, as does a key that is missing.
    if (resultData instanceof Bundle) {
      return ((Bundle) resultData).get(key);
    }
    if (resultData instanceof Map) {
      return ((Map<?, ?>) resultData).get(key);
    }
    return null;
  }

  @Nullable
  public final Parcelable getResultParcelable(String key) {
    Object value = getExtra(key);
    return value instanceof Parcelable ? (Parcelable) value : null;
  }

  @Override
  public String toString() {
    // Failures show their code and description; a success leaves its data out.
    return success
        ? "OperationResult{success}"
        : "OperationResult{" + errorCode + ": " + errorDescription + "}";
  }
}
