/*
 * A lazily created singleton that turns sync events into analytics events. Each method builds a
 * HoneyClientEvent with the queue name and its numbers and hands it to the analytics logger.
 * getInstance builds the one instance inside the singleton scope, and durations are measured with
 * the injected clock.
 */
package com.facebook.sync.analytics;

import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.sync.model.IrisQueueTypes;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Logs how the sync queues' deltas are handled: each batch with its size, time taken and outcome,
 * and each delta whose data could not be fetched first.
 */
@Singleton
public class SyncAnalyticsLogger {
  /**
   * Volatile, so a thread that sees it non-null outside the lock also sees a fully built logger.
   */
  private static volatile SyncAnalyticsLogger instance;

  private final AnalyticsLogger analyticsLogger;
  private final Clock clock;

  @Inject
  public SyncAnalyticsLogger(AnalyticsLogger analyticsLogger, Clock clock) {
    this.analyticsLogger = analyticsLogger;
    this.clock = clock;
  }

  public static SyncAnalyticsLogger getInstance(@Nullable InjectorLike injector) {
    // Double-checked: the outer test skips the lock once the instance is set, and the inner test
    // stops two threads that both passed it from building two instances.
    if (instance == null) {
      synchronized (SyncAnalyticsLogger.class) {
        // With a null injector nothing is built, and null is returned until a call with an
        // injector comes.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // Exited in the finally below, even when construction throws.
          byte scopeWasEntered = scopeSet.enter();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              // Both dependencies come from the application injector, not from the injector passed
              // in.
              InjectorLike applicationInjector = injector.getApplicationInjector();
              instance = new SyncAnalyticsLogger(
                  DefaultAnalyticsLogger.getInstance(applicationInjector),
                  (Clock) SystemClockMethodAutoProvider.getInstance(applicationInjector));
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

  /** A batch of deltas went through: how many, how long since startTime, and whether it worked. */
  public final void logDeltasProcessed(
      IrisQueueTypes queueType, long startTime, int deltaCount, boolean success) {
    // duration_ms is clock.now() minus startTime, so startTime must come from the same clock. With
    // now at 1500 and startTime at 1200, the event carries 300.
    analyticsLogger.reportEvent(new HoneyClientEvent("sync_deltas_processed")
        .addParameter("queue_type", queueType.name())
        .addParameter("delta_count", deltaCount)
        .addParameter("duration_ms", clock.now() - startTime)
        .addParameter("success", success));
  }

  /** The data a delta needs was still missing after the ensured-data fetch. */
  public final void logEnsuredDataMissing(IrisQueueTypes queueType, int deltaType, long sequenceId) {
    // queue_type is the enum constant's name, for example CONTACTS_QUEUE_TYPE.
    analyticsLogger.reportEvent(new HoneyClientEvent("sync_ensured_data_missing")
        .addParameter("queue_type", queueType.name())
        .addParameter("delta_type", deltaType)
        .addParameter("sequence_id", sequenceId));
  }
}
