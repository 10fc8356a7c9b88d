/*
 * Starts the fetches behind a page's reviews list and routes each result to a callback supplied by
 * the caller. Each load method gets a request future from a lazily held GraphQL request object and
 * records a start in the sequence logger. It then registers the future with the task manager under
 * a key built from the page id. The matching ReviewsListLoader$1 to $4 callback later ends or
 * aborts that timing and notifies the caller. Three methods start a first load, and four fetch a
 * further page after a cursor through fetchMoreReviews.
 */
package com.facebook.reviews.loader;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.reviews.perf.ReviewSequenceLogger;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces;
import com.facebook.reviews.util.protocol.graphql.FetchMoreReviewsByRatingGraphQLRequest;
import com.facebook.reviews.util.protocol.graphql.FetchMoreReviewsFromFriendsGraphQLRequest;
import com.facebook.reviews.util.protocol.graphql.FetchMoreReviewsOrderByGraphQLRequest;
import com.facebook.reviews.util.protocol.graphql.FetchReviewsLisFilteredByRatingGraphQLRequest;
import com.facebook.reviews.util.protocol.graphql.FetchReviewsListOrderByGraphQLRequest;
import com.facebook.ui.futures.TasksManager;
import com.google.common.util.concurrent.ListenableFuture;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageReviews;

@Singleton
public class ReviewsListLoader {
  private static volatile ReviewsListLoader instance = null;
  /**
   * Null, so the order-by requests pass a null order. StringBuilder.append of a null String adds
   * the text "null", which ends up in the key built by loadMoreOrdered.
   */
  private static final String defaultOrderBy = null;
  private final Lazy<FetchReviewsLisFilteredByRatingGraphQLRequest> filteredByRatingRequest;
  private final Lazy<FetchMoreReviewsByRatingGraphQLRequest> moreByRatingRequest;
  private final Lazy<FetchMoreReviewsFromFriendsGraphQLRequest> moreFromFriendsRequest;
  private final Lazy<FetchMoreReviewsOrderByGraphQLRequest> moreOrderByRequest;
  private final Lazy<FetchReviewsListOrderByGraphQLRequest> orderByRequest;
  /**
   * Package-visible so the ReviewsListLoader$1 to $4 callbacks can end or abort the timings
   * started here.
   */
  final ReviewSequenceLogger sequenceLogger;
  private final TasksManager<String> tasksManager;

  /**
   * Double-checked creation under the class lock with the scope set saved and restored. Before the
   * first creation, a null injectorLike returns null and caches nothing.
   */
  public static ReviewsListLoader getInstance(@Nullable InjectorLike injectorLike) {
    if (instance == null) {
      Class<ReviewsListLoader> cls = ReviewsListLoader.class;
      synchronized (cls) {
        if (instance == null && injectorLike != null) {
          ScopeSet scopeSet = ScopeSet.getInstance();
          byte savedScope = scopeSet.save();
          try {
            InjectorThreadStack threadStack = injectorLike.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createInstance(injectorLike.getApplicationInjector());
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopeSet.restore(savedScope);
          }
        }
      }
    }
    return instance;
  }

  private static ReviewsListLoader createInstance(InjectorLike injectorLike) {
    return new ReviewsListLoader(TasksManager.getInstance(injectorLike), ReviewSequenceLogger.getInstance(injectorLike), FetchReviewsLisFilteredByRatingGraphQLRequest.getLazy(injectorLike), FetchReviewsListOrderByGraphQLRequest.getLazy(injectorLike), FetchMoreReviewsByRatingGraphQLRequest.getLazy(injectorLike), FetchMoreReviewsFromFriendsGraphQLRequest.getLazy(injectorLike), FetchMoreReviewsOrderByGraphQLRequest.getLazyInstance(injectorLike));
  }

  @Inject
  public ReviewsListLoader(TasksManager tasksManager, ReviewSequenceLogger reviewSequenceLogger, Lazy<FetchReviewsLisFilteredByRatingGraphQLRequest> lazy, Lazy<FetchReviewsListOrderByGraphQLRequest> lazy2, Lazy<FetchMoreReviewsByRatingGraphQLRequest> lazy3, Lazy<FetchMoreReviewsFromFriendsGraphQLRequest> lazy4, Lazy<FetchMoreReviewsOrderByGraphQLRequest> lazy5) {
    this.tasksManager = tasksManager;
    this.sequenceLogger = reviewSequenceLogger;
    this.filteredByRatingRequest = lazy;
    this.orderByRequest = lazy2;
    this.moreByRatingRequest = lazy3;
    this.moreFromFriendsRequest = lazy4;
    this.moreOrderByRequest = lazy5;
  }

  /**
   * All three first-load methods use "key_load_initial_data" plus the page id; for example, page
   * "123" gives "key_load_initial_data123". As a result, rating, helpfulness and chronological
   * first loads of one page share a task key. The logger start is recorded before the request
   * future is built.
   */
  public final void loadFilteredByRating(String pageId, ReviewsListLoader$LoadReviewsListFilteredByRatingCallback loadReviewsListFilteredByRatingCallback) {
    this.sequenceLogger.startFirstLoad("filtered_by_rating");
    this.tasksManager.startTask(new StringBuilder().append("key_load_initial_data").append(pageId).toString(), this.filteredByRatingRequest.get().fetch(pageId, 3), new ReviewsListLoader$1(this, loadReviewsListFilteredByRatingCallback));
  }

  public final void loadFilteredByHelpfulness(String pageId, ReviewsListLoader$LoadReviewsFilteredByHelpfulnessCallback loadReviewsFilteredByHelpfulnessCallback) {
    this.sequenceLogger.startFirstLoad("filtered_by_helpfulness");
    // Helpfulness order is requested by passing the null defaultOrderBy, whereas
    // loadFilteredChronologically passes "chrono" to the same request object.
    this.tasksManager.startTask(new StringBuilder().append("key_load_initial_data").append(pageId).toString(), this.orderByRequest.get().fetch(pageId, defaultOrderBy, 10), new ReviewsListLoader$2(this, loadReviewsFilteredByHelpfulnessCallback));
  }

  public final void loadFilteredChronologically(String pageId, ReviewsListLoader$LoadReviewsFilteredChronologicallyCallback loadReviewsFilteredChronologicallyCallback) {
    this.sequenceLogger.startFirstLoad("filtered_chrono");
    this.tasksManager.startTask(new StringBuilder().append("key_load_initial_data").append(pageId).toString(), this.orderByRequest.get().fetch(pageId, "chrono", 10), new ReviewsListLoader$3(this, loadReviewsFilteredChronologicallyCallback));
  }

  public final void loadMoreFromFriends(String pageId, String afterCursor, ReviewsListLoader$LoadMoreReviewsCallback loadMoreReviewsCallback) {
    fetchMoreReviews(new StringBuilder().append("key_load_more_friends").append(pageId).toString(), this.moreFromFriendsRequest.get().fetchReviews(pageId, afterCursor, 10), loadMoreReviewsCallback);
  }

  public final void loadMoreByRating(String pageId, int rating, String afterCursor, ReviewsListLoader$LoadMoreReviewsCallback loadMoreReviewsCallback) {
    // The rating is part of the key after a dash, so page "42" with rating 5 gives
    // "key_load_more_by_rating42-5". Each rating's next page therefore gets its own key.
    fetchMoreReviews(new StringBuilder().append("key_load_more_by_rating").append(pageId).append("-").append(rating).toString(), this.moreByRatingRequest.get().fetchReviews(pageId, rating, afterCursor, 10), loadMoreReviewsCallback);
  }

  public final void loadMoreOrdered(String pageId, String afterCursor, ReviewsListLoader$LoadMoreReviewsCallback loadMoreReviewsCallback) {
    // defaultOrderBy is appended before the page id, so page "42" gives
    // "key_load_more_orderednull42".
    fetchMoreReviews(new StringBuilder().append("key_load_more_ordered").append(defaultOrderBy).append(pageId).toString(), this.moreOrderByRequest.get().fetchMoreReviews(pageId, defaultOrderBy, afterCursor, 10), loadMoreReviewsCallback);
  }

  public final void loadMoreOrderedChronologically(String pageId, String afterCursor, ReviewsListLoader$LoadMoreReviewsCallback loadMoreReviewsCallback) {
    fetchMoreReviews(new StringBuilder().append("key_load_more_orderedchrono").append(pageId).toString(), this.moreOrderByRequest.get().fetchMoreReviews(pageId, "chrono", afterCursor, 10), loadMoreReviewsCallback);
  }

  /**
   * The caller's argument evaluation has already created the request future before startLoadMore
   * is logged here, whereas the first loads log before building theirs. The same taskKey names
   * both the task and the logged sequence, and ReviewsListLoader$4 keeps it to close that
   * sequence.
   */
  private void fetchMoreReviews(String taskKey, ListenableFuture<PageReviewsFragmentsInterfaces$PageReviews> listenableFuture, ReviewsListLoader$LoadMoreReviewsCallback loadMoreReviewsCallback) {
    this.sequenceLogger.startLoadMore(taskKey);
    this.tasksManager.startTask(taskKey, listenableFuture, new ReviewsListLoader$4(this, loadMoreReviewsCallback, taskKey));
  }

  public final void cancelAll() {
    this.tasksManager.cancelAll();
  }
}
