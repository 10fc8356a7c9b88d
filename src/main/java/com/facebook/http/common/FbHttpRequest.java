/*
 * Immutable description of one HTTP request, made through FbHttpRequest$Builder. The builder calls
 * the package-private constructor, which forwards to the private one. The private constructor
 * rejects null for the request, URL, fallback behavior, response handler, retry policy, cancel
 * trigger, request state, idempotency and flow statistics. Priority is not stored here; it is read
 * from the shared FbRequestState, which later builds can update.
 */
package com.facebook.http.common;

import android.os.SystemClock;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.http.common.retry.policy.FbHttpRetryPolicy;
import com.facebook.http.interfaces.RequestPriority;
import com.facebook.http.observer.HttpFlowStatistics;
import com.facebook.http.protocol.FallbackBehavior;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.List;

import javax.annotation.Nullable;

import org.apache.http.client.RedirectHandler;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpUriRequest;

public class FbHttpRequest<T> {
  private static final Class<?> requestClass = FbHttpRequest.class;

  private final HttpUriRequest request;
  private final String url;
  private final FbHttpRetryPolicy retryPolicy;
  private final FallbackBehavior fallbackBehavior;
  private final ResponseHandler<? extends T> responseHandler;
  /**
   * Nullable fields are optional extras; every other reference field is checked non-null in the
   * private constructor.
   */
  @Nullable
  private final CallerContext callerContext;
  @Nullable
  private final String friendlyName;
  @Nullable
  private final RedirectHandler redirectHandler;
  private final FbHttpRequestCancelTrigger cancelTrigger;
  private final FbRequestState requestState;
  private final RequestIdempotency idempotency;
  @Nullable
  private final AnalyticsTag analyticsTag;
  /**
   * Comes from SystemClock.elapsedRealtime in the builder, so it only makes sense when compared
   * with that same clock.
   */
  private final long startTimeMs;
  private final int requestId;
  private final Optional<List<HttpFlowStatistics>> flowStatistics;

  // Entry point for the builder, which lives in its own class.
  FbHttpRequest(
      HttpUriRequest request,
      String url,
      CallerContext callerContext,
      String friendlyName,
      FallbackBehavior fallbackBehavior,
      ResponseHandler<? extends T> responseHandler,
      FbHttpRetryPolicy retryPolicy,
      RedirectHandler redirectHandler,
      FbHttpRequestCancelTrigger cancelTrigger,
      FbRequestState requestState,
      RequestIdempotency idempotency,
      AnalyticsTag analyticsTag,
      int requestId,
      long startTimeMs,
      Optional<List<HttpFlowStatistics>> flowStatistics,
      byte unused) {
    // The byte argument carries no value; it only gives this constructor a signature distinct from
    // the private one it delegates to.
    this(request, url, callerContext, friendlyName, fallbackBehavior, responseHandler, retryPolicy,
        redirectHandler, cancelTrigger, requestState, idempotency, analyticsTag, requestId, startTimeMs,
        flowStatistics);
  }

  public final HttpUriRequest getRequest() {
    return request;
  }
  public final String getUrl() {
    return url;
  }
  public final CallerContext getCallerContext() {
    return callerContext;
  }

  public final String getFriendlyName() {
    return friendlyName;
  }
  public final FallbackBehavior getFallbackBehavior() {
    return fallbackBehavior;
  }
  public final ResponseHandler<? extends T> getResponseHandler() {
    return responseHandler;
  }

  public final FbHttpRetryPolicy getRetryPolicy() {
    return retryPolicy;
  }

  public final RedirectHandler getRedirectHandler() {
    return redirectHandler;
  }
  /**
   * Read live from the request state rather than captured at build time. If the same builder
   * builds again with a new priority, this getter returns that new value.
   */
  public final RequestPriority getPriority() {
    return getRequestState().getPriority();
  }
  public final FbHttpRequestCancelTrigger getCancelTrigger() {
    return cancelTrigger;
  }

  public final FbRequestState getRequestState() {
    return requestState;
  }

  public final RequestIdempotency getIdempotency() {
    return idempotency;
  }

  public final AnalyticsTag getAnalyticsTag() {
    return analyticsTag;
  }

  public final long getStartTime() {
    return startTimeMs;
  }

  public final int getRequestId() {
    return requestId;
  }

  /**
   * Never null itself; it is absent when the builder had no flow statistics set.
   */
  public final Optional<List<HttpFlowStatistics>> getFlowStatistics() {
    return flowStatistics;
  }

  /**
   * Uses the same monotonic clock as the start time, so the result can't go negative from
   * wall-clock changes. For example, a start of 10000 read at 10250 gives 250 ms.
   */
  public final long getElapsedTime() {
    return SystemClock.elapsedRealtime() - startTimeMs;
  }

  /**
   * Each call returns a fresh builder, so it gets a new request id, start time and request state
   * on its first build.
   */
  public static <T> FbHttpRequest$Builder<T> newBuilder() {
    return new FbHttpRequest$Builder<T>();
  }

  private FbHttpRequest(
      HttpUriRequest request,
      String url,
      CallerContext callerContext,
      String friendlyName,
      FallbackBehavior fallbackBehavior,
      ResponseHandler<? extends T> responseHandler,
      FbHttpRetryPolicy retryPolicy,
      RedirectHandler redirectHandler,
      FbHttpRequestCancelTrigger cancelTrigger,
      FbRequestState requestState,
      RequestIdempotency idempotency,
      AnalyticsTag analyticsTag,
      int requestId,
      long startTimeMs,
      Optional<List<HttpFlowStatistics>> flowStatistics) {
    // Preconditions.checkNotNull throws NullPointerException. A builder used without setRequest,
    // setUrl or setResponseHandler fails here, not at send time.
    this.request = Preconditions.checkNotNull(request);
    this.url = Preconditions.checkNotNull(url);
    this.fallbackBehavior = Preconditions.checkNotNull(fallbackBehavior);
    this.callerContext = callerContext;
    this.responseHandler = Preconditions.checkNotNull(responseHandler);
    this.friendlyName = friendlyName;
    this.retryPolicy = Preconditions.checkNotNull(retryPolicy);
    this.redirectHandler = redirectHandler;
    this.cancelTrigger = Preconditions.checkNotNull(cancelTrigger);
    this.requestState = Preconditions.checkNotNull(requestState);
    this.idempotency = Preconditions.checkNotNull(idempotency);
    this.analyticsTag = analyticsTag;
    this.requestId = requestId;
    this.startTimeMs = startTimeMs;
    // The Optional wrapper must be present even when it holds no list.
    this.flowStatistics = Preconditions.checkNotNull(flowStatistics);
  }

}
