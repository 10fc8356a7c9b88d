/*
 * Builds a DELETE request on a page's reviews path with its query parameters. The request runs on
 * a background executor through the single-method runner, and its outcome is handled on the UI
 * thread. The ApiMethod field passes the prepared request through unchanged and turns the reply
 * into a Boolean. getInstance makes a new handler on each call; getLazy defers that call until a
 * handler is asked for.
 */
package com.facebook.reviews.handler;

import android.content.Context;

import com.facebook.R;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.auth.annotations.LoggedInUserId;
import com.facebook.auth.module.String_LoggedInUserIdMethodAutoProvider;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.executors.ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.common.pagesprotocol.DeletePageReviewParams;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.facebook.http.protocol.SingleMethodRunner;
import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;
import com.facebook.reviews.event.ReviewEventBus;
import com.facebook.reviews.event.ReviewEvents;
import com.facebook.ui.toaster.ToastBuilder;
import com.facebook.ui.toaster.Toaster;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Provider;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Deletes the viewer's review of a page (DELETE {page}/reviews, the viewer's own review there).
 * Once the server confirms, a viewer-review event without a review tells the open review lists
 * that the viewer has none any more; a failure is shown as a toast and changes nothing.
 */
public class DeleteReviewHandler {
  /**
   * Shared by every delete; getRequest returns the request as given, so deleteReview builds all of
   * the path and query.
   */
  private final ApiMethod<ApiRequest, Boolean> deleteReviewMethod =
      new ApiMethod<ApiRequest, Boolean>() {
        @Override
        public ApiRequest getRequest(ApiRequest request) {
          return request;
        }

        @Override
        public Boolean getResponse(ApiRequest request, ApiResponse response) {
          response.validateResponse();
          // An empty body counts as true; otherwise the node's boolean value is used, with true as
          // the default.
          return response.getResponseNode() == null || response.getResponseNode().asBoolean(true);
        }
      };

  private final ListeningExecutorService executorService;
  private final SingleMethodRunner singleMethodRunner;
  private final AndroidThreadUtil threadUtil;
  private final ReviewEventBus reviewEventBus;
  private final Toaster toaster;
  /**
   * A Provider, so the user id is read when a delete succeeds rather than when the handler is
   * built.
   */
  private final Provider<String> loggedInUserIdProvider;

  @Inject
  public DeleteReviewHandler(
      ListeningExecutorService executorService,
      SingleMethodRunner singleMethodRunner,
      AndroidThreadUtil threadUtil,
      ReviewEventBus reviewEventBus,
      Toaster toaster,
      @LoggedInUserId Provider<String> loggedInUserIdProvider) {
    this.executorService = executorService;
    this.singleMethodRunner = singleMethodRunner;
    this.threadUtil = threadUtil;
    this.reviewEventBus = reviewEventBus;
    this.toaster = toaster;
    this.loggedInUserIdProvider = loggedInUserIdProvider;
  }

  /**
   * Builds a new handler from the injector's instances on every call; nothing is cached here.
   */
  public static DeleteReviewHandler getInstance(InjectorLike injector) {
    return new DeleteReviewHandler(
        ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(injector),
        SingleMethodRunnerImpl.getInstance(injector),
        DefaultAndroidThreadUtil.getInstance(injector),
        ReviewEventBus.getInstance(injector),
        Toaster.getInstance(injector),
        String_LoggedInUserIdMethodAutoProvider.getProvider(injector));
  }

  /**
   * The Provider calls getInstance only when a handler is asked for.
   */
  public static Lazy<DeleteReviewHandler> getLazy(final InjectorLike injector) {
    return ProviderLazy.create(new Provider<DeleteReviewHandler>() {
      @Override
      public DeleteReviewHandler get() {
        return getInstance(injector);
      }
    }, injector.getScopeAwareInjector());
  }

  /** Sends the delete; the result arrives on the UI thread. */
  public final void deleteReview(
      Context context, DeletePageReviewParams params, AnalyticsTag analyticsTag) {
    List<NameValuePair> query = Lists.newArrayList();
    // format=json is always sent; the other three parameters are added only when they are
    // non-null.
    query.add(new BasicNameValuePair("format", "json"));
    if (params.curationMechanism != null) {
      // Enum names are lowercased with Locale.US, so the value does not depend on the device
      // locale; a constant named FOO_BAR is sent as foo_bar.
      query.add(new BasicNameValuePair(
          "curation_mechanism", params.curationMechanism.name().toLowerCase(Locale.US)));
    }
    if (params.curationSurface != null) {
      query.add(new BasicNameValuePair(
          "curation_surface", params.curationSurface.name().toLowerCase(Locale.US)));
    }
    if (analyticsTag != null) {
      query.add(new BasicNameValuePair("source", analyticsTag.toString()));
    }
    // The path is the page id followed by /reviews; for page 123 it is 123/reviews.
    final ApiRequest request = new ApiRequest(
        "deletePageReview", "DELETE", params.pageId + "/reviews", query, ApiResponseType.JSON);
    ListenableFuture<Boolean> future = executorService.submit(new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        return singleMethodRunner.run(deleteReviewMethod, request);
      }
    });
    // The message is read now, on the calling thread, so the callback never needs the context.
    final String failureMessage = context.getString(R.string.review_delete_failed);
    threadUtil.addUiThreadCallback(future, new FutureCallback<Boolean>() {
      @Override
      public void onSuccess(Boolean deleted) {
        reviewEventBus.post(ReviewEvents.createViewerReviewEvent(loggedInUserIdProvider.get()));
      }

      @Override
      public void onFailure(Throwable throwable) {
        // Any exception from the executor, the runner or getResponse ends here, and the user sees
        // only the fixed message.
        toaster.show(new ToastBuilder(failureMessage));
      }
    });
  }
}
