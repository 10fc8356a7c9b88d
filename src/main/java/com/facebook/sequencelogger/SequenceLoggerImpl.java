/*
 * Holds one running SequenceImpl per definition and replaces it when the sequence is started
 * afresh. On stop it removes the sequence and sends its report through the AnalyticsLogger.
 * getInstance creates the shared instance lazily inside the injector's singleton scope. Start and
 * end times come from the same clock, so each duration is their difference.
 */
package com.facebook.sequencelogger;

import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.common.time.MonotonicClock;
import com.facebook.common.time.RealtimeSinceBootClockMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.base.Joiner;
import com.google.common.collect.Maps;

import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Times sequences with the clock that counts from boot and reports each stopped sequence as a
 * "perf_sequence" event: its duration, the duration of each stopped marker, and its annotations.
 */
@Singleton
public class SequenceLoggerImpl implements SequenceLogger {
  private static final String EVENT_NAME = "perf_sequence";
  /**
   * volatile lets the unsynchronized first check in getInstance see a fully published instance.
   */
  private static volatile SequenceLoggerImpl sInstance;

  private final MonotonicClock clock;
  private final AnalyticsLogger analyticsLogger;
  /**
   * Keyed by the definition object. The shown definition classes don't override equals, so unless
   * a subclass does, two definitions that look alike are separate keys.
   */
  private final Map<AbstractSequenceDefinition, SequenceImpl<?>> runningSequences =
      Maps.newHashMap();

  @Inject
  public SequenceLoggerImpl(MonotonicClock clock, AnalyticsLogger analyticsLogger) {
    this.clock = clock;
    this.analyticsLogger = analyticsLogger;
  }

  private static SequenceLoggerImpl createInstance(InjectorLike injector) {
    return new SequenceLoggerImpl(RealtimeSinceBootClockMethodAutoProvider.getInstance(injector),
        DefaultAnalyticsLogger.getInstance(injector));
  }

  public static SequenceLoggerImpl getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (SequenceLoggerImpl.class) {
        // With a null injector and no instance yet, nothing is created and null is returned.
        if (sInstance == null && injector != null) {
          // The thread's scope state is saved and then restored in finally blocks, so entering the
          // singleton scope leaves no change behind, even when creation throws.
          ScopeSet previousScopes = ScopeSet.get();
          byte previousScopeState = previousScopes.saveState();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              // Dependencies come from the application injector, not from the injector that was
              // passed in.
              sInstance = createInstance(injector.getApplicationInjector());
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            previousScopes.restoreState(previousScopeState);
          }
        }
      }
    }
    return sInstance;
  }

  @Override
  public final <T extends AbstractSequenceDefinition> Sequence<T> startSequence(T definition) {
    return startSequence(definition, clock.now());
  }

  @Override
  public final synchronized <T extends AbstractSequenceDefinition> Sequence<T> startSequence(
      T definition, long startTime) {
    SequenceImpl<T> sequence = new SequenceImpl<T>(definition, clock, startTime);
    // put replaces any sequence already running for this definition, and the replaced sequence is
    // dropped without a report.
    runningSequences.put(definition, sequence);
    return sequence;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  @Override
  public final synchronized <T extends AbstractSequenceDefinition> Sequence<T> getSequence(
      T definition) {
    return (Sequence<T>) runningSequences.get(definition);
  }

  @Override
  public final <T extends AbstractSequenceDefinition> void stopSequence(T definition) {
    SequenceImpl<?> sequence;
    synchronized (this) {
      // Only the removal holds the lock, and the report is built and sent outside it. A sequence
      // that another stop or cancel has already removed yields no report.
      sequence = runningSequences.remove(definition);
    }
    if (sequence != null) {
      // The end time is read after the removal.
      report(sequence, clock.now());
    }
  }

  @Override
  public final synchronized <T extends AbstractSequenceDefinition> void cancelSequence(
      T definition) {
    runningSequences.remove(definition);
  }

  private void report(SequenceImpl<?> sequence, long endTime) {
    AbstractSequenceDefinition definition = sequence.getDefinition();
    // Example: a sequence started at 1000 and stopped at 1450 gives duration_ms 450, and groups
    // {"a","b"} give "a,b".
    HoneyClientEvent event = new HoneyClientEvent(EVENT_NAME)
        .addParameter("sequence", definition.getName())
        .addParameter("groups", Joiner.on(',').join(definition.getGroups()))
        .addParameter("sampled", definition.isSampled())
        .addParameter("duration_ms", endTime - sequence.getStartTime())
        .addParameter("tags", Joiner.on(',').join(sequence.getTags()));
    if (definition instanceof SequenceDefinition) {
      SequenceDefinition<?> joinable = (SequenceDefinition<?>) definition;
      // A new UUID is drawn for each report, so the id is unique to that report and is not stored
      // with the sequence.
      event.addParameter(joinable.getIdField(), UUID.randomUUID().toString())
          .addParameter(joinable.getStartTimeField(), sequence.getStartTime());
    }
    for (Map.Entry<String, Long> marker : sequence.getMarkerDurations().entrySet()) {
      // A marker "load" stopped after 120 becomes the parameter load_ms = 120, and the
      // instance-keyed marker "load_img" becomes load_img_ms.
      event.addParameter(marker.getKey() + "_ms", marker.getValue().longValue());
    }
    for (Map.Entry<String, String> annotation : sequence.getAnnotations().entrySet()) {
      // Annotations are written last, each under its own key.
      event.addParameter(annotation.getKey(), annotation.getValue());
    }
    analyticsLogger.reportEvent(event);
  }
}
