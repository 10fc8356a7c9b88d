/*
 * Three entry points lead into run(): a plain request is submitted alone, a batching request joins
 * the pending batch, and a ready batch runs on one task. run() checks the memory cache when the
 * policy reads it and lets the request's processor veto or merge. It then calls the server, tags
 * the answer and stores it when the policy writes. updateCache pushes a successful mutation's
 * visitor through the cache and the live subscriptions. A single shared instance is built once
 * from the application injector.
 */
package com.facebook.graphql.executor;

import com.facebook.common.executors.ListeningExecutorService_GraphQLNetworkRequestExecutorMethodAutoProvider;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.fbservice.results.DataFreshnessResult;
import com.facebook.graphql.executor.cache.GraphQLMemoryCacheImpl;
import com.facebook.http.protocol.SingleMethodRunner;
import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Callable;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Runs GraphQL requests off the calling thread: answers from the memory cache where the request's
 * cache policy and age allow, else from the server, writing the server's answer to the cache
 * unless the policy is network-only.
 */
@Singleton
public class GraphQLQueryExecutor {
  /**
   * Volatile, so the double-checked read in getInstance sees a fully built executor.
   */
  private static volatile GraphQLQueryExecutor instance;

  private final GraphQLMemoryCacheImpl memoryCache;
  private final SingleMethodRunner methodRunner;
  private final GraphQLQueryApiMethod queryMethod;
  private final ListeningExecutorService executorService;
  private final Clock clock;
  private final GraphQLQuerySubscriber querySubscriber;
  /** The batch that batching requests join until its background task starts. */
  @Nullable private GraphQLBatchRequest pendingBatch;

  @Inject
  public GraphQLQueryExecutor(GraphQLMemoryCacheImpl memoryCache, SingleMethodRunner methodRunner, GraphQLQueryApiMethod queryMethod, ListeningExecutorService executorService, Clock clock, GraphQLQuerySubscriber querySubscriber) {
    this.memoryCache = memoryCache;
    this.methodRunner = methodRunner;
    this.queryMethod = queryMethod;
    this.executorService = executorService;
    this.clock = clock;
    this.querySubscriber = querySubscriber;
  }

  public <T> ListenableFuture<GraphQLResult<T>> execute(final GraphQLRequest<T> request) {
    if (request.batchingEnabled) {
      return joinPendingBatch(request);
    }
    return this.executorService.submit(new Callable<GraphQLResult<T>>() {
      @Override
      public GraphQLResult<T> call() {
        return run(request);
      }
    });
  }

  /**
   * Runs the batch's requests one after another on one background task; each result goes to the
   * observers of its request.
   */
  public void execute(final GraphQLBatchRequest batch) {
    this.executorService.execute(new Runnable() {
      @Override
      public void run() {
        batch.run(GraphQLQueryExecutor.this);
      }
    });
  }

  /**
   * Batching requests sent before the pending batch's task starts run together on that task.
   */
  private synchronized <T> ListenableFuture<GraphQLResult<T>> joinPendingBatch(GraphQLRequest<T> request) {
    // pendingBatch is guarded by this object's lock, which both this method and the batch task
    // take. Only the first batching request since the last batch started schedules a task; later
    // ones find the batch already set and join it.
    if (this.pendingBatch == null) {
      final GraphQLBatchRequest batch = new GraphQLBatchRequest();
      this.pendingBatch = batch;
      this.executorService.execute(new Runnable() {
        @Override
        public void run() {
          synchronized (GraphQLQueryExecutor.this) {
            // The task clears pendingBatch under the lock before it runs, so a request that
            // arrives after this starts a new batch instead of joining one already running.
            if (GraphQLQueryExecutor.this.pendingBatch == batch) {
              GraphQLQueryExecutor.this.pendingBatch = null;
            }
          }
          // The batch runs outside the lock, so new requests can gather in the next batch
          // meanwhile.
          batch.run(GraphQLQueryExecutor.this);
        }
      });
    }
    // This is still inside the lock, so pendingBatch is non-null here whether or not the task has
    // started.
    return this.pendingBatch.addAndGetFuture(request);
  }

  @SuppressWarnings("unchecked")
  final <T> GraphQLResult<T> run(GraphQLRequest<T> request) {
    GraphQLCachePolicy policy = request.cachePolicy;
    GraphQLQueryExecutor$CacheProcessor<T> processor = request.cacheProcessor;
    GraphQLResult<T> cached = null;
    // A policy that skips the read leaves cached null, so the fallback after the server call never
    // applies.
    if (policy.readsCache()) {
      cached = this.memoryCache.get(request);
      if (cached != null) {
        // With no processor, any hit is returned as is. With one, a rejected hit falls through to
        // the server but is kept as a fallback.
        if (processor == null) {
          return cached;
        }
        if (processor.acceptCachedResult(cached)) {
          return processor.mergeResult(cached);
        }
      }
    }
    // An exception from the server call or from parsing propagates, which fails the returned
    // future for a submitted request.
    T data = (T) this.methodRunner.run(this.queryMethod, request);
    // The result is stamped FROM_SERVER with the clock's current time and tagged with the primary
    // keys found in data; its model ids stay empty.
    GraphQLResult<T> result = new GraphQLResult<T>(data, DataFreshnessResult.FROM_SERVER, this.clock.now(), GraphQLResponseParser.collectTags(data), null);
    if (processor != null) {
      // A rejected server answer gives back the earlier cached hit when there was one. With no
      // hit, the answer is still merged and stored.
      if (!processor.acceptServerResult(result) && cached != null) {
        return cached;
      }
      result = processor.mergeResult(result);
    }
    // The merged result, not the raw answer, is what gets cached.
    if (policy.writesCache()) {
      this.memoryCache.put(request, result);
    }
    return result;
  }

  /**
   * Applies a mutation's change to the cached results and the subscribed ones once the server has
   * accepted it; a failed mutation leaves them as they were.
   */
  public void updateCache(GraphQLQueryScheduler$GraphQLWriteLock writeLock) {
    // isSucceeded starts false, so a lock whose mutation never called setSucceeded(true) changes
    // nothing.
    if (writeLock.isSucceeded()) {
      this.memoryCache.visitCache(writeLock.getVisitor());
      this.querySubscriber.applyVisitor(writeLock.getVisitor());
    }
  }

  private static GraphQLQueryExecutor createInstance(InjectorLike injector) {
    return new GraphQLQueryExecutor(
        GraphQLMemoryCacheImpl.getInstance(injector),
        SingleMethodRunnerImpl.getInstance(injector),
        GraphQLQueryApiMethod.getInstance(injector),
        ListeningExecutorService_GraphQLNetworkRequestExecutorMethodAutoProvider.getInstance(injector),
        SystemClockMethodAutoProvider.getInstance(injector),
        GraphQLQuerySubscriber.getInstance(injector));
  }

  /**
   * With a null injector this only returns an instance already built, so it may return null; the
   * provider class relies on that.
   */
  public static GraphQLQueryExecutor getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (GraphQLQueryExecutor.class) {
        if (instance == null && injector != null) {
          // Creation runs in the singleton scope on the application injector, and the nested
          // finally blocks restore both scopes even if a dependency throws.
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScope = scopeSet.enter();
          try {
            InjectorThreadStack enterScope = injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createInstance(injector.getApplicationInjector());
            } finally {
              SingletonScope.exitScope(enterScope);
            }
          } finally {
            scopeSet.restore(previousScope);
          }
        }
      }
    }
    return instance;
  }

  public static Lazy<GraphQLQueryExecutor> getLazy(InjectorLike injector) {
    return new Provider_GraphQLQueryExecutor__com_facebook_graphql_executor_GraphQLQueryExecutor__INJECTED_BY_TemplateInjector(injector);
  }
}
