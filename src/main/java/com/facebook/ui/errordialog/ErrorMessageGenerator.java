/*
 * Turns service failures and exception chains into user-facing strings resolved from the injected
 * Context. API errors are looked up by numeric code in a fixed table of string resources. A code
 * missing from the table is sent to the error reporter, and the server's own message text is used
 * instead. Connection failures and IOExceptions map to a network message, and anything else can
 * fall back to a generic message.
 */
package com.facebook.ui.errordialog;

import android.content.Context;

import com.facebook.R;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.fbservice.service.ErrorCode;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.http.protocol.ApiErrorResult;
import com.facebook.http.protocol.ApiException;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.base.Throwables;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;

import javax.inject.Inject;

public class ErrorMessageGenerator {
  private final static String TAG = ErrorMessageGenerator.class.getSimpleName();

  /**
   * Maps API error codes to string resource ids, and several codes share one resource. A code
   * absent here yields no message from getErrorMessageForCode and triggers a report.
   */
  private static final ImmutableMap<Integer, Integer> errorMessages = ImmutableMap
      .<Integer, Integer>builder()
      .put(100, R.string.story_not_found_error_message)
      .put(200, R.string.story_not_found_error_message)
      .put(321, R.string.edit_album_size_error_message)
      .put(332, R.string.edit_photo_too_small_error_message)
      .put(506, R.string.publish_duplicate_error_message)
      .put(368, R.string.publish_sentry_fail)
      .put(1610007, R.string.publish_invalid_tag_error_message)
      .put(520, R.string.friends_pending_request_error_message)
      .put(521, R.string.friends_cannot_add_user_error_message)
      .put(524, R.string.friends_cannot_add_user_error_message)
      .put(529, R.string.friends_cannot_add_user_error_message)
      .put(532, R.string.friends_cannot_add_user_error_message)
      .put(533, R.string.friends_cannot_add_user_error_message)
      .put(522, R.string.friends_already_friends_error_message)
      .put(523, R.string.friends_cannot_add_more_error_message)
      .put(525, R.string.friends_cannot_add_more_error_message)
      .put(530, R.string.friends_cannot_add_more_error_message)
      .put(531, R.string.friends_cannot_add_more_error_message)
      .put(535, R.string.friends_cannot_add_more_error_message)
      .put(526, R.string.friends_self_over_friend_limit_error_message)
      .put(527, R.string.friends_other_over_friend_limit_error_message)
      .put(528, R.string.friends_cannot_add_user_now_error_message)
      .put(536, R.string.friends_cannot_update_error_message)
      .put(803, R.string.generic_action_fail)
      .build();

  private final Context context;
  private final FbErrorReporter errorReporter;

  /**
   * Each call builds a new generator, so getInstance does not hand back a shared one.
   */
  private static ErrorMessageGenerator createInstance(InjectorLike injector) {
    return new ErrorMessageGenerator(
        injector.getInstance(Context.class),
        (FbErrorReporter) FbErrorReporterImpl.getInstance(injector));
  }

  public static ErrorMessageGenerator getInstance(InjectorLike injector) {
    return createInstance(injector);
  }

  /**
   * Returns a wrapper that builds the generator only on its first get().
   */
  public static Lazy<ErrorMessageGenerator> getLazy(InjectorLike injector) {
    return new Lazy_ErrorMessageGenerator__com_facebook_ui_errordialog_ErrorMessageGenerator__INJECTED_BY_TemplateInjector(
        injector);
  }

  @Inject
  public ErrorMessageGenerator(Context context, FbErrorReporter errorReporter) {
    this.context = context;
    this.errorReporter = errorReporter;
  }

  /**
   * Get the error message for the error identified in the specified ServiceException.
   */
  public final String getErrorMessage(
    ServiceException e, boolean useApiMessage, boolean useGenericFallback) {
    // The result may be null when nothing matched and useGenericFallback is false.
    String errorMessage = null;
    ErrorCode errorCode = e.getErrorCode();

    if (errorCode == ErrorCode.API_ERROR) {
      ApiErrorResult apiError = getApiErrorResult(e);
      // A Sentry failure skips the table so the server's text is shown. For example, code 368 with
      // a non-empty message ends up displaying that message.
      boolean isSentryFailure = apiError != null && isSentryFailure(apiError);
      // When useApiMessage is false the table is bypassed, and the raw API message is used
      // directly.
      if (apiError != null && useApiMessage && !isSentryFailure) {
        errorMessage = getErrorMessageForCode(apiError.getErrorCode());
      }
      // If there is no error specific message then display the message from the api.
      if (errorMessage == null && apiError != null) {
        errorMessage = apiError.getErrorMessage();
      }
    } else if (errorCode == ErrorCode.CONNECTION_FAILURE) {
      // Other non-API error codes get no specific message and reach only the generic fallback
      // below.
      errorMessage = context.getResources().getString(R.string.network_error_message);
    }
    if (errorMessage == null && useGenericFallback) {
      errorMessage = context.getString(R.string.generic_error_message);
    }
    return errorMessage;
  }

  public final String getErrorMessage(Throwable throwable) {
    String errorMessage = null;
    // Walks from the given throwable down through its causes to the root, and the first cause that
    // yields a message wins. The result is never null because of the generic fallback after the
    // loop.
    for (Throwable originalException : Throwables.getCausalChain(throwable)) {
      if (originalException instanceof ApiException) {
        ApiErrorResult apiError = ((ApiException) originalException).getApiErrorResult();
        if (!isSentryFailure(apiError)) {
          errorMessage = getErrorMessageForCode(apiError.getErrorCode());
        }
        // If there is no error specific message then display the message from the api.
        if (errorMessage == null) {
          errorMessage = apiError.getErrorMessage();
        }
      } else if (originalException instanceof IOException) {
        errorMessage = context.getResources().getString(R.string.network_error_message);
      }
      // errorMessage is null at the start of every iteration, since the loop exits as soon as it
      // becomes non-null.
      if (errorMessage != null) {
        // found a message, so stop.
        break;
      }
    }

    if (errorMessage == null) {
      errorMessage = context.getString(R.string.generic_error_message);
    }

    return errorMessage;
  }

  /**
   * Determine if the specified exception is an api error carrying a Sentry failure message.
   */
  public static boolean hasApiErrorMessage(ServiceException e) {
    // Returns true only for API errors whose error data is a Sentry failure. Every other error
    // code returns false without touching the result.
    if (e.getErrorCode() == ErrorCode.API_ERROR) {
      ApiErrorResult apiError = (ApiErrorResult) e.getResult().getErrorData();
      return (apiError != null && isSentryFailure(apiError));
    } else {
      return false;
    }
  }

  public static ApiErrorResult getApiErrorResult(ServiceException e) {
    // Throws IllegalArgumentException for non-API codes, so callers must check for API_ERROR
    // first, as getErrorMessage does.
    Preconditions.checkArgument(
        e.getErrorCode() == ErrorCode.API_ERROR,
        "Non-API error code: " + e.getErrorCode());
    return (ApiErrorResult) e.getResult().getErrorData();
  }

  /**
   * Determine if apiError is a Sentry failure.
   */
  private static boolean isSentryFailure(ApiErrorResult apiError) {
    // Code 368 with an empty or null message is not a Sentry failure, so it maps through the table
    // to publish_sentry_fail.
    return (apiError.getErrorCode() == 368 && !Strings.isNullOrEmpty(apiError.getErrorMessage()));
  }

  private String getErrorMessageForCode(int errorCode) {
    String res = null;
    // containsKey is checked first because get would return null for a missing code. Unboxing that
    // null into resId would throw.
    if (!errorMessages.containsKey(errorCode)) {
      // report an error code the client isn't prepared to handle
      errorReporter.report(TAG, "No error message for error code " + errorCode);
    } else {
      int resId = errorMessages.get(errorCode);
      res = context.getString(resId);
    }
    return res;
  }
}
