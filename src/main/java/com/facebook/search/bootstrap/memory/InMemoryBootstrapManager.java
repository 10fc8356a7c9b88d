/*
 * Fetches bootstrap entity edges asynchronously and builds the shared in-memory index from them,
 * timing the load through the performance logger. startLoading skips work while the index is
 * loaded, then loadEntities, synchronized on this manager, uses loadFuture as an in-flight marker
 * so overlapping calls start a single load. The success or failure callback clears that marker, so
 * a later call can load again after the index is cleared by a memory trim or user-data wipe.
 */
package com.facebook.search.bootstrap.memory;

import com.facebook.common.executors.DefaultExecutorService;
import com.facebook.common.executors.ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.search.bootstrap.common.BootstrapManager;
import com.facebook.search.bootstrap.common.loader.BootstrapEntitiesLoader;
import com.facebook.search.bootstrap.common.protocol.FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment;
import com.facebook.search.bootstrap.common.protocol.FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges;
import com.facebook.search.common.errors.GraphSearchErrorReporter;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * This class manages the loading of the in-memory bootstrap entity index.
 *
 * To load the bootstrap data into the index, the caller needs to call startLoading() method.
 */
@Singleton
@ThreadSafe
public class InMemoryBootstrapManager implements BootstrapManager {
  final BootstrapEntitiesIndex entitiesIndex;
  final GraphSearchErrorReporter errorReporter;
  final InMemoryBootstrapPerformanceLogger performanceLogger;
  /**
   * Runs the load callbacks, so index building happens on this executor rather than on the thread
   * that called startLoading.
   */
  private final ExecutorService executor;
  private final BootstrapEntitiesLoader entitiesLoader;
  /**
   * Non-null only while a load is in flight; it is set inside loadEntities and reset to null by
   * either callback.
   */
  @GuardedBy("this")
  ListenableFuture<ImmutableList<FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges>> loadFuture;

  @Inject
  public InMemoryBootstrapManager(
      @DefaultExecutorService ExecutorService executor,
      GraphSearchErrorReporter errorReporter,
      BootstrapEntitiesIndex entitiesIndex,
      BootstrapEntitiesLoader entitiesLoader,
      InMemoryBootstrapPerformanceLogger performanceLogger) {
    this.executor = executor;
    this.errorReporter = errorReporter;
    this.entitiesIndex = entitiesIndex;
    this.entitiesLoader = entitiesLoader;
    this.performanceLogger = performanceLogger;
  }

  @Override
  public final void startLoading() {
    // An index that is already loaded needs no fetch; once a trim or clearUserData nulls the
    // index, this check passes again and a new load starts.
    if (!isIndexLoaded()) {
      loadEntities();
    }
  }

  private synchronized void loadEntities() {
    // A second call during an active load sees the pending future and returns without starting
    // another fetch or another timer.
    if (loadFuture == null) {
      // Start the loading timer for bootstrap performance logging
      performanceLogger.recordLoadPoint();
      // Load the bootstrap entities.
      loadFuture = entitiesLoader.load();
      Futures.addCallback(
          loadFuture,
          new FutureCallback<ImmutableList<FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges>>() {
            @Override
            public void onSuccess(ImmutableList<FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges> edgesList) {
              // Once the data is loaded, build the index and keep it in memory.
              entitiesIndex.buildIndex(edgesList);
              // Runs after buildIndex, so the lifetime timer starts only once searches can see the
              // new index.
              performanceLogger.onSessionStart();
              loadFuture = null;
            }

            @Override
            public void onFailure(Throwable throwable) {
              errorReporter.reportError(
                  BootstrapErrorReportingConstants.BOOTSTRAP_MANAGER_TURBO_LOAD_FAILED,
                  "Fail to load the bootstrap entities",
                  throwable);
              // Cancels the load point on the sequences that recordLoadPoint started and completes
              // them, so a failed load leaves no open timing.
              performanceLogger.cancelLoad();
              loadFuture = null;
            }
          },
          executor);
    }
  }

  private boolean isIndexLoaded() {
    return entitiesIndex.isLoaded();
  }

  // BEGIN_INJECTABLE_ACCESSOR
  private static volatile InMemoryBootstrapManager instance;
  /**
   * Creates the singleton once under a class lock; with a null injector it returns the existing
   * instance, or null if none was made yet.
   */
  public static InMemoryBootstrapManager getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (InMemoryBootstrapManager.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte scopeWasEntered = scopeSet.enter();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = create(injector.getApplicationInjector());
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopeSet.exit(scopeWasEntered);
          }
        }
      }
    }
    return instance;
  }

  /**
   * Takes the singleton index, so the index this manager builds is the one that searches read.
   */
  private static InMemoryBootstrapManager create(InjectorLike injector) {
    return new InMemoryBootstrapManager(
        (ExecutorService) ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider
            .getInstance(injector),
        GraphSearchErrorReporter.getInstance(injector),
        BootstrapEntitiesIndex.getInstance(injector),
        BootstrapEntitiesLoader.getInstance(injector),
        InMemoryBootstrapPerformanceLogger
            .getInstance(injector));
  }

  // END_INJECTABLE_ACCESSOR
}
