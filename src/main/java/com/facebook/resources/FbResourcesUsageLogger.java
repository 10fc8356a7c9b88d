package com.facebook.resources;

import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.HoneyAnalyticsEvent;
import com.facebook.analytics.logger.AnalyticsConfig;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.common.locale.FBLocaleMapper;
import com.facebook.groups.treehouse.app.GroupsAnalyticsConfig;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * This class logs fbt string usage to a batch, in which each event maps a string id to the usage.
 * Builds and sends the batch when it reaches {@code MAX_BATCH_EVENT_COUNT} events. Usage logging is
 * only done when the "fbt_string_batch" analytics config is enabled.
 */
@Singleton
@ThreadSafe
public class FbResourcesUsageLogger {
  /**
   * Volatile so that the unsynchronized first check in getInstance sees a fully constructed
   * instance.
   */
  private static volatile FbResourcesUsageLogger INSTANCE;

  private static final int MAX_BATCH_EVENT_COUNT = 50;

  @GuardedBy("this") private int eventCount = 0;
  private Locale locale = null;
  @GuardedBy("this") private final HashMap<Long, Long> stringCounts = Maps.newHashMap();

  private final AnalyticsLogger analyticsLogger;
  private final AnalyticsConfig analyticsConfig;

  /**
   * Lazy double-checked creation. With a null injector and no instance yet, nothing is created and
   * null is returned.
   */
  public static FbResourcesUsageLogger getInstance(@Nullable final InjectorLike injector) {
    if (INSTANCE == null) {
      synchronized (FbResourcesUsageLogger.class) {
        if (INSTANCE == null) {
          if (injector != null) {
            // The scope state is saved here and restored in finally, so a failure while creating
            // the instance leaves this thread's scoping as it was.
            ScopeSet $scopeSet = ScopeSet.get();
            final byte $wasScoping = $scopeSet.save();
            try {
              final InjectorThreadStack $injectorStack =
                  injector.getInstance(
                      SingletonScope.class)
                      .enterScope();
              try {
                INSTANCE = createInstance(injector.getScopeAwareInjector());
              } finally {
                SingletonScope.exitScope($injectorStack);
              }
            } finally {
              $scopeSet.restore($wasScoping);
            }
          }
        }
      }
    }
    return INSTANCE;
  }

  private static FbResourcesUsageLogger createInstance(final InjectorLike injector) {
    return new FbResourcesUsageLogger(
        (AnalyticsLogger)DefaultAnalyticsLogger.getInstance(injector),
        (AnalyticsConfig)GroupsAnalyticsConfig.getInstance(injector));
  }


  @Inject
  public FbResourcesUsageLogger(AnalyticsLogger analyticsLogger, AnalyticsConfig analyticsConfig) {
    this.analyticsLogger = analyticsLogger;
    this.analyticsConfig = analyticsConfig;
  }

  /**
   * Adds string id to batch. Synchronized since {@code HashMap#put(K, V)} is not thread-safe.
   */
  private synchronized void recordString(long id) {
    // Counts per id, while eventCount counts every call. For example, 50 accesses of a single id
    // fill a batch that holds one entry with the value 50.
    long count = stringCounts.containsKey(id) ? stringCounts.get(id) : 0;
    ++count;
    stringCounts.put(id, count);
    ++eventCount;
  }

  /**
   * Sends the batched logging events as one "fbt_string_batch" event, then clears the
   * batch to prepare for future logging.
   */
  private synchronized void sendBatch() {
    // No events to send or no locale specified
    if (eventCount == 0 || locale == null) {
      return;
    }

    HoneyClientEvent honeyEvent = new HoneyClientEvent("fbt_string_batch");
    honeyEvent.addParameter("locale", FBLocaleMapper.toFbLocale(locale));
    for (Map.Entry<Long, Long> stringCount : stringCounts.entrySet()) {
      honeyEvent.addValue("string_" + stringCount.getKey(), stringCount.getValue());
    }
    analyticsLogger.logEvent((HoneyAnalyticsEvent) honeyEvent);
    stringCounts.clear();
    eventCount = 0;
  }

  /**
   * Logs the access of the string with given id and locale to the batch. If the batch has reached
   * {@code MAX_BATCH_EVENT_COUNT}, sends the batched events and then proceeds.
   *
   * @param id fbt string id
   * @param locale current locale
   */
  public final synchronized void logAccess(long id, Locale locale) {
    // While the config is disabled nothing is recorded, and any batch already collected stays
    // unsent.
    if (analyticsConfig.shouldLog("fbt_string_batch", false)) {
      // Reference comparison, so a different Locale object flushes the batch under the old locale
      // even if it is equal. On the first call the locale is null, so there is nothing to flush.
      if (locale != this.locale) {
        sendBatch();
        this.locale = locale;
      }
      recordString(id);
      // The limit is on total accesses, not on distinct ids.
      if (eventCount >= MAX_BATCH_EVENT_COUNT) {
        sendBatch();
      }
    }
  }
}
