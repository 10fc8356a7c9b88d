/*
 * Fluent builder that collects the parts of an HTTP request and, in build(), fills defaults and
 * creates an immutable FbHttpRequest. build() stores the retry policy, cancel trigger, request id,
 * start time and request state back into the builder's fields. Building the same builder again
 * therefore reuses those objects and values, though it still resets the retry policy and reapplies
 * the priority each time.
 */
package com.facebook.http.common;

import android.os.SystemClock;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.http.common.retry.policy.FbHttpRetryPolicy;
import com.facebook.http.common.retry.policy.NoRetryRetryPolicy;
import com.facebook.http.interfaces.RequestPriority;
import com.facebook.http.observer.HttpFlowStatistics;
import com.facebook.http.protocol.FallbackBehavior;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.http.client.RedirectHandler;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultRedirectHandler;

public class FbHttpRequest$Builder<T> {
	  /**
	   * Shared by every builder; incrementAndGet hands out distinct ids across threads and starts
	   * at 1, so 0 can serve as the "not yet assigned" marker below.
	   */
	  private static final AtomicInteger requestIdCounter = new AtomicInteger(0);

	  private HttpUriRequest request;
	  private String url;
	  private FbHttpRetryPolicy retryPolicy;
	  /**
	   * Defaults that apply when the matching setter is never called; unlike the other fields they
	   * are set before build().
	   */
	  private FallbackBehavior fallbackBehavior = FallbackBehavior.FALLBACK_NOT_REQUIRED;
	  private ResponseHandler<? extends T> responseHandler;
	  private CallerContext callerContext;
	  private String friendlyName;
	  private RedirectHandler redirectHandler;
	  private RequestPriority priority;
	  private FbHttpRequestCancelTrigger cancelTrigger;
	  private RequestIdempotency idempotency = RequestIdempotency.CONSERVATIVE;
	  private FbRequestState requestState;
	  private AnalyticsTag analyticsTag;
	  private List<HttpFlowStatistics> flowStatistics;

	  /**
	   * Zero means unassigned. build() sets both values once, and they then stay fixed for later
	   * builds from this builder.
	   */
	  private int requestId;
	  private long startTimeMs;

	  public final FbHttpRequest$Builder<T> setRequest(HttpUriRequest request) {
	    this.request = request;
	    return this;
	  }

	  public final FbHttpRequest$Builder<T> setUrl(String url) {
	    this.url = url;
	    return this;
	  }

	  public final FbHttpRequest$Builder<T> setCallerContext(CallerContext callerContext) {
	    this.callerContext = callerContext;
	    return this;
	  }

	  public final FbHttpRequest$Builder<T> setFriendlyName(String friendlyName) {
	    this.friendlyName = friendlyName;
	    return this;
	  }

	  public final FbHttpRequest$Builder<T> setResponseHandler(
	      ResponseHandler<? extends T> responseHandler) {
	    this.responseHandler = responseHandler;
	    return this;
	  }

	  public final FbHttpRequest$Builder<T> setFallbackBehavior(
	      FallbackBehavior fallbackBehavior) {
	    this.fallbackBehavior = fallbackBehavior;
	    return this;
	  }

	  public final FbHttpRequest$Builder<T> setRetryPolicy(FbHttpRetryPolicy retryPolicy) {
	    this.retryPolicy = retryPolicy;
	    return this;
	  }

	  public final FbHttpRequest$Builder<T> setRedirectHandler(RedirectHandler redirectHandler) {
	    this.redirectHandler = redirectHandler;
	    return this;
	  }

	  public final FbHttpRequest$Builder<T> setCancelTrigger(
	      FbHttpRequestCancelTrigger cancelTrigger) {
	    this.cancelTrigger = cancelTrigger;
	    return this;
	  }

	  public final FbHttpRequest$Builder setIdempotency(
	      RequestIdempotency idempotency) {
	    this.idempotency = idempotency;
	    return this;
	  }

	  public final FbHttpRequest$Builder<T> setPriority(RequestPriority priority) {
	    this.priority = priority;
	    return this;
	  }

	  public final FbHttpRequest$Builder<T> setAnalyticsTag(AnalyticsTag analyticsTag) {
	    this.analyticsTag = analyticsTag;
	    return this;
	  }

	  public final FbHttpRequest$Builder setFlowStatistics(
	      List<HttpFlowStatistics> flowStatistics) {
	    // Fails here with a NullPointerException rather than later; to leave flow statistics
	    // absent, don't call this setter.
	    this.flowStatistics = Preconditions.checkNotNull(flowStatistics);
	    return this;
	  }

	  public final FbHttpRequest<T> build() {
	    // Defaults are written back to the fields, so a second build() gets the same
	    // NoRetryRetryPolicy and cancel trigger instances.
	    if (retryPolicy == null) {
	      retryPolicy = new NoRetryRetryPolicy();
	    }
	    if (cancelTrigger == null) {
	      cancelTrigger = new FbHttpRequestCancelTrigger();
	    }
	    // The redirect handler and priority defaults go into locals only, so the builder's own
	    // fields stay null and the default is made again on each build.
	    RedirectHandler redirectHandler = this.redirectHandler;
	    if (redirectHandler == null) {
	      redirectHandler = new DefaultRedirectHandler();
	    }
	    RequestPriority priority = this.priority;
	    if (priority == null) {
	      priority = RequestPriority.NON_INTERACTIVE;
	    }

	    // For example, if the counter is at 4, the first build gets id 5 and every later build
	    // from this builder keeps 5.
	    if (requestId == 0) {
	      requestId = requestIdCounter.incrementAndGet();
	    }

	    // SystemClock.elapsedRealtime is monotonic, and FbHttpRequest.getElapsedTime subtracts
	    // from the same clock.
	    if (startTimeMs == 0L) {
	      startTimeMs = SystemClock.elapsedRealtime();
	    }

	    // Reuse the state from an earlier build, if any.
	    if (requestState == null) {
	      // Created only on the first build, with the URL current at that time; later builds share
	      // this object even if setUrl has changed.
	      requestState = new FbRequestState(url);
	    }

	    // Runs on every build, so a shared request state takes the latest priority. Earlier
	    // FbHttpRequest objects read their priority from this state and see the change too.
	    requestState.setPriority(priority);
	    // Clears retry bookkeeping on every build, because the policy object may be the same one
	    // an earlier build used.
	    retryPolicy.reset();

	    // The trailing byte only selects the package-private constructor; absent flow statistics
	    // become Optional.absent().
	    return new FbHttpRequest<T>(
	        request,
	        url,
	        callerContext,
	        friendlyName,
	        fallbackBehavior,
	        responseHandler,
	        retryPolicy,
	        redirectHandler,
	        cancelTrigger,
	        requestState,
	        idempotency,
	        analyticsTag,
	        requestId,
	        startTimeMs,
	        Optional.fromNullable(flowStatistics),
	        (byte) 0);
	  }
}
