/*
 * Starts loading a page's overall star rating and reports the result to a caller-supplied
 * callback, and keeps one lazily built shared instance. loadPageOverallStarRating passes the fetch
 * future from the overall-rating request to the tasks manager under a key made from the page ID.
 * On success the rating goes to onLoaded; on failure only onError is called. getInstance builds
 * the instance once, inside the singleton scope, from the application injector.
 */
package com.facebook.reviews.util;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.common.futures.AbstractDisposableFutureCallback;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageOverallStarRating;
import com.facebook.reviews.util.protocol.graphql.FetchPageOverallRatingGraphQLRequest;
import com.facebook.reviews.util.protocol.graphql.FetchSingleViewerReviewGraphQLRequest;
import com.facebook.ui.futures.TasksManager;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * This class loads review content.
 */
@Singleton
public class PageReviewLoader {
  /**
   * Tasks are keyed by string: a fixed prefix followed by the page ID.
   */
  private final TasksManager<String> tasksManager;
  private final FetchSingleViewerReviewGraphQLRequest viewerReviewRequest;
  /**
   * Supplies the future for one page's overall rating, which loadPageOverallStarRating hands to
   * the tasks manager.
   */
  private final FetchPageOverallRatingGraphQLRequest overallRatingRequest;

  @Inject
  public PageReviewLoader(
      TasksManager tasksManager,
      FetchSingleViewerReviewGraphQLRequest viewerReviewRequest,
      FetchPageOverallRatingGraphQLRequest overallRatingRequest) {
    this.tasksManager = tasksManager;
    this.viewerReviewRequest = viewerReviewRequest;
    this.overallRatingRequest = overallRatingRequest;
  }

  /**
   * The task key includes pageId, so loads for different pages run under separate keys.
   */
  public final void loadPageOverallStarRating(
      final String pageId,
      final PageReviewLoader$LoadPageOverallStarRatingCallback callback) {
    // fetchOverallRating runs as an argument, before startTask is entered; for pageId "123" the
    // key is "task_key_load_overall_rating123".
    this.tasksManager.startTask(
        "task_key_load_overall_rating" + pageId,
        this.overallRatingRequest.fetchOverallRating(pageId),
        new AbstractDisposableFutureCallback<PageReviewsFragmentsInterfaces$PageOverallStarRating>() {
          @Override
          protected final void handleSuccess(PageReviewsFragmentsInterfaces$PageOverallStarRating rating) {
            deliverRating(rating);
          }

          private void deliverRating(PageReviewsFragmentsInterfaces$PageOverallStarRating rating) {
            callback.onLoaded(rating);
          }

          @Override
          protected final void handleFailure(Throwable throwable) {
            // The throwable is dropped, so callers learn only that the load failed.
            callback.onError();
          }
        });
  }

  /**
   * Being volatile means a thread that reads a non-null INSTANCE outside the lock also sees it
   * fully constructed.
   */
  private static volatile PageReviewLoader INSTANCE;

  private static PageReviewLoader createInstance(InjectorLike injector) {
    return new PageReviewLoader(
        TasksManager.getInstance(injector),
        FetchSingleViewerReviewGraphQLRequest.getInstance(injector),
        FetchPageOverallRatingGraphQLRequest.getInstance(injector));
  }

  /**
   * Construction is double-checked under the class lock. A null injector before the first build
   * returns null.
   */
  public static PageReviewLoader getInstance(@Nullable InjectorLike injector) {
    if (INSTANCE == null) {
      synchronized (PageReviewLoader.class) {
        // The second check stops a thread that waited on the lock from building another instance.
        if (INSTANCE == null && injector != null) {
          // Build the instance inside the singleton scope.
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScopes = scopeSet.enter();
          try {
            InjectorThreadStack injectorThreadStack =
                injector.getScope(SingletonScope.class).enterScope();
            try {
              // The dependencies come from the application injector so that this singleton does
              // not hold a narrower scope.
              INSTANCE = createInstance(injector.getApplicationInjector());
            } finally {
              SingletonScope.exitScope(injectorThreadStack);
            }
          } finally {
            // This runs even when construction throws, so the scope set is always returned to its
            // earlier state.
            scopeSet.restore(previousScopes);
          }
        }
      }
    }
    return INSTANCE;
  }

}
