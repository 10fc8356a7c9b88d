/*
 * Times markers. A start samples the marker, and if it is kept, stores a pooled QuickEvent in
 * MarkersManager with a monotonic start time and a wall-clock time; annotations append name/value
 * pairs to that stored event. An end removes the event, converts it to a PerformanceLoggingEvent
 * carrying the monotonic duration, hands that to the HoneyClientLogger and recycles both records.
 * Cancel removes and recycles the event without reporting, and markerEndDirect reports a
 * zero-duration event with no start. Every public method returns at once while disabled is set.
 */
package com.facebook.quicklog;

import com.facebook.analytics.logger.NamesRegistry;
import com.facebook.analytics.logger.UniqueId;
import com.facebook.analytics.logger.UniqueId$Util;
import com.facebook.common.appchoreographer.AppChoreographer;
import com.facebook.common.appchoreographer.DefaultAppChoreographer;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.time.Clock;
import com.facebook.common.time.MonotonicClock;
import com.facebook.common.time.RealtimeSinceBootClockMethodAutoProvider;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.debug.log.BLog;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import java.util.Random;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * QuickPerformanceLogger
 * Records start and end of markers, samples them and reports the finished
 * markers through a {@link HoneyClientLogger}.
 */
@Singleton
public class RealQuickPerformanceLogger implements QuickPerformanceLogger {

  private static final String TAG = RealQuickPerformanceLogger.class.getSimpleName();
  private final Object eventLock = new Object();
  private final AndroidThreadUtil threadUtil;
  private MarkersManager markersManager;
  private HoneyClientLogger honeyClientLogger;
  private MonotonicClock monotonicClock;
  private Clock clock;
  private LoggerSamplingConfig samplingConfig;

  private UITracesManager uiTracesManager;

  private FuncTracesManager funcTracesManager;

  private final AppChoreographer appChoreographer;

  private Random random;

  private PerformanceLoggingEvent lastEvent;

  private boolean disabled = false;

  private static volatile RealQuickPerformanceLogger sInstance;

  private static RealQuickPerformanceLogger createInstance(InjectorLike injector) {
    return new RealQuickPerformanceLogger(
        DefaultAndroidThreadUtil.getInstance(injector),
        DefaultAppChoreographer.getInstance(injector),
        DefaultHoneyClientLogger.getInstance(injector),
        RealtimeSinceBootClockMethodAutoProvider.getInstance(injector),
        SystemClockMethodAutoProvider.getInstance(injector),
        RealLoggerSamplingConfig.getInstance(injector));
  }

  /**
   * Builds the shared instance from injector-provided singletons on the first call, under the
   * injector's singleton scope, and restores the caller's scope state afterward; returns null if
   * none exists yet and the injector is null.
   */
  public static RealQuickPerformanceLogger getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (RealQuickPerformanceLogger.class) {
        if (sInstance == null && injector != null) {
          ScopeSet previousScopes = ScopeSet.get();
          byte previousScopeState = previousScopes.saveState();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              sInstance = createInstance(injector.getScopeAwareInjector());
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

  @Inject
  public RealQuickPerformanceLogger(
      AndroidThreadUtil androidThreadUtil,
      AppChoreographer appChoreographer,
      HoneyClientLogger honeyClientLogger,
      MonotonicClock monotonicClock,
      Clock clock,
      LoggerSamplingConfig samplingConfig) {
    this.threadUtil = androidThreadUtil;
    this.monotonicClock = monotonicClock;
    this.clock = clock;
    this.samplingConfig = samplingConfig;
    markersManager = new MarkersManager();
    uiTracesManager = new UITracesManager();
    funcTracesManager = new FuncTracesManager();
    this.appChoreographer = appChoreographer;
    this.honeyClientLogger = honeyClientLogger;
    random = new Random();
    BLog.debug(TAG, "Created!");
  }

  private void startMarkerNow(final UniqueId marker) {
    if (disabled) {
      return;
    }

    // Long.MAX_VALUE tells resolveTimestamp to read the monotonic clock, so the start time is
    // taken now.
    final long defaultValue = Long.MAX_VALUE;
    startMarker(marker, defaultValue);
  }


  private void startMarker(final UniqueId marker, final long timestamp) {
    if (disabled) {
      return;
    }

    final int markerId = marker.id();
    final int sampleRate = getSampleRate(markerId);
    // Integer.MAX_VALUE means sampling dropped this marker, so no event is stored and later
    // annotations and ends for it find nothing.
    if (sampleRate == Integer.MAX_VALUE) {
      return;
    }

    BLog.debug(TAG, "markerStart: %s", NamesRegistry.getName(marker.id()));
    synchronized (eventLock) {
      final QuickEvent event = createQuickEvent(markerId, sampleRate, timestamp);
      // A second start of a running marker replaces and recycles the earlier event, so its start
      // time is lost. The instance id is the current UI trace count.
      markersManager.addEvent(markerId, 0, event, uiTracesManager.getActiveCount());
    }
  }


  @Override
  public final void markerAnnotate(
      final UniqueId marker,
      final String annotationName,
      final String annotationValue) {
    if (disabled) {
      return;
    }
    // Annotating also starts the marker when it is not already running; an event already
    // running for that marker is kept.
    if (markersManager.getEvent(marker.id(), 0) == null) {
      startMarkerNow(marker);
    }
    // If sampling dropped the start, no event exists and the annotation is ignored.
    annotateMarker(marker, annotationName, annotationValue);
  }


  @Override
  public final void markerStartAnnotated(
      final UniqueId marker,
      final String annotationName,
      final String annotationValue,
      final long timestamp) {
    if (disabled) {
      return;
    }
    // An explicit timestamp must come from the same monotonic clock, since endMarker subtracts it
    // from monotonicClock.now(); for example, a start of 1000 ended at 1250 gives a duration of
    // 250.
    startMarker(marker, timestamp);
    annotateMarker(marker, annotationName, annotationValue);
  }


  @Override
  public final void markerEndDirect(final UniqueId marker) {
    if (disabled) {
      return;
    }

    final int markerId = marker.id();
    // Sampling is rolled afresh here, and any event already running for this marker is left in
    // place.
    final int sampleRate = getSampleRate(markerId);
    if (sampleRate == Integer.MAX_VALUE) {
      return;
    }

    final PerformanceLoggingEvent ple = PerformanceLoggingEvent.obtain();
    // No start was recorded, so the duration is 0 and the start time is the current wall-clock
    // time.
    ple.duration = 0;
    ple.setEventType(2);
    ple.markerId = markerId;
    ple.actionId = ActionType.END.id();
    ple.startTime = clock.now();
    ple.instanceId = uiTracesManager.getActiveCount();
    ple.sampleRate = sampleRate;

    publish(ple);
  }


  private void annotateMarker(
      final UniqueId marker,
      final String annotationKey,
      final String annotationTag) {
    if (disabled) {
      return;
    }
    addMarkerTag(marker, annotationKey, annotationTag);
  }


  private void addMarkerTag(final UniqueId marker, final String key, final String tag) {
    if (disabled) {
      return;
    }

    final int markerId = marker.id();
    final QuickEvent event = markersManager.getEvent(markerId, 0);
    if (event != null) {
      event.addExtraPair(key, tag);
    }
  }


  @Override
  public final void markerEnd(final UniqueId marker, final ActionType action) {
    if (disabled) {
      return;
    }
    endMarker(marker, action);
  }


  private void endMarker(final UniqueId marker, final ActionType action) {
    if (disabled) {
      return;
    }

    // The end time is read before waiting on eventLock, so time spent blocked on the lock is not
    // added to the duration.
    final long timestamp = resolveTimestamp(Long.MAX_VALUE);

    final int markerId = marker.id();
    final short actionId = action.id();
    synchronized (eventLock) {
      // No sampling happens at the end: a marker dropped at start was never stored, so removeEvent
      // returns null and nothing is logged.
      final QuickEvent event = markersManager.removeEvent(markerId, 0);

      if (event != null) {
        BLog.debug(TAG, "markerEnd: %s", NamesRegistry.getName(marker.id()));
        PerformanceLoggingEvent ple = toPerformanceEvent(event, timestamp, actionId);
        // Recycled after conversion because its extras were already copied into the new record.
        QuickEvent.recycle(event);
        publish(ple);
      }
    }
  }

  @Override
  public final void markerCancel(final UniqueId marker) {
    if (disabled) {
      return;
    }
    // Cancel goes through the normal end path, so the running event is removed and recycled;
    // toPerformanceEvent then yields null and nothing is reported.
    endMarker(marker, ActionType.CANCEL);
  }


  private static PerformanceLoggingEvent toPerformanceEvent(
      final QuickEvent event,
      final long timestamp,
      final short actionId) {

    PerformanceLoggingEvent ple;

    if (actionId == ActionType.CANCEL.id()) {
      // Canceled
      ple = null;
    } else {
      ple = PerformanceLoggingEvent.obtain();

      // Both times come from the monotonic clock; the difference is cast to int, so a gap beyond
      // Integer.MAX_VALUE units wraps.
      ple.duration = (int) (timestamp - event.startTime);

      ple.addExtras(event.getExtras());
      ple.setEventType(2);
      ple.markerId = event.markerId;
      ple.actionId = actionId;

      // The reported start is the wall-clock time captured at marker start, not the monotonic one
      // used for the duration.
      ple.startTime = event.clockTime;

      ple.instanceId = event.instanceId;
      ple.sampleRate = event.sampleRate;
    }

    return ple;
  }

  /**
   * Obtains a pooled event for the marker, stamped with its monotonic start time
   * and the current clock time.
   */
  private QuickEvent createQuickEvent(int markerId, int sampleRate, long timestamp) {
    final long monotonicTime = resolveTimestamp(timestamp);
    final QuickEvent event = QuickEvent.obtain();
    event.markerId = markerId;
    event.sampleRate = sampleRate;
    event.startTime = monotonicTime;
    // Wall-clock time is taken now even when an explicit monotonic timestamp was passed.
    event.clockTime = this.clock.now();
    return event;
  }

  private void publish(PerformanceLoggingEvent ple) {
    if (ple == null) {
      BLog.debug(TAG, "PLE Null");
    } else {
      BLog.debug(TAG, "PLE generated: %s", ple.getEventName());
      // The logger must be done with the record before recycle returns it to the pool for reuse by
      // a later obtain.
      honeyClientLogger.log(ple);
      PerformanceLoggingEvent.recycle(ple);
      lastEvent = ple;
    }
  }

  private int resolveSampleRate(int markerId) {
    int sampleRate = computeSampleRate(markerId);

    // While a UI trace is active, markers that were not sampled are kept with a rate of 0.
    if (uiTracesManager.isActive() && sampleRate == Integer.MAX_VALUE) {
      sampleRate = 0;
    }

    return sampleRate;
  }

  private int getSampleRate( int markerId) {
    return resolveSampleRate(markerId);
  }

  // Returns Integer.MAX_VALUE when the marker is not to be logged.
  private int computeSampleRate(int markerId) {
      int rate = Integer.MAX_VALUE;

      final short marker = UniqueId$Util.getPrefix(markerId);
      final short qplId = UniqueId$Util.getSuffix(markerId);

      int samplingRate = samplingConfig.getSampleRate(marker, qplId);
      // Config values map as follows: 1 keeps every marker with rate 1, and 0 drops every marker.
      // Any other n keeps about one in n; for example, n=100 passes when nextInt(100) returns 0
      // and reports rate 100. A negative n makes nextInt throw IllegalArgumentException.
      if (samplingRate == 1) {
        rate =  1;
      } else if (samplingRate != 0 && random.nextInt(samplingRate) == 0){
        rate =  samplingRate;
      }
      return rate;
  }

  private long resolveTimestamp(long timestamp) {
    // Long.MAX_VALUE is the sentinel for now, so a caller cannot pass that exact value as a real
    // timestamp.
    if (timestamp == Long.MAX_VALUE) {
      timestamp = monotonicClock.now();
    }
    return timestamp;
  }
}
