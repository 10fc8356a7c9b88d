package com.facebook.search.bootstrap.memory;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.search.logging.SearchTypeaheadLogger;
import com.facebook.sequencelogger.Sequence;
import com.facebook.sequencelogger.SequenceDefinition;
import com.facebook.sequencelogger.SequenceLogger;
import com.facebook.sequencelogger.SequenceLoggerImpl;
import com.google.common.annotations.VisibleForTesting;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * {@link InMemoryBootstrapPerformanceLogger} records and logs the performance of the bootstrap
 * data management (loading + lifetime in memory).
 *
 * There are two sequences:
 *   * {@link SearchBootstrapLoadSequenceDefinition} covers the loading of the bootstrap data.
 *   * {@link SearchBootstrapLifetimeSequenceDefinition} covers the loading and the in-memory
 *       lifetime of the bootstrap data until it is cleared.
 */
@ThreadSafe
@Singleton
public class InMemoryBootstrapPerformanceLogger {

  // Loading of the bootstrap data.
  private static final String TIME_TO_LOAD_BOOTSTRAP = "time_to_load_bootstrap";
  // Loading of the bootstrap data, when started by the search button.
  private static final String TIME_TO_LOAD_BOOTSTRAP_FROM_SEARCH_BUTTON_CLICKED =
      "time_to_load_bootstrap_from_search_button_clicked";
  // bootstrap entity index in-memory lifetime.
  private static final String IN_MEMORY_BOOTSTRAP_LIFETIME = "in_memory_bootstrap_lifetime";

  /**
   * The load sequence lasts until the bootstrap data is loaded or the loading is cancelled.
   */
  @VisibleForTesting
  static final SearchBootstrapLoadSequenceDefinition loadSequenceDefinition =
      new SearchBootstrapLoadSequenceDefinition();

  /**
   * The lifetime sequence lasts until the in-memory data is cleared or the loading is cancelled.
   */
  @VisibleForTesting
  static final SearchBootstrapLifetimeSequenceDefinition lifetimeSequenceDefinition =
      new SearchBootstrapLifetimeSequenceDefinition();

  /**
   * The {@link SearchBootstrapLoadSequenceDefinition} is used to log the time taken to load
   * bootstrap entities.
   */
  static final class SearchBootstrapLoadSequenceDefinition
      extends SequenceDefinition<SearchBootstrapLoadSequenceDefinition> {

    private SearchBootstrapLoadSequenceDefinition() {
      super(
          SearchTypeaheadLogger.PERMANENT_TYPEAHEAD_SEQUENCE_ID,
          SearchTypeaheadLogger.TYPEAHEAD_ACTION_ID_FIELD,
          SearchTypeaheadLogger.TYPEAHEAD_START_TIME_FIELD,
          false,
          TIME_TO_LOAD_BOOTSTRAP);
    }
  }

  /**
   * The {@link SearchBootstrapLifetimeSequenceDefinition} is used to track the life of in-memory
   * bootstrap entities.
   */
  static final class SearchBootstrapLifetimeSequenceDefinition
      extends SequenceDefinition<SearchBootstrapLifetimeSequenceDefinition> {

    private SearchBootstrapLifetimeSequenceDefinition() {
      super(
          SearchTypeaheadLogger.PERMANENT_TYPEAHEAD_SEQUENCE_ID,
          SearchTypeaheadLogger.TYPEAHEAD_ACTION_ID_FIELD,
          SearchTypeaheadLogger.TYPEAHEAD_START_TIME_FIELD,
          false,
          IN_MEMORY_BOOTSTRAP_LIFETIME);
    }
  }

  /**
   * The sequence logger itself is stateful across calls; every public method holds this lock so
   * paired start/stop and check/stop calls do not interleave.
   */
  @GuardedBy("this")
  private final SequenceLogger sequenceLogger;

  // Whether the bootstrap data is currently loaded in memory.
  @GuardedBy("this")
  private boolean active;

  @Inject
  public InMemoryBootstrapPerformanceLogger(SequenceLogger sequenceLogger) {
    active = false;
    this.sequenceLogger = sequenceLogger;
  }

  /**
   * Starts the load point on the load and lifetime sequences, creating them if needed.
   *
   * Note: this method should be called precisely at the time before the bootstrap entities
   * loading starts.
   */
  public final synchronized void recordLoadPoint() {
    // Reuses sequences that are already open, so a reload after a cancel or an end starts new
    // sequences while a repeat call restarts the point on the existing ones.
    Sequence<?> loadSequence = getOrCreateLoadSequence();
    Sequence<?> lifetimeSequence = getOrCreateLifetimeSequence();
    loadSequence.start(TIME_TO_LOAD_BOOTSTRAP);
    // The lifetime sequence also times the load, so it covers loading plus the in-memory lifetime
    // that onSessionStart starts.
    lifetimeSequence.start(TIME_TO_LOAD_BOOTSTRAP);
  }

  public final synchronized void onSessionStart() {
    // Mark the in-memory bootstrap data as active.
    active = true;

    Sequence<?> loadSequence = getLoadSequence();
    Sequence<?> lifetimeSequence = getLifetimeSequence();
    // Either sequence may already have been stopped or never created, so each is handled only if
    // present.
    if (loadSequence != null) {
      // Stop recording how long it takes to load the bootstrap data
      loadSequence.stop(TIME_TO_LOAD_BOOTSTRAP);

      // If the loading was started from the search button, stop that point as well.
      if (loadSequence.isStarted(TIME_TO_LOAD_BOOTSTRAP_FROM_SEARCH_BUTTON_CLICKED)) {
        // That point is started elsewhere; stopping it only when started avoids stopping a point
        // that never ran.
        loadSequence.stop(TIME_TO_LOAD_BOOTSTRAP_FROM_SEARCH_BUTTON_CLICKED);
      }

      // Complete the load sequence
      sequenceLogger.stopSequence(loadSequenceDefinition);
    }

    if (lifetimeSequence != null) {
      // Stop recording how long it takes to load the bootstrap data
      lifetimeSequence.stop(TIME_TO_LOAD_BOOTSTRAP);
      // Start to record the lifetime of the bootstrap data.
      lifetimeSequence.start(IN_MEMORY_BOOTSTRAP_LIFETIME);
    }
  }

  public final synchronized void onSessionEnd() {
    // Mark the in-memory bootstrap as idle.
    active = false;

    Sequence<?> lifetimeSequence = getLifetimeSequence();
    if (lifetimeSequence != null) {
      // A clear before any load finished has no lifetime point started, yet the sequence is still
      // stopped so it does not stay open.
      if (lifetimeSequence.isStarted(IN_MEMORY_BOOTSTRAP_LIFETIME)) {
        // Stop the timer for lifetime
        lifetimeSequence.stop(IN_MEMORY_BOOTSTRAP_LIFETIME);
      }
      // Complete the whole lifetime sequence
      sequenceLogger.stopSequence(lifetimeSequenceDefinition);
    }
  }

  /**
   * Cancel the load point on whichever of the sequences exist, and complete them.
   */
  public final synchronized void cancelLoad() {
    Sequence<?> loadSequence = getLoadSequence();
    Sequence<?> lifetimeSequence = getLifetimeSequence();
    if (loadSequence != null) {
      // Cancel the performance logging.
      loadSequence.cancel(TIME_TO_LOAD_BOOTSTRAP);
      // If the loading was started from the search button, cancel that point as well.
      if (loadSequence.isStarted(TIME_TO_LOAD_BOOTSTRAP_FROM_SEARCH_BUTTON_CLICKED)) {
        // Checked after the main point is cancelled, as in onSessionStart; only started points are
        // cancelled.
        loadSequence.cancel(TIME_TO_LOAD_BOOTSTRAP_FROM_SEARCH_BUTTON_CLICKED);
      }
      // Complete the load sequence
      sequenceLogger.stopSequence(loadSequenceDefinition);
    }
    if (lifetimeSequence != null) {
      // Only the load point is cancelled here; the lifetime point has not started because loading
      // never finished.
      lifetimeSequence.cancel(TIME_TO_LOAD_BOOTSTRAP);
      // Complete the lifetime sequence
      sequenceLogger.stopSequence(lifetimeSequenceDefinition);
    }
  }

  private synchronized Sequence<?> getLoadSequence() {
    return sequenceLogger.getSequence(loadSequenceDefinition);
  }

  private synchronized Sequence<?> getLifetimeSequence() {
    return sequenceLogger.getSequence(lifetimeSequenceDefinition);
  }

  private synchronized Sequence<?> getOrCreateLoadSequence() {
    Sequence<?> loadSequence = getLoadSequence();
    // A null lookup means the sequence is not open, so a new one is started and returned.
    return loadSequence == null ? sequenceLogger.startSequence(loadSequenceDefinition) : loadSequence;
  }

  private synchronized Sequence<?> getOrCreateLifetimeSequence() {
    Sequence<?> lifetimeSequence = getLifetimeSequence();
    return lifetimeSequence == null
        ? sequenceLogger.startSequence(lifetimeSequenceDefinition)
        : lifetimeSequence;
  }

  // BEGIN_INJECTABLE_ACCESSOR
  private static volatile InMemoryBootstrapPerformanceLogger instance;
  public static InMemoryBootstrapPerformanceLogger getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (InMemoryBootstrapPerformanceLogger.class) {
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

  private static InMemoryBootstrapPerformanceLogger create(InjectorLike injector) {
    return new InMemoryBootstrapPerformanceLogger(
        (SequenceLogger) SequenceLoggerImpl.getInstance(injector));
  }

  // END_INJECTABLE_ACCESSOR
}
