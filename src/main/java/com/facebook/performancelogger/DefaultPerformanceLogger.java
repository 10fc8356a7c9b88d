/*
 * Times named markers on a monotonic clock and reports each ended one, with its elapsed time, to
 * analytics. Markers are keyed by their instance key (name plus id): startMarker records an
 * effective start time, pauseMarker turns it into elapsed time kept in pausedDurations, and a
 * later start resumes from there. Every report goes through log, which samples by the marker's
 * rate, picks a module tag and copies the annotations under the lock, and reports outside it. Map
 * access is guarded by this object's monitor.
 */
package com.facebook.performancelogger;

import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.common.time.MonotonicClock;
import com.facebook.common.time.RealtimeSinceBootClockMethodAutoProvider;
import com.facebook.debug.log.BLog;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.google.common.collect.Maps;

import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the running performance markers and logs each one, when it ends, as a "perf" analytics
 * event (HoneyPerformanceEvent) with its duration. A paused marker keeps the time it ran so far
 * and goes on from there when it is started again. With the LOGCAT_KEY preference on, every
 * logged event is also written to the log.
 */
@Singleton
public class DefaultPerformanceLogger implements PerformanceLogger {
  /**
   * Log tag used only when tracing is on.
   */
  private static final Class<?> TAG = DefaultPerformanceLogger.class;
  /**
   * volatile, so the double-checked locking in getInstance publishes a fully built logger.
   */
  private static volatile DefaultPerformanceLogger instance;

  private final AnalyticsLogger analyticsLogger;
  private final MonotonicClock clock;
  private final FbSharedPreferences sharedPreferences;
  /**
   * Shared by every log call; it decides whether a marker's event passes its sample rate.
   */
  private final Random random = new Random();
  /**
   * Running markers by instance key; each stored copy carries the effective start time, already
   * pushed back by any paused time.
   */
  private final Map<String, MarkerConfig> runningMarkers = Maps.newHashMap();
  /**
   * Elapsed clock time of paused markers by instance key; an entry exists only while its marker is
   * paused.
   */
  private final Map<String, Long> pausedDurations = Maps.newHashMap();
  /**
   * Name to value pairs added to every event that is logged later.
   */
  private final Map<String, String> annotations = Maps.newHashMap();
  /**
   * Module used for markers that carry no analytics tags of their own.
   */
  @Nullable private AnalyticsTag currentModule;

  @Inject
  public DefaultPerformanceLogger(
      AnalyticsLogger analyticsLogger,
      MonotonicClock clock,
      FbSharedPreferences sharedPreferences) {
    this.analyticsLogger = analyticsLogger;
    this.clock = clock;
    this.sharedPreferences = sharedPreferences;
  }

  /**
   * With a null injector, and no instance yet, this returns null. The logger is built inside the
   * singleton scope with application-level dependencies, and both finally blocks restore the scope
   * state even if construction throws.
   */
  public static DefaultPerformanceLogger getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (DefaultPerformanceLogger.class) {
        if (instance == null && injector != null) {
          ScopeSet scopes = ScopeSet.get();
          byte oldScopeState = scopes.enterSingletonScope();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              InjectorLike appInjector = injector.getApplicationInjector();
              instance = new DefaultPerformanceLogger(
                  DefaultAnalyticsLogger.getInstance(appInjector),
                  RealtimeSinceBootClockMethodAutoProvider.getInstance(appInjector),
                  FbSharedPreferencesImpl.getInstance(appInjector));
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopes.restore(oldScopeState);
          }
        }
      }
    }
    return instance;
  }

  /**
   * This logger always keeps markers; each marker's own sample rate decides whether it is logged.
   */
  @Override
  public boolean isEnabled() {
    return true;
  }

  @Override
  public boolean isTracing() {
    // The preference is read on every call, so switching it takes effect on the next event.
    return sharedPreferences.getBoolean(LOGCAT_KEY, false);
  }

  @Override
  public synchronized void logTag(AnalyticsTag tag) {
    currentModule = tag;
  }

  @Override
  @Nullable
  public synchronized MarkerConfig getMarkerConfig(String name, String id) {
    // Builds a throwaway config only to obtain the instance key for name plus id.
    return runningMarkers.get(new MarkerConfig(name).setIdentifier(id).getInstanceKey());
  }

  @Override
  public synchronized void startMarker(MarkerConfig markerConfig) {
    String key = markerConfig.getInstanceKey();
    long now = clock.now();
    long startTime =
        markerConfig.getStartTime() == MarkerConfig.NO_START_TIME ? now : markerConfig.getStartTime();
    Long pausedDuration = pausedDurations.remove(key);
    if (pausedDuration != null) {
      // Resuming overrides any given start time: a marker paused after 300 and resumed at now =
      // 1000 gets start 700, so ending at 1200 reports 500.
      startTime = now - pausedDuration;
    }
    // A copy is stored, so later changes to the caller's config do not affect the running marker.
    runningMarkers.put(key, new MarkerConfig(markerConfig).setStartTime(startTime));
  }

  @Override
  public void startMarkerNamed(String name) {
    startMarker(new MarkerConfig(name));
  }

  @Override
  public void startMarkerWithId(String name, String id) {
    startMarker(new MarkerConfig(name).setIdentifier(id));
  }

  /**
   * Starts the marker with the flag kept among its extras.
   */
  @Override
  public void startMarkerWithFlag(String name, String id, boolean flag) {
    // The flag is stored among the marker's extras under "flag", through setMarkerBoolean.
    setMarkerBoolean(new MarkerConfig(name).setIdentifier(id), flag);
  }

  @Override
  public void setMarkerBoolean(MarkerConfig markerConfig, boolean value) {
    // Copies first, so the caller's extras map stays untouched.
    MarkerConfig flagged = new MarkerConfig(markerConfig);
    flagged.getExtras().put("flag", Boolean.toString(value));
    startMarker(flagged);
  }

  @Override
  public synchronized boolean hasMarker(MarkerConfig markerConfig) {
    // A paused marker is not in runningMarkers, so it counts as absent here.
    return runningMarkers.containsKey(markerConfig.getInstanceKey());
  }

  @Override
  public boolean hasMarkerNamed(String name) {
    return hasMarker(new MarkerConfig(name));
  }

  @Override
  public boolean hasMarkerWithId(String name, String id) {
    return hasMarker(new MarkerConfig(name).setIdentifier(id));
  }

  @Override
  public synchronized void pauseMarker(MarkerConfig markerConfig) {
    String key = markerConfig.getInstanceKey();
    MarkerConfig running = runningMarkers.remove(key);
    if (running != null) {
      // Pausing a marker that is not running does nothing, so a second pause keeps the elapsed
      // time from the first.
      pausedDurations.put(key, clock.now() - running.getStartTime());
    }
  }

  @Override
  public void pauseMarkerNamed(String name) {
    pauseMarker(new MarkerConfig(name));
  }

  /**
   * Logs the marker with the time it ran, together with the extras of both the started marker
   * and the given one; a marker that is not running is not logged.
   */
  @Override
  public void endMarker(MarkerConfig markerConfig) {
    MarkerConfig running;
    synchronized (this) {
      String key = markerConfig.getInstanceKey();
      running = runningMarkers.remove(key);
      // A paused marker is not running, so ending it logs nothing; its paused time is simply
      // dropped.
      pausedDurations.remove(key);
    }
    // The logging happens after the lock is released, so analytics reporting never holds this
    // object's monitor.
    if (running == null) {
      return;
    }
    long now = clock.now();
    Map<String, String> extras = Maps.newHashMap(running.getExtras());
    // Extras given at the end overwrite start extras under the same key.
    extras.putAll(markerConfig.getExtras());
    // Reported as CLIENT_TTI, with the elapsed clock time as its value.
    log(running, MarkerType.CLIENT_TTI, now - running.getStartTime(), now, extras);
  }

  @Override
  public void endMarkerNamed(String name) {
    endMarker(new MarkerConfig(name));
  }

  @Override
  public void endMarkerWithId(String name, String id) {
    endMarker(new MarkerConfig(name).setIdentifier(id));
  }

  @Override
  public synchronized void cancelMarker(MarkerConfig markerConfig) {
    String key = markerConfig.getInstanceKey();
    runningMarkers.remove(key);
    // Drops the marker whether running or paused, without logging anything.
    pausedDurations.remove(key);
  }

  @Override
  public void cancelMarkerNamed(String name) {
    cancelMarker(new MarkerConfig(name));
  }

  @Override
  public void cancelMarkerWithId(String name, String id) {
    cancelMarker(new MarkerConfig(name).setIdentifier(id));
  }

  /**
   * Logs a point of the marker with the given value.
   */
  @Override
  public void addMarkerValue(MarkerConfig markerConfig, double value) {
    // Logs straight away as a MARK; the marker need not be running, and its start time plays no
    // part.
    log(markerConfig, MarkerType.MARK, value, clock.now(), markerConfig.getExtras());
  }

  @Override
  public void logMarkerEvent(
      String name, String id, MarkerType markerType, boolean flag, Map<String, String> extras) {
    Map<String, String> allExtras = Maps.newHashMap(extras);
    allExtras.put("flag", Boolean.toString(flag));
    MarkerConfig marker = new MarkerConfig(name).setIdentifier(id);
    // The value is always 0; the event carries its information in the type, the flag and the
    // extras.
    log(marker, markerType, 0, clock.now(), allExtras);
  }

  /**
   * Annotations are logged with every event from now on.
   */
  @Override
  public synchronized void addLongAnnotation(String name, long value) {
    // A later annotation with the same name replaces the earlier value.
    annotations.put(name, Long.toString(value));
  }

  @Override
  public synchronized void setBooleanAnnotation(String name, boolean value) {
    annotations.put(name, Boolean.toString(value));
  }

  private void log(
      MarkerConfig marker, MarkerType markerType, double value, long time,
      Map<String, String> extras) {
    // nextDouble lies in [0, 1), so a rate of 1 always logs, a rate of 0 never does, and 0.25 logs
    // about a quarter of events. Each event is sampled on its own.
    if (random.nextDouble() >= marker.getSampleRate()) {
      return;
    }
    AnalyticsTag[] tags = marker.getAnalyticsTags();
    AnalyticsTag module;
    Map<String, String> currentAnnotations;
    synchronized (this) {
      // The marker's first analytics tag wins over the module set by logTag; with neither, the
      // event is reported as UNKNOWN.
      module = tags != null && tags.length > 0 ? tags[0] : currentModule;
      // Copied under the lock, so the loops below read a snapshot while other threads add
      // annotations.
      currentAnnotations = Maps.newHashMap(annotations);
    }
    HoneyPerformanceEvent event = new HoneyPerformanceEvent(
        module == null ? AnalyticsTag.UNKNOWN.toString() : module.toString(),
        marker.getName(),
        markerType,
        value,
        time,
        marker.getIdentifier());
    for (Map.Entry<String, String> annotation : currentAnnotations.entrySet()) {
      event.addParameter(annotation.getKey(), annotation.getValue());
    }
    for (Map.Entry<String, String> extra : extras.entrySet()) {
      event.addParameter(extra.getKey(), extra.getValue());
    }
    analyticsLogger.reportEvent(event);
    if (isTracing()) {
      // Written only when the logcat preference is on, and only for events that passed sampling.
      BLog.info(TAG, "%s %s %s: %s", marker.getName(), markerType, value, extras);
    }
  }
}
