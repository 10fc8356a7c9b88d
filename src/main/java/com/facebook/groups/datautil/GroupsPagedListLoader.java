/*
 * Pages a list of nodes through a delegate, keeping cursor, more-flag and the accumulated nodes in
 * shared fields. attach stores the delegate and issues a cache-preferring first-page fetch; when
 * that settles, successfully or not, it marks the initial request complete and starts a refresh.
 * Two request runners feed results back: the refresh runner's callable fetches from the start over
 * the network and its success replaces the list, while the load-more runner's callable fetches
 * after the stored cursor and its success appends. Every success goes through applyResult, which
 * asks the delegate to describe the result and pushes the full list to displayNodes; failures
 * schedule retries and one GraphQL error code wipes state and refreshes. The runners' callables
 * dereference delegate, so attach must run before refresh or loadMore.
 */
package com.facebook.groups.datautil;

import android.os.Parcelable;

import com.facebook.common.appchoreographer.AppChoreographer;
import com.facebook.common.appchoreographer.DefaultAppChoreographer;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.time.MonotonicClock;
import com.facebook.common.time.RealtimeSinceBootClockMethodAutoProvider;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.error.GraphQLError;
import com.facebook.graphql.executor.GraphQLCachePolicy;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

import javax.inject.Inject;

public class GroupsPagedListLoader<ResultType, NodeType> {

  /**
   * Runner whose callable fetches the first page again from the network; its success clears the
   * list before applying.
   */
  final GroupsIdempotentRequestRunner refreshRunner;
  /**
   * Runner whose callable fetches the page after cursor; its success appends to the list.
   */
  final GroupsIdempotentRequestRunner loadMoreRunner;

  GroupsPagedListLoader$ListLoaderDelegate<ResultType, NodeType> delegate;
  /**
   * Accumulated nodes. The list is never mutated; it is replaced by a freshly built copy on every
   * change.
   */
  ImmutableList<NodeType> nodes = ImmutableList.of();

  /**
   * Cursor of the last applied page, or null before any page is applied and after resetState.
   */
  String cursor = null;
  /**
   * Copied from each described result; loadMore does nothing while it is false.
   */
  private boolean hasMore = false;
  /**
   * Set once the cache-preferring fetch started by attach has settled, and never cleared; loadMore
   * stays disabled until then.
   */
  boolean requestCompleted = false;

  // how long to delay the automatic retry of a failed request
  private long retryDelayMs = 500;
  /**
   * A single counter shared by both runners, so failures of refresh and load-more count toward the
   * same limit until a success resets it.
   */
  private int retryCount = 0;

  private final AndroidThreadUtil threadUtil;
  private final AppChoreographer choreographer;

  /**
   * Builds a raw-typed loader, with the thread utility, clock and choreographer pulled from the
   * injector.
   */
  private static GroupsPagedListLoader createInstance(InjectorLike injector) {
    return new GroupsPagedListLoader<>(
        (AndroidThreadUtil) DefaultAndroidThreadUtil.getInstance(injector),
        (MonotonicClock) RealtimeSinceBootClockMethodAutoProvider.getInstance(injector),
        (AppChoreographer) DefaultAppChoreographer.getInstance(injector));
  }

  public static GroupsPagedListLoader getInstance(InjectorLike injector) {
    return createInstance(injector);
  }

  @Inject
  public GroupsPagedListLoader(AndroidThreadUtil threadUtil, MonotonicClock clock,
      AppChoreographer appChoreographer) {
    this.threadUtil = threadUtil;
    this.choreographer = appChoreographer;
    // The callables read delegate only when invoked, so building the runners before attach is fine
    // as long as no request runs earlier.
    this.refreshRunner = new GroupsIdempotentRequestRunner<>(
        new Callable<ListenableFuture<GraphQLResult<ResultType>>>() {
      @Override
      public ListenableFuture<GraphQLResult<ResultType>> call() {
        // A null cursor requests the first page, and NETWORK_ONLY skips the cache so a refresh
        // sees current data.
        return delegate.fetchPage(null, GraphQLCachePolicy.NETWORK_ONLY);
      }
    }, new FutureCallback<GraphQLResult<ResultType>>() {
      @Override
      public final void onFailure(Throwable t) {
        // Locks the loader so these state changes don't interleave with refresh, loadMore or the
        // other runner's callbacks.
        synchronized (GroupsPagedListLoader.this) {
          retryRequest(refreshRunner);
          if (t instanceof ServiceException) {
            handleServiceError((ServiceException) t);
          }
        }
      }

      @Override
      public final void onSuccess(GraphQLResult<ResultType> result) {
        synchronized (GroupsPagedListLoader.this) {
          resetRetry();
          // Emptying the list before applyResult turns the usual append into a replacement, so a
          // refresh drops older pages.
          nodes = ImmutableList.of();
          applyResult(result);
        }
      }
    }, clock, threadUtil);
    this.loadMoreRunner = new GroupsIdempotentRequestRunner<>(
        new Callable<ListenableFuture<GraphQLResult<ResultType>>>() {
      @Override
      public ListenableFuture<GraphQLResult<ResultType>> call() {
        // Continues from the cursor stored by the last applied result, preferring cached data.
        return delegate.fetchPage(GroupsPagedListLoader.this.cursor, GraphQLCachePolicy.PREFER_CACHE);
      }
    }, new FutureCallback<GraphQLResult<ResultType>>() {
      @Override
      public final void onFailure(Throwable t) {
        synchronized (GroupsPagedListLoader.this) {
          retryRequest(loadMoreRunner);
          if (t instanceof ServiceException) {
            handleServiceError((ServiceException) t);
          }
        }
      }

      @Override
      public final void onSuccess(GraphQLResult<ResultType> result) {
        synchronized (GroupsPagedListLoader.this) {
          resetRetry();
          applyResult(result);
        }
      }
    }, clock, threadUtil);
  }

  private void applyResult(GraphQLResult<ResultType> result) {
    // The delegate's description overwrites cursor and hasMore, while its nodes are appended. For
    // example, 20 held nodes plus a page of 10 gives 30 nodes passed to displayNodes.
    GroupsPagedListLoader$ResultDescription<NodeType> description = delegate.describeResult(result);
    cursor = description.cursor;
    hasMore = description.hasMore;
    nodes = ImmutableList.<NodeType>builder()
        .addAll(nodes)
        .addAll(description.nodes)
        .build();
    notifyDelegate();
  }

  /**
   * A request is being re-run automatically. Doubles the wait before each
   * retry, for at most five retries.
   */
  private void retryRequest(GroupsIdempotentRequestRunner runner) {
    // The post-increment compares the old count, so counts 0 through 4 pass. Starting from the 500
    // ms base, the waits are 1000, 2000, 4000, 8000 and 16000 ms. Later failures only raise the
    // counter until resetRetry runs.
    if (retryCount++ < 5) {
      retryDelayMs *= 2;
      runner.retryAfter(retryDelayMs);
    }
  }

  /**
   * Restores the 500 ms base and zero count; runs on every success and inside resetState.
   */
  final void resetRetry() {
    retryDelayMs = 500;
    retryCount = 0;
  }

  private void handleServiceError(ServiceException exception) {
    // Only errors whose parcelable is a GraphQLError are examined; other service errors only get
    // the retry already scheduled by the caller.
    Parcelable error = exception.getResult().getErrorParcelable();
    if (error instanceof GraphQLError) {
      // this GraphQL error code resets the pager and reloads from scratch
      if (((GraphQLError) error).code == 1675011) {
        resetState();
        refresh();
      }
    }
  }

  /**
   * Reset the entire state of the pager.
   */
  private void resetState() {
    // The delegate is not notified here, so the displayed list stays until the following refresh
    // applies a result; requestCompleted is left set.
    refreshRunner.reset();
    loadMoreRunner.reset();
    hasMore = false;
    cursor = null;
    nodes = ImmutableList.of();
    resetRetry();
  }

  private void notifyDelegate() {
    delegate.displayNodes(nodes);
  }

  public final void attach(GroupsPagedListLoader$ListLoaderDelegate<ResultType, NodeType> listLoaderDelegate) {
    // The delegate is stored before any fetch because both runners' callables and applyResult call
    // through it.
    this.delegate = listLoaderDelegate;
    ListenableFuture<GraphQLResult<ResultType>> future = this.delegate.fetchPage(
        null,
        GraphQLCachePolicy.PREFER_CACHE);
    // The callback is registered through threadUtil; either outcome ends in a refresh.
    threadUtil.addMainThreadCallback(future, new FutureCallback<GraphQLResult<ResultType>>() {

      @Override
      public final void onFailure(Throwable t) {
        synchronized (GroupsPagedListLoader.this) {
          // A failed cached read still unlocks loadMore and falls through to a network refresh.
          requestCompleted = true;
          refresh();
        }
      }

      @Override
      public final void onSuccess(GraphQLResult<ResultType> result) {
        synchronized (GroupsPagedListLoader.this) {
          // A null result skips applyResult, leaving the list as it was, but the refresh still
          // follows.
          if (result != null) {
            applyResult(result);
          }
          requestCompleted = true;
          refresh();
        }
      }
    });
    choreographer.registerFuture(future);
  }

  /**
   * Synchronized with the runner callbacks; how repeated requests are merged is left to the
   * runner.
   */
  public final synchronized void refresh() {
    refreshRunner.request();
  }

  public final synchronized void loadMore() {
    // Paging waits until the attach fetch has settled and the last described result reported more
    // pages.
    if (!requestCompleted || !hasMore) {
      return;
    }
    loadMoreRunner.request();
  }
}
