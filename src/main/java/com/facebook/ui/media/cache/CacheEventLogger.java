/*
 * Reports media cache errors as soft errors, tells registered listeners which Uri failed, and
 * keeps a trace of every error for crash reports. logErrorWithKey first pulls a Uri out of the key
 * and notifies the listeners, then calls logError. logError builds the soft error and sends it to
 * the error reporter only when the gatekeeper returns YES and the same category has not been
 * reported within 30 minutes. It always records the error in the flight recorder. The per-category
 * report times sit in a concurrent map shared by every caller of the single instance that
 * getInstance creates.
 */
package com.facebook.ui.media.cache;

import android.net.Uri;

import com.facebook.cache.CacheKey;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.errorreporting.SoftError;
import com.facebook.common.errorreporting.SoftErrorBuilder;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.common.util.TriState;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.ui.images.fetch.TriState_IsFetchImageLoggingEnabledGatekeeperAutoProvider;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Set;
import java.util.concurrent.ConcurrentMap;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Log cache events, primarily errors.
 */
@Singleton
public class CacheEventLogger {

  /**
   * Volatile for the double-checked creation in getInstance.
   */
  private static volatile CacheEventLogger instance;

  private static final Class<?> TAG = CacheEventLogger.class;

  private final Clock clock;
  private final Provider<TriState> triStateProvider;
  private final FbErrorReporter errorReporter;
  /**
   * Maps a category name to the clock time of its last actual report; it is written only when a
   * report gets through the rate limit.
   */
  private final ConcurrentMap<String, Long> lastLoggedTimes;
  private final CacheExceptionFlightRecorderDataSupplier flightRecorderDataSupplier;
  /**
   * The logger's own set of listeners; a null injected set leaves it empty.
   */
  private final Set<CacheExceptionEventListener> listeners;

  /*
   * Instance management
   */

  private static CacheEventLogger createInstance(InjectorLike injector) {
    return new CacheEventLogger(
        SystemClockMethodAutoProvider.getInstance(injector),
        TriState_IsFetchImageLoggingEnabledGatekeeperAutoProvider.getProvider(injector),
        FbErrorReporterImpl.getInstance(injector),
        CacheExceptionFlightRecorderDataSupplier.getInstance(injector),
        CacheExceptionEventListenerMultibindProvider.getSet(injector));
  }

  /**
   * Creates the instance at most once under the class lock, and returns null while nothing has
   * been built and the injector is null.
   */
  public static CacheEventLogger getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (CacheEventLogger.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte masterScope = scopeSet.enter();
          try {
            InjectorThreadStack injectorThreadStack = injector.getInstance(
                           SingletonScope.class).enterScope();
            try {
              instance = createInstance(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(injectorThreadStack);
            }
          } finally {
            scopeSet.restore(masterScope);
          }
        }
      }
    }
    return instance;
  }

  @Inject
  public CacheEventLogger(Clock clock,
                          @IsCacheErrorLoggingEnabled Provider<TriState>
                            triStateProvider,
                          FbErrorReporter errorReporter,
                          CacheExceptionFlightRecorderDataSupplier flightRecorderDataSupplier,
                          Set<CacheExceptionEventListener> listeners) {
    this.clock = clock;
    this.triStateProvider = triStateProvider;
    this.errorReporter = errorReporter;
    this.lastLoggedTimes = Maps.newConcurrentMap();
    this.flightRecorderDataSupplier = flightRecorderDataSupplier;
    // The injected listeners are added to a new set, so later changes to the injected set do not
    // reach this logger.
    this.listeners = Sets.newHashSet();
    if (listeners != null) {
      this.listeners.addAll(listeners);
    }
  }

  /*
   * High-level logging methods
   */

  public final void logError(
      CacheErrorCategory category,
      Class<?> contextClass,
      String message,
      @Nullable Throwable throwable) {
    SoftError error = buildSoftError(category, contextClass, message, throwable);

    // Only reporting is gated and throttled; the flight-recorder step below runs for every error.
    if (shouldLog(category.name())) {
      errorReporter.report(error);
    }

    // Record the exception in the flight recorder regardless of whether or not
    // it was reported.
    flightRecorderDataSupplier.recordError(error);
  }

  public final void logErrorWithKey(
      @Nullable Object key,
      CacheErrorCategory category,
      Class<?> contextClass,
      String message,
      @Nullable Throwable throwable) {
    // A null key, or one of another type, notifies no listener, but the error is still logged
    // below.
    if (key != null) {
      if (key instanceof MediaCacheKey) {
        notifyListeners(((MediaCacheKey) key).getUri(), category);
      } else if (key instanceof CacheKey) {
        notifyListeners(uriFromCacheKey((CacheKey) key), category);
      }
    }

    logError(category, contextClass, message, throwable);
  }

  @VisibleForTesting
  private static Uri uriFromCacheKey(CacheKey key) {
    // The key's string form is the content URI, optionally followed by a "____" separator.
    String keyString = key.toString();
    int separatorIndex = keyString.lastIndexOf("____");
    if (separatorIndex == -1) {
      // No separator: treat the whole key as the URI.
      return Uri.parse(keyString);
    } else {
      return Uri.parse(keyString.substring(0, separatorIndex));
    }
  }

  private void notifyListeners(Uri contentUri, CacheErrorCategory category) {
    if (!listeners.isEmpty()) {
      for (CacheExceptionEventListener listener : listeners) {
        // Listeners run on the caller's thread. One that throws ends the loop, and logErrorWithKey
        // then never reaches logError.
        listener.onCacheError(contentUri, category);
      }
    }
  }

  @VisibleForTesting
  private static SoftError buildSoftError(CacheErrorCategory category,
      Class<?> contextClass,
      String message,
      @Nullable Throwable throwable) {
    // The source is "MEDIACACHE_ERROR_" plus the enum constant's name. The description is the
    // context class's fully qualified name, a colon, then the message, and each error counts as
    // one occurrence.
    String source = "MEDIACACHE_ERROR_" + category.name();
    String description = contextClass.getName() + ":" + message;
    SoftErrorBuilder builder = SoftError.newBuilder(source, description)
      .setCount(1);
    if (throwable != null) {
      builder.setCause(throwable);
    }
    return builder.build();
  }

  /*
   * Logging throttling and rate limiting
   */

  @VisibleForTesting
  private boolean isLoggingEnabled() {
    // Both NO and UNSET count as disabled.
    return triStateProvider.get() == TriState.YES;
  }

  @VisibleForTesting
  private boolean shouldLog(String categoryName) {
    // Because of the && short circuit, a disabled gatekeeper never calls isRateLimited, so no
    // timestamp is stored while logging is off.
    return isLoggingEnabled() && !isRateLimited(categoryName);
  }

  @VisibleForTesting
  private boolean isRateLimited(String categoryName) {
    long now = clock.now();
    Long lastLoggedTime = lastLoggedTimes.get(categoryName);
    // Each category is logged at most once every 30 minutes.
    if (lastLoggedTime != null && now - lastLoggedTime <=
        1800000L) {
      return true;
    }
    // Only a report that gets through updates the time, so limited calls never extend the window.
    lastLoggedTimes.put(categoryName, now);
    return false;
  }
}
